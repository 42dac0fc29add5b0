package app.net.call;

/**
 * Joins ResultAdapter with kotlin.Function for the same result type.
 */
public interface SuspendResultAdapter<R> extends ResultAdapter<R> , kotlin.Function<R> {
}
