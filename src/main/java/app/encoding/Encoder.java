package app.encoding;

import java.io.IOException;

/**
 * Writes a value of type T into an encoding context of type C.
 */
public interface Encoder<T, C> {
    void encode(T value, C context) throws IOException;
}
