package lambdas;

/**
 * Holds the screen a dialog reports back to; kind tells the screens apart (10: the drink-water home
 * screen, 11: the step-counter settings).
 */
public final class Consumer {
    public final int kind;
    public final Object target;

    public Consumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
