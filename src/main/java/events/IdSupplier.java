package events;

/**
 * Supplies a value on demand; get() may return null when no value is available.
 */
public interface IdSupplier<T> {
    T get();
}
