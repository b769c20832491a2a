/*
 * Checks that each public field of every nested class of R appears, with its hex value, package,
 * class and field name, in the resource table aapt prints for target/app.apk.
 */
package com.pelratec.multi.transform.robot;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdNamesItsResourceInTheApk() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start();
        // The \\A delimiter matches only at input start, so next() returns the whole aapt output
        // as one token.
        String table = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // %08x zero-pads to eight hex digits, so value 0x10 becomes 0x00000010.
                String entry = String.format("resource 0x%08x %s:%s/%s:", field.getInt(null),
                        R.class.getPackageName(), type.getSimpleName(), field.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
