package measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.TaskRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementProxyTest {
    private final TaskRunner runner = new TaskRunner();
    private final MeasurementProxy proxy = new MeasurementProxy(runner);

    /** What the setters queue, the getters read back; max user properties answers the service's 25. */
    @Test
    public void gettersSeeWhatSettersQueued() {
        proxy.setConditionalProperty("plan", "16:8", new Bundle());
        List<?> found = proxy.getConditionalProperties("plan", null);
        assertEquals(1, found.size());
        assertEquals("16:8", ((Bundle) found.get(0)).getString("value"));

        proxy.clearConditionalUserProperty("plan");
        assertTrue(proxy.getConditionalProperties(null, null).isEmpty());
        assertEquals(25, proxy.getMaxUserProperties("app"));
    }

    /** User properties come back with Double, Long and String values only; an empty answer is an empty map. */
    @Test
    public void userPropertiesKeepOnlyDoubleLongAndString() {
        runner.userProperties.putString("plan", "16:8");
        runner.userProperties.putLong("streak", 12L);
        runner.userProperties.putDouble("weight", 70.5);
        runner.userProperties.putInt("glasses", 6);
        runner.userProperties.putBoolean("pro", true);

        Map<?, ?> props = proxy.getUserProperties(null, null, false);
        assertEquals(Map.of("plan", "16:8", "streak", 12L, "weight", 70.5), props);
        assertEquals(Map.of(), proxy.getUserProperties("zzz", null, false));
    }

    /** With no answer in time the getters fall back: no instance id, and a made-up event id counted locally. */
    @Test
    public void gettersFallBackWhenNoAnswerComes() {
        CountDownLatch busy = new CountDownLatch(1);
        runner.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        try {
            assertNull(proxy.getAppInstanceId());
            long first = proxy.generateEventId();
            assertNotEquals(first, proxy.generateEventId());
            assertEquals(2, runner.eventCounter);
        } finally {
            busy.countDown();
        }
    }
}
