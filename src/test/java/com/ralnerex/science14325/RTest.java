/*
 * Uses reflection over each nested class of R to check that every field's ID has top byte 0x7f,
 * that bits 16–23 match within a class but differ between classes, and that no class repeats an
 * ID.
 */
package com.ralnerex.science14325;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClassAndAreDistinct() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Field[] fields = type.getDeclaredFields();
            // The first field sets the expected type byte, e.g. 0x7f0b0001 gives 0x0b; an empty
            // class throws here.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >> 16 & 0xff);
                assertTrue("duplicate id " + name, ids.add(id));
            }
            assertTrue("type byte shared by " + type.getSimpleName(), typeBytes.add(typeByte));
        }
        assertEquals(8, typeBytes.size());
    }
}
