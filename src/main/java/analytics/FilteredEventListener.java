/*
 * Forwards only events whose name is in the registrar's set, sending the mapped name under the key
 * "events" with dispatch code 2.
 */
package analytics;

import android.os.Bundle;

import java.util.HashSet;

import dispatch.EventDispatcher;
import events.EventSource;
import mapping.NameMapper;
import util.AppUtils;

public final class FilteredEventListener implements EventSource.Listener {
    public final AnalyticsRegistrar registrar;

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        AnalyticsRegistrar analyticsRegistrar = this.registrar;
        // While the set is empty, no event passes this check.
        if (!analyticsRegistrar.blockedEvents.contains(name)) {
            return;
        }
        Bundle bundle = new Bundle();
        HashSet reserved = EventNames.reserved;
        // If NameMapper.map returns null, the raw name is sent instead.
        String mappedName = NameMapper.map(name, AppUtils.fromNames, AppUtils.toNames);
        bundle.putString("events", mappedName != null ? mappedName : name);
        ((EventDispatcher) analyticsRegistrar.analyticsSink).dispatch(2, bundle);
    }

    public FilteredEventListener(AnalyticsRegistrar analyticsRegistrar) {
        this.registrar = analyticsRegistrar;
    }
}
