package app.net.call;

/**
 * Joins ResultAdapter with mc.a_2 for the same result type.
 */
public interface SuspendResultAdapter<R> extends ResultAdapter<R> , kotlin.Function<R> {
}
