package installation;

/**
 * The installation token a Registration holds; no member of it is read.
 */
public final class InstallationToken {
}
