/*
 * Listener that packs each qualifying event's name, timestamp and params into a bundle and
 * dispatches it with code 3 through the owning registrar's sink.
 */
package analytics;

import android.os.Bundle;

import dispatch.EventDispatcher;
import events.EventSource;

public final class AppEventListener implements EventSource.Listener {
    public final AppEventRegistrar owner;

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        AppEventRegistrar appEventRegistrar = this.owner;
        // An event is dropped if its origin is null, its origin is "crash", or its name is in
        // EventNames.reserved.
        if (origin != null && !origin.equals("crash") && !EventNames.reserved.contains(name)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putLong("timestampInMillis", timestamp);
            bundle.putBundle("params", params);
            ((EventDispatcher) appEventRegistrar.sink).dispatch(3, bundle);
        }
    }

    public AppEventListener(AppEventRegistrar appEventRegistrar) {
        this.owner = appEventRegistrar;
    }
}
