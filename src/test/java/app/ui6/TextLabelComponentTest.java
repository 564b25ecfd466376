package app.ui6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLabelComponentTest {

    @Before
    public void forgetEarlierStarts() throws Exception {
        net.dorlevan.ProgramStarts.forget();
    }

    // Job 9: a label joined to its panel as the layout renderer joins a nested one takes the text an
    // action carries (the action's prefix is a hidden name, read as "" here) and shows it in its text
    // view. Its full set-up stops in TextStyles.buildStyledText, whose pattern is hidden too.
    @Test
    public void aLabelShowsTheTextAnActionGivesIt() {
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).setup().get();
        TextLabelComponent panel = new TextLabelComponent(activity);
        panel.init(ConfigurationVisualComponentVTPanel.buildComponent());
        TextLabelComponent label = new TextLabelComponent(activity);
        label.init(ConfigurationVisualComponentVTText.buildComponent(Collections.emptyMap()));
        label.setParent(panel);

        assertTrue(label.canHandle("Hello"));

        assertEquals("Hello", label.textView.getText().toString());
    }
}
