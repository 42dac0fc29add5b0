package overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.velviza.fasting.kozalakug.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayConfigTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The overlay settings come from the theme: on in a dark Material theme with its surface and
     * on-surface colours, off in a light one, and off with no colours in a theme without them.
     */
    @Test
    public void readsTheOverlaySettingsOfTheTheme() {
        ElevationOverlayConfig dark = new ElevationOverlayConfig(new ContextThemeWrapper(app, R.style.Theme_MaterialComponents));
        assertTrue(dark.enabled);
        assertEquals(0xFF121212, dark.surfaceColor);
        assertEquals(0xFFFFFFFF, dark.overlayColor);
        assertEquals(app.getResources().getDisplayMetrics().density, dark.density, 0f);

        ElevationOverlayConfig light = new ElevationOverlayConfig(new ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light));
        assertFalse(light.enabled);
        assertEquals(0xFFFFFFFF, light.surfaceColor);

        ElevationOverlayConfig plain = new ElevationOverlayConfig(new ContextThemeWrapper(app, android.R.style.Theme_DeviceDefault));
        assertFalse(plain.enabled);
        assertEquals(0, plain.surfaceColor);
        assertEquals(0, plain.overlayColor);
    }
}
