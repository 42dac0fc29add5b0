package callbacks;

/** Holds the screen a dialog reports back to; kind 14 is the drink-water settings screen. */
public final class ActionCallback {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
