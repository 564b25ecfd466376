/*
 * Checks that an alias table built from a configuration holding only an empty JSON object returns
 * numeric text unchanged, negative numbers included, for both register and array indexes, and
 * refuses names it does not know with IllegalArgumentException.
 */
package app.alias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.configuration.ConfigurationLoader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AliasTableTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void numbersStandForThemselvesAndUnknownNamesAreRefused() throws Exception {
        // The rule removes the temporary folder and this file after the test.
        File file = folder.newFile("configuration.json");
        Files.write(file.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        AliasTable aliases = new AliasTable(new ConfigurationLoader(file));

        assertEquals("12", aliases.registerIndexOf("12"));
        assertEquals("-4", aliases.arrayIndexOf("-4"));
        // The configuration names no aliases, and the pattern a new name must match is hidden ("")
        assertThrows(IllegalArgumentException.class, () -> aliases.registerIndexOf("total"));
        assertThrows(IllegalArgumentException.class, () -> aliases.arrayIndexOf("rows"));
    }
}
