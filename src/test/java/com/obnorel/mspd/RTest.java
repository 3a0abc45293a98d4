/*
 * Walks every nested class of R by reflection and checks each of its static int ids. The id set
 * and the type-byte map live across the whole loop, so a repeated id or a shared type byte is
 * caught even between different classes.
 */
package com.obnorel.mspd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    /** Each id is 0x7f, its nested class's own type byte, then an entry number running 0..n-1. */
    @Test
    public void idsAreUniqueAndFollowPackageTypeEntryLayout() throws IllegalAccessException {
        Set<Integer> ids = new HashSet<Integer>();
        Map<Integer, String> typeOwners = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName() + " holds no ids", fields.length > 0);
            // The class's first field sets the type byte every other field must match, and the
            // assertion above keeps fields[0] in range.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            // put returns the class that already held this byte, or null, so a second class with
            // the same byte fails here.
            String other = typeOwners.put(typeByte, type.getSimpleName());
            assertEquals("type byte shared with " + other, null, other);
            List<Integer> entries = new ArrayList<Integer>();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " repeats an id", ids.add(id));
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, (id >>> 16) & 0xff);
                entries.add(id & 0xffff);
            }
            // Sorting lets each position be compared with its value: entries 2, 0, 1 sort to 0, 1,
            // 2 and pass, while 0, 2 fails at index 1.
            Collections.sort(entries);
            for (int i = 0; i < entries.size(); i++) {
                assertEquals(type.getSimpleName() + " entry numbers", i, (int) entries.get(i));
            }
        }
        // This counts distinct type bytes, which matches the count of nested classes because a
        // shared byte fails earlier.
        assertEquals("nested classes", 8, typeOwners.size());
    }
}
