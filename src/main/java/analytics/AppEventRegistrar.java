/*
 * Stores the dispatcher as the sink, then registers an AppEventListener that forwards qualifying
 * events through that sink.
 */
package analytics;

import dispatch.EventDispatcher;
import events.EventSource;
import receivers.EventReceivers;

public final class AppEventRegistrar {
    public final EventReceivers.Receiver sink;

    public AppEventRegistrar(EventSource eventSource, EventDispatcher dispatcher) {
        this.sink = dispatcher;
        eventSource.register(new AppEventListener(this));
    }
}
