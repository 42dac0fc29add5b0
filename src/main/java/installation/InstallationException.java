/*
 * Fetch failure for installation problems, carrying only a caller-supplied message.
 */
package installation;

public final class InstallationException extends FetchException {
  public InstallationException(String message) {
    super(message);
  }
}
