/*
 * Checks that TextStyles.parseFontSize trims and parses a numeric size, and returns null for a
 * word it does not recognise.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TextStylesTest {

    @Test
    public void aFontSizeIsReadAsANumberAndAnUnknownNameGivesNone() {
        assertEquals(12.5f, TextStyles.parseFontSize(" 12.5 "), 0f);
        assertNull(TextStyles.parseFontSize("enormous"));
    }
}
