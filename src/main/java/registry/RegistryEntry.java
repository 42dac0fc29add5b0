package registry;

/**
 * An entry of the binder ProviderRegistry; it holds no data of its own.
 */
public final class RegistryEntry {
}
