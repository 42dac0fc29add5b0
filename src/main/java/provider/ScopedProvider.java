/*
 * Provider subtype with no extra methods; DoubleCheck.of wraps these in a caching DoubleCheck.
 */
package provider;

import javax.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {}
