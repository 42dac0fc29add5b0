package events;

import android.os.Bundle;

/**
 * A source of logged analytics events that listeners register with.
 */
public interface EventSource {

    void register(Listener listener);

    /**
     * Receives each event logged at the source.
     */
    interface Listener {
        void onEvent(long timestamp, Bundle params, String origin, String name);
    }
}
