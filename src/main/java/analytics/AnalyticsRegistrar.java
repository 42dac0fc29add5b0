/*
 * Stores the dispatcher as a receiver along with an initially empty name set, then registers a
 * FilteredEventListener on the event source that reads both.
 */
package analytics;

import java.util.HashSet;

import dispatch.EventDispatcher;
import events.EventSource;
import receivers.EventReceivers;

public final class AnalyticsRegistrar {
    public final EventReceivers.Receiver analyticsSink;
    public final HashSet blockedEvents;

    public AnalyticsRegistrar(EventSource eventSource, EventDispatcher dispatcher) {
        this.analyticsSink = dispatcher;
        this.blockedEvents = new HashSet();
        eventSource.register(new FilteredEventListener(this));
    }
}
