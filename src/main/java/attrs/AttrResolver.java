package attrs;

import android.content.Context;
import android.util.TypedValue;

/**
 * Looks up theme attributes.
 */
public final class AttrResolver {

    private AttrResolver() {
    }

    /**
     * Returns the value the context's theme gives attr, or null when the theme does not set it.
     */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
