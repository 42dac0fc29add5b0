/*
 * Checks FieldDescriptor's value semantics: equality and hash code follow the name together with
 * the properties map, and toString lists only the property values.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

public class FieldDescriptorTest {

    /** Descriptors are equal, and hash alike, exactly when both name and properties match. */
    @Test
    public void equalityFollowsNameAndProperties() {
        FieldDescriptor plain = FieldDescriptor.of("name");
        assertEquals(plain, FieldDescriptor.of("name"));
        assertEquals(plain.hashCode(), FieldDescriptor.of("name").hashCode());
        assertNotEquals(plain, FieldDescriptor.of("other"));
        // A bare String with the same text is not a descriptor, so equality also depends on the
        // type.
        assertNotEquals(plain, "name");

        FieldDescriptor tagged = new FieldDescriptor("name", Collections.<Class<?>, Object>singletonMap(Integer.class, 7));
        assertNotEquals(plain, tagged);
        // A HashMap copy holds the same entries as the singleton map, so equality compares map
        // contents, not map instances.
        FieldDescriptor copy = new FieldDescriptor("name", new HashMap<>(tagged.properties));
        assertEquals(tagged, copy);
        assertEquals("FieldDescriptor{name=name, properties=[7]}", tagged.toString());
    }
}
