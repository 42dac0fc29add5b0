package request;

/**
 * The request callback a ContentLoader is given; it declares no members of its own.
 */
public interface Request {
}
