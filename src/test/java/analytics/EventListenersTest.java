package analytics;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dispatch.EventDispatcher;
import events.EventSource;

@RunWith(RobolectricTestRunner.class)
public class EventListenersTest {
    private final List<EventSource.Listener> registered = new ArrayList<>();
    private final List<Integer> codes = new ArrayList<>();
    private final List<Bundle> bundles = new ArrayList<>();
    private final EventSource source = registered::add;
    private final EventDispatcher sink = (code, bundle) -> {
        codes.add(code);
        bundles.add(bundle);
    };

    /**
     * AnalyticsRegistrar's listener forwards only the events named in its set, under code 2, with the
     * public name of an SDK short name (else the name itself) under "events".
     */
    @Test
    public void filteredListenerForwardsOnlyTheEventsInItsSet() {
        AnalyticsRegistrar registrar = new AnalyticsRegistrar(source, sink);
        EventSource.Listener listener = registered.get(0);
        registrar.blockedEvents.add("_s");
        registrar.blockedEvents.add("goal_reached");
        listener.onEvent(2L, new Bundle(), "app", "_s");
        listener.onEvent(3L, new Bundle(), "app", "goal_reached");
        listener.onEvent(4L, new Bundle(), "app", "_e");

        assertEquals(List.of(2, 2), codes);
        assertEquals("session_start", bundles.get(0).getString("events"));
        assertEquals("goal_reached", bundles.get(1).getString("events"));
    }

    /**
     * AppEventRegistrar's listener forwards app events under code 3 with name, time and params, and
     * drops events without origin, from crash reporting, or with a name the SDK reserves.
     */
    @Test
    public void appEventListenerForwardsAppEventsOnly() {
        new AppEventRegistrar(source, sink);
        EventSource.Listener listener = registered.get(0);
        Bundle params = new Bundle();
        params.putString("glass", "300 ml");
        listener.onEvent(1000L, params, null, "water_added");
        listener.onEvent(1001L, params, "crash", "water_added");
        listener.onEvent(1002L, params, "app", "first_open");
        listener.onEvent(1003L, params, "app", "water_added");

        assertEquals(List.of(3), codes);
        Bundle sent = bundles.get(0);
        assertEquals("water_added", sent.getString("name"));
        assertEquals(1003L, sent.getLong("timestampInMillis"));
        assertEquals("300 ml", sent.getBundle("params").getString("glass"));
    }
}
