/*
 * Encoder that writes an object through an ObjectEncoderContext, by named fields.
 */
package app.encoding;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
