/*
 * Fetch failure for a null installation id, with either a fixed message or a custom message and
 * cause.
 */
package installation;

public final class InstallationIdNullException extends FetchException {
  public InstallationIdNullException() {
    super("Fetch failed: Firebase installation id is null.");
  }

  public InstallationIdNullException(String message, Exception cause) {
    super(message, cause);
  }
}
