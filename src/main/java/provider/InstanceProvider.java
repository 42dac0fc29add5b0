package provider;

import dagger.Lazy;

/**
 * A provider that simply returns the value it was created with.
 *
 * @param <T> The type of the provided value, usually inferred.
 */
public final class InstanceProvider<T> implements ScopedProvider<T>, Lazy<T> {

  /**
   * Returned as is on every get(), including null, so there is nothing left to cache.
   */
  public final T value;

  public InstanceProvider(T value) {
    this.value = value;
  }

  @Override
  public final T get() {
    return value;
  }
}
