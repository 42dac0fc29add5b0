/*
 * Base fetch failure type, a FirebaseException carrying a message and an optional cause.
 */
package installation;

public class FetchException extends com.google.firebase.FirebaseException {
  public FetchException(String message) {
    super(message);
  }

  public FetchException(String message, Exception cause) {
    super(message, cause);
  }
}
