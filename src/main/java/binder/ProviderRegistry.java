/*
 * Holds one shared RegistryEntry, exposed directly and as the sole array element.
 */
package binder;

import registry.RegistryEntry;

public final class ProviderRegistry {
    public static final RegistryEntry defaultInstance = new RegistryEntry();
    public static final RegistryEntry[] instances = {defaultInstance};
}
