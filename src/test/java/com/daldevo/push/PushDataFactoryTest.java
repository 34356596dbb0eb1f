/*
 * Parses push data maps with PushDataFactory and checks the type, silence flag, sent time and
 * title it derives from them.
 */
package com.daldevo.push;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** The push data map decides the type (and so the screen and channel) of a notification. */
public class PushDataFactoryTest {

    /**
     * Arguments are read as key, value pairs; an odd count throws on the last key.
     */
    private static PushData parse(String... kv) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) data.put(kv[i], kv[i + 1]);
        return new PushDataFactory(data).get();
    }

    @Test
    public void knownTypeIsKeptAndUnknownTypeFallsBackToUncategorized() {
        PushData show = parse("type", "showTime", "contentText", "Live now", "silent", "true",
                "sentAt", "2020-01-02T03:04:05.000Z");
        assertEquals(PushType.ShowTime, show.getPushType());
        assertTrue(show.isSilent());
        // The ISO sentAt string becomes its epoch milliseconds.
        assertEquals(1577934245000L, show.getSentAt().getMillis());

        PushData unknown = parse("type", "somethingNew", "silent", "yes");
        assertEquals(PushType.Uncategorized, unknown.getPushType());
        // "yes" does not count as silent, and with no sentAt the time is epoch 0.
        assertFalse(unknown.isSilent());
        assertEquals("HQ", unknown.getContentTitle());
        assertEquals(0L, unknown.getSentAt().getMillis());
    }
}
