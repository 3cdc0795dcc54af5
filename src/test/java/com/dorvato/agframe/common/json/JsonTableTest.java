/*
 * Checks that a JsonTable built from text that is not JSON has no rows, so next() is false, and
 * that reading a column by name gives null.
 */
package com.dorvato.agframe.common.json;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonTableTest {

    @Test
    public void aTableThatDidNotParseReadsNullByName() {
        JsonTable table = new JsonTable("not json");
        assertFalse(table.next());
        assertNull(table.getString("name"));
    }
}
