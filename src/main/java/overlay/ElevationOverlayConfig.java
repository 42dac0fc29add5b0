/*
 * Reads the theme's elevation-overlay settings once from a context: whether overlays are enabled,
 * three theme colors and the display density, all kept in final fields.
 */
package overlay;

import android.content.Context;
import android.util.TypedValue;

import com.velviza.fasting.kozalakug.R;

import attrs.AttrResolver;
import util.AppUtils;

public final class ElevationOverlayConfig {
    /**
     * 5.1 rounds to 5.
     */
    public static final int DEFAULT_ELEVATION = ((int) Math.round(5.1d));
    public final int accentColor;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        // A missing attribute, or one that is not a boolean, leaves overlays disabled.
        TypedValue value = AttrResolver.resolve(context, R.attr.elevationOverlayEnabled);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN.
        boolean overlayEnabled = value != null && value.type == 18 && value.data != 0;
        int overlay = AppUtils.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accent = AppUtils.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = AppUtils.resolveColor(context, R.attr.colorSurface, 0);
        // Density is pixels per dp; for example, 2.0 where 1dp spans 2px.
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.enabled = overlayEnabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }
}
