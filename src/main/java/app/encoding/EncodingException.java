/*
 * Unchecked exception for encoding failures, which can carry the ClassCastException that caused
 * it.
 */
package app.encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String str) {
        super(str);
    }

    public EncodingException(String str, ClassCastException classCastException) {
        super(str, classCastException);
    }
}
