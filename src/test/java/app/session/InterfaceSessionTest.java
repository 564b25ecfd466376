/*
 * Checks that ConfigRunner.sendToTable, when writing a register of a child InterfaceSession,
 * passes the value on to the parent register it is bound to, and that an unbound register stays
 * out of the parent. Both sessions read a ConfigurationLoader built from a JSON file in a
 * temporary folder, which JUnit deletes after each test.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.config.ConfigRunner;
import app.configuration.ConfigurationLoader;
import app.model4.KeyValue2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterfaceSessionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // A configuration with no records: no aliases, so registers go by their numbers
    private ConfigurationLoader emptyConfiguration() throws Exception {
        File file = folder.newFile("configuration.json");
        // The file has to exist with its content before the loader is built, because the loader is
        // handed the file itself.
        Files.write(file.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        return new ConfigurationLoader(file);
    }

    @Test
    public void aValueWrittenToABoundRegisterReachesTheParentsVariable() throws Exception {
        ConfigurationLoader configuration = emptyConfiguration();
        InterfaceSession screen = new InterfaceSession("screen", null, configuration);
        InterfaceSession form = new InterfaceSession("form", screen, configuration);
        // The form's register 3 is bound to the screen's register 7
        form.registerBinds.put(ConfigurationInterfaceRegisterBind.Transformer.apply(new KeyValue2("total", "3")), "7");
        ConfigRunner runner = ConfigRunner.getInstance();

        // Register 4 has no bind, so this write does not reach the screen, and the screen's
        // register 4 stays unset, as asserted below.
        runner.sendToTable("4", "unbound", form);
        runner.sendToTable("3", "42", form);

        assertEquals("42", runner.getEntryValueFor("7", screen));
        assertNull(runner.getEntryValueFor("4", screen));
        // key() joins the session name and its index; for example, index 2 gives "form2".
        assertEquals("form" + form.index, form.key());
    }
}
