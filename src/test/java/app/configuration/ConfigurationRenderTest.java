package app.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.widget.LinearLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bridge4.LayoutRenderer;
import app.bridge4.ViewRegistry;
import app.config2.AppController;
import app.ui6.ContainerNode;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.VTLinearLayout;
import net.dorlevan.contract.ContractReader;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

/**
 * The configuration package of src/test/resources/net/dorlevan/contract (one application "demo" whose
 * start view "start" is drawn in layout "main" with the areas "header" (30%) and "body" (70%), the
 * header holding one label "title"; a parameter LANGUAGE), read as StartupScreen.loadConfig reads it.
 * The hidden names decode to "" here, so each record lookup computes the key "id/id": the records are
 * filed as table "id", key "id", the start view is the property "" and a component's text its setting "".
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationRenderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static InputStream resource(String name) {
        return ConfigurationRenderTest.class.getResourceAsStream("/net/dorlevan/contract/" + name);
    }

    private ConfigurationLoader load() throws IOException {
        ContractReader reader = new ContractReader(folder.newFolder());
        try (InputStream check = resource("configuration.sha256");
             InputStream archive = resource("configuration.json.gz")) {
            reader.readFrom(check, archive);
        }
        ConfigurationLoader loader = new ConfigurationLoader(reader.target);
        reader.parse(loader);
        return loader;
    }

    @Test
    public void packageParsesAndItsQueriesAnswer() throws Exception {
        ConfigurationLoader loader = load();

        assertEquals("demo", loader.getVersion());
        ConfigurationView view = loader.getView(loader.getProperties().get(""));
        assertEquals("start", view.getId());
        assertEquals("main", view.getLayoutName());
        assertNull(loader.getView("missing"));

        ConfigurationLayout layout = loader.getLayouts(view.getLayoutName()).get(0);
        ConfigurationVisualArea area = layout.getElementsByOrientation(0).get(0);
        assertEquals("header", area.getName());
        assertEquals(30, area.getSize());

        List<ConfigurationVisualComponent> components =
                loader.findVisualComponents(loader.getVersion(), view.getId(), "header", "");
        assertEquals("title", components.get(0).getComponentId());
        assertEquals("Hello", components.get(0).getAttribute(""));

        // Parameter ids are kept in upper case
        assertEquals("en", loader.getParameter("language").getValue());
    }

    @Test
    public void startViewRendersItsLayoutIntoTheActivity() throws Exception {
        net.dorlevan.ProgramStarts.forget();
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).setup().get();
        net.dorlevan.ProgramStarts.forget(); // the start ends; later starts make their own
        ConfigurationLoader loader = load();
        LayoutRenderer renderer = activity.layoutRenderer;
        // initViews finds the root under a hidden resource name (""), so the test gives it one
        renderer.rootLayout = new VTLinearLayout(activity);
        activity.setContentView(renderer.rootLayout);

        // As StartupScreen.loadConfig: the start view's layout, then its areas
        ConfigurationView view = loader.getView(loader.getProperties().get(""));
        ConfigurationLayout layout = loader.getLayouts(view.getLayoutName()).get(0);
        ContainerNode root = new ContainerNode();
        root.setDescription(layout.getOrientationLandscape());
        root.setHeight(ViewRegistry.availableHeight());
        root.setName(layout.getName());
        root.container = renderer.rootLayout;
        renderer.buildAreas(layout.getElementsByOrientation(0), root);
        ArrayList<String> areas = new ArrayList<>();
        LayoutRenderer.collectAreaNames(root, areas);
        assertEquals(Arrays.asList("header", "body"), areas);
        LinearLayout header = activity.findViewById(android.R.id.content).findViewWithTag("header");
        LinearLayout body = (LinearLayout) renderer.rootLayout.getChildAt(1);
        assertEquals("body", body.getTag());
        assertEquals(30f, ((LinearLayout.LayoutParams) header.getLayoutParams()).weight, 0f);
        assertEquals(70f, ((LinearLayout.LayoutParams) body.getLayoutParams()).weight, 0f);
        // addComponents stops at the label: TextLabelComponent.applyComponent reads this.parent, null for
        // an area's components
    }

    @Test
    public void packageThatDoesNotMatchItsChecksumIsRefused() throws Exception {
        File dir = folder.newFolder();
        ContractReader reader = new ContractReader(dir);
        InputStream otherChecksum = new ByteArrayInputStream(
                "0000000000000000000000000000000000000000000000000000000000000000".getBytes(StandardCharsets.UTF_8));
        try (InputStream archive = resource("configuration.json.gz")) {
            assertThrows(IOException.class, () -> reader.readFrom(otherChecksum, archive));
        }
        assertFalse(reader.access());
    }
}
