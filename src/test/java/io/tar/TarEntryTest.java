package io.tar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class TarEntryTest {

    private static void put(byte[] header, int offset, String text) {
        byte[] b = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(b, 0, header, offset, b.length);
    }

    private static byte[] header(String name, String size, byte type, String prefix) {
        byte[] header = new byte[512];
        put(header, 0, name);
        put(header, 100, "0000644\0");
        put(header, 124, size);
        header[156] = type;
        put(header, 257, "ustar\0");
        put(header, 345, prefix);
        return header;
    }

    @Test
    public void readsNameSizeAndPrefixFromHeader() {
        TarEntry entry = new TarEntry();
        entry.parseHeader(header("notes.txt", "00000001750\0", (byte) '0', "docs"),
                data -> new String(data, StandardCharsets.UTF_8));
        assertEquals("docs/notes.txt", entry.getName());
        assertEquals(1000L, entry.size);
        assertFalse(entry.isDirectory());
    }

    @Test
    public void directoryEntryGetsTrailingSlash() {
        TarEntry entry = new TarEntry();
        entry.parseHeader(header("pics", "00000000000\0", (byte) '5', ""),
                data -> new String(data, StandardCharsets.UTF_8));
        assertTrue(entry.isDirectory());
        assertEquals("pics/", entry.getName());
    }

    @Test(expected = IllegalArgumentException.class)
    public void badOctalSizeIsRefused() {
        new TarEntry().parseHeader(header("a", "00000009000\0", (byte) '0', ""),
                data -> new String(data, StandardCharsets.UTF_8));
    }
}
