/*
 * Pairs a configuration input component with the Android view built for it and a numeric kind code
 * fixed by which constructor runs. Every constructor keeps the same order: store type, view and
 * component, read one attribute and pass it with the session to AttributeResolver.resolve, then
 * read a second attribute into value and copy the component id. All fields are final, so a
 * ComponentView never changes after construction. Callers reach the pair through the getters or
 * the public fields.
 */
package app.config2;

import android.view.View;

import app.analytics3.AppUtils;

import app.component.ComponentWidget;

import app.component.ComponentInputImpl;

import app.format.AttributeResolver;

import app.format.ResourceUtils;

import app.model8.TextHelper;

import app.session.InterfaceSession;

import app.ui5.ConfigGridView;

import app.ui5.ConfigListView;

import app.ui5.ImageCheckBox;

import app.ui5.PinView;

import app.ui6.ContentView;

import app.util.AppConfig;

import com.google.android.gms.internal.measurement.c1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;

public final class ComponentView
{
  /**
   * Shared handle for every kind. For the generic constructor this is the ComponentInputImpl
   * wrapper, not the inner component whose attributes were read.
   */
  public final ConfigurationVisualComponentInputInterface component;

  /**
   * Captured once at construction, so later attribute changes on the component are not seen here.
   */
  public final String value;
  public final String componentId;
  /**
   * Kind code: 1 input on a PinView, 2 list, 3 grid, 4 hidden, 5 checkbox, 6 radio button, or
   * whatever the caller passes to the generic constructor.
   */
  public final int type;
  public final View view;

  public final ConfigurationVisualComponentInputInterface getComponent()
  {
    return component;
  }

  public final View getView() {
    return view;
  }


  /**
   * Generic form: the kind code comes from the caller and attributes are read from the wrapper's
   * inner component field, so that field must be non-null.
   */
  public ComponentView(InterfaceSession interfaceSession, ComponentInputImpl componentInputImpl, ComponentWidget componentHolder, int i) {type = i;view = componentHolder;component = componentInputImpl;
    // The attribute key depends on a modulo by the getFlagsV() value, so a zero there throws
    // ArithmeticException; the seed calls in the other constructors behave the same way.
    int k = AppUtils.getFlagsV();
    String str = AppUtils.decryptStringD(1, k * 4 % k != 0 ? TextHelper.decode(56, "") : "");
    ConfigurationVisualComponent visualComponent = componentInputImpl.component;
    // The resolver's return value is not kept and its third argument is null. In every constructor
    // this call runs before value is read.
    AttributeResolver.resolve(interfaceSession, visualComponent.getAttribute(str), null);
    int j = AppUtils.getFlagsV();
    value = visualComponent.getAttribute(AppUtils.decryptStringD(2, j * 5 % j == 0 ? "" : TextHelper.decode(101, "")));
    componentId = visualComponent.getComponentId();}

  /**
   * List shown as a ConfigListView. The grid constructor takes the same VTList type, so only the
   * view argument decides between kinds 2 and 3.
   */
  public ComponentView(InterfaceSession interfaceSession, ConfigurationVisualComponentVTList configurationVisualComponentVTList, ConfigListView configListView)
  {
    type = 2;view = (View)configListView;component = configurationVisualComponentVTList;
    int i = TextHelper.getSeed();
    AttributeResolver.resolve(interfaceSession, configurationVisualComponentVTList.getAttribute(TextHelper.decode(1, i * 2 % i == 0 ? "" : app.actions.AppUtils.xorStringShifted(50, 108, ""))), null);
    i = TextHelper.getSeed();
    value = configurationVisualComponentVTList.getAttribute(TextHelper.decode(1, i * 3 % i != 0 ? AppConfig.xorTransform(115, "") : ""));
    componentId = configurationVisualComponentVTList.getComponentId();
  }

  /**
   * Grid presentation of a list component, kind 3.
   */
  public ComponentView(InterfaceSession interfaceSession, ConfigurationVisualComponentVTList configurationVisualComponentVTList, ConfigGridView configGridView)
  {
    type = 3;view = (View)configGridView;component = configurationVisualComponentVTList;
    int i = AppUtils.getFlagsL();
    AttributeResolver.resolve(interfaceSession, configurationVisualComponentVTList.getAttribute(AppUtils.decryptStringC(3, 104, i * 3 % i != 0 ? c1.v(32, 96, "") : "")), null);
    i = AppUtils.getFlagsL();
    value = configurationVisualComponentVTList.getAttribute(AppUtils.decryptStringC(4, 95, i * 5 % i == 0 ? "" : c1.v(86, 53, "")));
    componentId = configurationVisualComponentVTList.getComponentId();
  }

  /**
   * Text input drawn by a PinView, kind 1.
   */
  public ComponentView(InterfaceSession interfaceSession, ConfigurationVisualComponentVTInput configurationVisualComponentVTInput, PinView inputField)
  {
    type = 1;view = ((View)inputField);component = configurationVisualComponentVTInput;
    int i = AppConfig.getCodeA();
    AttributeResolver.resolve(interfaceSession, configurationVisualComponentVTInput.getAttribute(AppConfig.xorTransform(4, i * 4 % i != 0 ? AppUtils.decryptStringC(77, 119, "") : "")), null);
    i = AppConfig.getCodeA();
    value = configurationVisualComponentVTInput.getAttribute(AppConfig.xorTransform(5, i * 2 % i != 0 ? ResourceUtils.decode(108, "") : ""));
    componentId = configurationVisualComponentVTInput.getComponentId();
  }

  /**
   * Checkbox, kind 5. It accepts any View, so unlike the other constructors no cast is made.
   */
  public ComponentView(InterfaceSession interfaceSession, ConfigurationVisualComponentVTCheckbox configurationVisualComponentVTCheckbox, View view)
  {
    type = 5;this.view = view;component = configurationVisualComponentVTCheckbox;
    int i = AppConfig.getCodeA();
    String str = AppConfig.xorTransform(5, i * 5 % i == 0 ? "" : AppConfig.xorWithKey("", 121, 70));
    AttributeResolver.resolve(interfaceSession, configurationVisualComponentVTCheckbox.getAttribute(str), null);
    i = AppConfig.getCodeA();
    value = configurationVisualComponentVTCheckbox.getAttribute(AppConfig.xorTransform(4, i * 5 % i != 0 ? app.model3.TextHelper.decode(125, 14, "") : ""));
    componentId = configurationVisualComponentVTCheckbox.getComponentId();
  }

  /**
   * Hidden component held in a ContentView, kind 4.
   */
  public ComponentView(InterfaceSession interfaceSession, ConfigurationVisualComponentVTHidden configurationVisualComponentVTHidden, ContentView contentView)
  {
    type = 4;view = (View)contentView;component = configurationVisualComponentVTHidden;
    int i = AppUtils.getFlagsL();
    AttributeResolver.resolve(interfaceSession, configurationVisualComponentVTHidden.getAttribute(AppUtils.decryptStringC(5, 60, i * 3 % i != 0 ? AppConfig.xorTransform(20, "") : "")), null);
    i = AppUtils.getFlagsL();
    value = configurationVisualComponentVTHidden.getAttribute(AppUtils.decryptStringC(4, 68, i * 2 % i != 0 ? app.actions.AppUtils.xorStringShifted(47, 125, "") : ""));
    componentId = configurationVisualComponentVTHidden.getComponentId();
  }

  /**
   * Radio button drawn by an ImageCheckBox, kind 6.
   */
  public ComponentView(InterfaceSession interfaceSession, ConfigurationVisualComponentVTRadioButton configurationVisualComponentVTRadioButton, ImageCheckBox imageCheckBox)
  {
    type = 6;view = ((View)imageCheckBox);component = configurationVisualComponentVTRadioButton;
    int i = TextHelper.getSeed();
    AttributeResolver.resolve(interfaceSession, configurationVisualComponentVTRadioButton.getAttribute(TextHelper.decode(3, i * 2 % i != 0 ? TextHelper.decode(34, "") : "")), null);
    i = TextHelper.getSeed();
    value = configurationVisualComponentVTRadioButton.getAttribute(TextHelper.decode(1, i * 5 % i == 0 ? "" : AppConfig.xorTransform(2, "")));
    componentId = configurationVisualComponentVTRadioButton.getComponentId();
  }
}
