/*
 * Sink for an object's fields: each call writes one value under a FieldDescriptor and returns a
 * context, which allows chained calls. Any write may fail with IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
