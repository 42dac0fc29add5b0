package provider;

import javax.inject.Provider;
import dagger.Lazy;

/**
 * A {@link Provider} implementation that memoizes the result of another provider using
 * double-checked locking.
 */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
  /**
   * Sentinel marking "no value cached yet"; a distinct object so that a delegate returning null
   * still counts as cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider<T> delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns a provider that caches the value from the given delegate provider.
   */
  @SuppressWarnings("unchecked")
  public static Provider of(ScopedProvider delegate) {
    // Wrapping an existing DoubleCheck again would only add a second lock around the same cached
    // value.
    if ((Object) delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<>(delegate);
  }


  /**
   * Throws if a recursive call to the delegate already stored a different result.
   */
  public static void checkRecursive(Object value, Object newInstance) {
    if (value != UNINITIALIZED && value != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + value
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    // Fast path reads the volatile field once, so callers never lock after the value is cached.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock because another thread may have cached the value while this one
        // waited.
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // The delegate may have re-entered get() on this same thread, since the monitor is
          // reentrant, and stored a value already.
          checkRecursive(instance, result);
          instance = result;
          // The delegate is not needed once the value is cached.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}
