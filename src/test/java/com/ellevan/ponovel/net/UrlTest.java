/*
 * Checks two properties of Url.sign on parameter maps: the same pairs inserted in another order
 * give the same signature, and changing one value changes it.
 */
package com.ellevan.ponovel.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class UrlTest {

    @Test
    public void signIgnoresFieldOrder() {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("ts", "1700000000");
        a.put("bid", "3");
        a.put("cid", "305");
        // Holds the same pairs as a Map of Objects in a different order, so sign takes either
        // value type and must not follow iteration order.
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("cid", "305");
        b.put("ts", "1700000000");
        b.put("bid", "3");
        assertEquals(Url.sign(a), Url.sign(b));
    }

    @Test
    public void signChangesWithAValue() {
        Map<String, String> a = new HashMap<>();
        a.put("ts", "1700000000");
        a.put("cid", "305");
        Map<String, String> b = new HashMap<>(a);
        b.put("cid", "306");
        assertNotEquals(Url.sign(a), Url.sign(b));
    }
}
