package installation;

/**
 * The settings a Registration holds; no member of them is read.
 */
public final class InstallationSettings {
}
