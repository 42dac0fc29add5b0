package app.loader;

/**
 * Callback a ContentLoader reports through; it declares no members of its own.
 */
public interface LoaderCallback {
}
