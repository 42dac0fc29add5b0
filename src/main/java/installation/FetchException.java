package installation;

public class FetchException extends r8.e_2 {
  public FetchException(String message) {
    super(message);
  }

  public FetchException(String message, Exception cause) {
    super(message, cause);
  }
}
