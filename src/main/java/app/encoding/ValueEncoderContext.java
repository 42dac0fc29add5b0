/*
 * Sink for a single boolean or string value; writes may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext addBoolean(boolean value) throws IOException;

    ValueEncoderContext addString(String str) throws IOException;
}
