package handlers;

/**
 * Holds the screen a value popup reports back to; kind tells the screens apart (16: the step-counter
 * settings, for the minimum step threshold popup).
 */
public class FragmentCallback {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
