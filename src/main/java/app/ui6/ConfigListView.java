/*
 * Presents a list component as a list view. initialize creates the view, fills it and registers a
 * ComponentView for it in ListenerRegistry. refreshList applies the shared presenter properties
 * and styles, expands the component's item templates into concrete items using the scope and
 * cursor rows, and hands them with layout and attribute settings to a ConfigItemAdapter. canHandle
 * sends each incoming state event to a full rebuild, a visibility update or an activation effect.
 * listView stays null until initialize runs, so getView, refreshList and applyAttributes depend on
 * that call.
 */
package app.ui6;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import log.ErrorLevel;
import app.strings.StringHelper;
import logging2.CrashReporter;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;
import app.bridge4.ListenerRegistry;
import app.codec.TextCodec;
import app.config2.ComponentView;
import app.config2.ConfigItemAdapter;
import app.expression.ExpressionParser;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import app.mixing.StringMixer;
import app.model8.TextHelper;
import app.modeltext.ModelTextUtils;
import app.session.InterfaceSession;
import app.textutil.CharShifter;
import app.translation.TranslationCursor;

public final class ConfigListView extends ComponentPresenter {
   /**
    * Assigned in initialize; refreshList and applyAttributes write its style fields, adapter and
    * selection.
    */
   public app.ui5.ConfigListView listView;

   @Override
   public final void initialize(InterfaceSession session) {
      super.initialize(session);
      // The view must exist before refreshList, which styles it and sets its adapter.
      this.listView = new app.ui5.ConfigListView(this.activity);
      this.refreshList();
      // Registers a ComponentView that links this presenter's scope and list component to the new
      // view, under a key computed by c1.v. It runs after the first fill, so the view already has
      // its adapter.
      ListenerRegistry registry = ListenerRegistry.INSTANCE;
      int seed = com.google.android.gms.internal.measurement.c1.u();
      registry.register(com.google.android.gms.internal.measurement.c1.v(73, 5, seed * 2 % seed == 0 ? "" : StringMixer.mix(70, 41, "")),
            new ComponentView(this.scope, (ConfigurationVisualComponentVTList)this.component, this.listView));
   }

   @Override
   public final View getView() {
      // Null if initialize has not been called yet.
      return this.listView;
   }

   @Override
   public final boolean hasOwnView() {
      return true;
   }

   /**
    * Applies the event's state first, then picks one branch. This returns false only for an
    * unmatched event that does not parse to ACTIVATE; every other path reports the event as
    * handled.
    */
   @Override
   public final boolean canHandle(String event) {
      this.applyState(event);
      // Rebuilds the whole list, not only its visibility.
      if (this.isAnimating()) {
         this.refreshList();
         // The view is re-laid out and redrawn after the rebuild only when needsRefresh is set.
         if (this.needsRefresh) {
            this.listView.requestLayout();
            this.listView.invalidate();
         }
      } else if (this.isInteractive()) {
         this.refreshVisibility();
      } else {
         // Any other parsed state is left to other handlers.
         if (ComponentState.Companion.parse(event) != ComponentState.ACTIVATE) {
            return false;
         }

         this.applyOnCallEffect();
      }

      return true;
   }

   /**
    * Only stores the activity; the view itself is built later by initialize.
    */
   public ConfigListView(VTCommonActivity activity) {
      this.activity = activity;
   }

   /**
    * Reads five style attributes from the component and resolves each against the scope and data
    * source. Colour strings become Integers through ColorUtils.parseInteger. They are then copied
    * onto the list view, and applyStyle is called.
    */
   public final void applyAttributes() {
      try {
         int seed1 = StringHelper.seed();
         String attribute = this.component.getAttribute(StringHelper.decode(3, 70, seed1 * 4 % seed1 == 0 ? "" : TextCodec.unmask(82, "")));
         Integer textColor = app.colors.ColorUtils.parseInteger(AttributeResolver.resolve(this.scope, attribute, this.dataSource));
         int seed2 = StringHelper.seed();
         attribute = this.component.getAttribute(StringHelper.decode(5, 35, seed2 * 4 % seed2 != 0 ? TextCodec.unmask(14, "") : ""));
         String fontName = AttributeResolver.resolve(this.scope, attribute, this.dataSource);
         int seed3 = StringHelper.seed();
         attribute = this.component.getAttribute(StringHelper.decode(2, 118, seed3 * 4 % seed3 != 0 ? ModelTextUtils.transform(56, "") : ""));
         Integer backgroundColor = app.colors.ColorUtils.parseInteger(AttributeResolver.resolve(this.scope, attribute, this.dataSource));
         int seed4 = StringHelper.seed();
         attribute = this.component.getAttribute(StringHelper.decode(3, 113, seed4 * 2 % seed4 == 0 ? "" : TextCodec.unscramble("", 59, 126)));
         Integer borderColor = app.colors.ColorUtils.parseInteger(AttributeResolver.resolve(this.scope, attribute, this.dataSource));
         int seed5 = StringHelper.seed();
         attribute = this.component.getAttribute(StringHelper.decode(1, 67, seed5 * 3 % seed5 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(6, 80, "")));
         String fontStyle = AttributeResolver.resolve(this.scope, attribute, this.dataSource);
         // Every value is read and parsed before any view field is set. If reading fails, the view
         // keeps its previous style fields.
         app.ui5.ConfigListView view = this.listView;
         view.textColor = textColor;
         view.fontName = fontName;
         view.fontStyle = fontStyle;
         view.backgroundColor = backgroundColor;
         view.borderColor = borderColor;
         view.applyStyle();
      } catch (Exception exception) {
         CrashReporter.INSTANCE.reportError(exception, ErrorLevel.ERROR);
         int seed6 = StringHelper.seed();
         StringHelper.decode(2, 31, seed6 * 4 % seed6 != 0 ? StringMixer.mix(104, 14, "") : "");
         int seed7 = StringHelper.seed();
         StringHelper.decode(3, 73, seed7 * 4 % seed7 != 0 ? com.google.android.gms.internal.measurement.c1.v(17, 3, "") : "");
      }
   }

   /**
    * Rebuilds the list from scratch. It creates a new item list and adapter on each call, so
    * earlier items and selection are replaced.
    */
   public final void refreshList() {
      // The shared presenter properties and styles are applied before the items are built.
      this.applyIdentifier();
      this.applyVisibility();
      this.applyGravity();
      this.applyPadding();
      this.applyBackground();
      this.applyAttributes();
      this.applyEnabled();
      this.updateContentDescription();
      this.applyTag();
      int seed1 = StringHelper.seed();
      // These five resolved values configure the adapter's layouts and text/value attributes, not
      // individual items.
      String attribute = this.component.getAttribute(StringHelper.decode(4, 89, seed1 * 5 % seed1 == 0 ? "" : CharShifter.shift(49, 110, "")));
      String selectedLayout = AttributeResolver.resolve(this.scope, attribute, this.dataSource);
      int seed2 = StringHelper.seed();
      String itemLayout = AttributeResolver.resolve(this.scope, this.component.getAttribute(StringHelper.decode(5, 81, seed2 * 2 % seed2 != 0 ? StringHelper.decode(69, 117, "") : "")), this.dataSource);
      int seed3 = StringHelper.seed();
      String textAttribute = AttributeResolver.resolve(this.scope, this.component.getAttribute(StringHelper.decode(3, 66, seed3 * 5 % seed3 == 0 ? "" : ModelTextUtils.transform(119, ""))), this.dataSource);
      int seed4 = StringHelper.seed();
      String valueAttribute = AttributeResolver.resolve(this.scope, this.component.getAttribute(StringHelper.decode(3, 125, seed4 * 2 % seed4 != 0 ? TextCodec.unscramble("", 76, 6) : "")), this.dataSource);
      int seed5 = StringHelper.seed();
      String dropDownLayout = AttributeResolver.resolve(this.scope, this.component.getAttribute(StringHelper.decode(5, 61, seed5 * 3 % seed5 == 0 ? "" : CharShifter.rotate(107, ""))), this.dataSource);
      ArrayList items = new ArrayList<>();
      Iterator<ConfigurationVisualItemVTList> iterator = ((ConfigurationVisualComponentVTList)this.component).getListItems().iterator();

      while (iterator.hasNext()) {
         ConfigurationVisualItemVTList template = iterator.next();
         int seed6 = StringHelper.seed();
         // If this template attribute equals the empty string (case-insensitive), the template is
         // expanded once per cursor row. Any other value yields at most one item.
         if (template.getAttribute(StringHelper.decode(3, 110, seed6 * 3 % seed6 != 0 ? CharShifter.shift(25, 23, "") : "")).equalsIgnoreCase("")) {
            // One item is built from the template for each row of the data cursor
            int seed7 = StringHelper.seed();
            String source = template.getAttribute(StringHelper.decode(4, 28, seed7 * 4 % seed7 == 0 ? "" : StringMixer.mix(37, 95, "")));
            TranslationCursor cursor = new TranslationCursor(source, this.scope);
            // Start position before the loop, which calls moveNext before reading each row.
            cursor.index = -1;
            // Counts cursor rows, including skipped ones, so the stored index follows the row
            // position rather than the position in items.
            int index = 0;

            while (cursor.moveNext()) {
               int seed8 = StringHelper.seed();
               String condition = template.getAttribute(StringHelper.decode(2, 126, seed8 * 2 % seed8 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(119, 46, "")));
               int seed9 = StringHelper.seed();
               StringHelper.decode(5, 96, seed9 * 5 % seed9 != 0 ? ModelTextUtils.transform(66, "") : "");
               int seed10 = StringHelper.seed();
               StringHelper.decode(5, 19, seed10 * 4 % seed10 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(52, 12, ""));
               // A row with a null or empty condition is always kept. Otherwise the condition is
               // resolved against the current row, and a false result skips it.
               if (condition != null && !condition.equals("")) {
                  String evaluated = AttributeResolver.resolve(this.scope, condition, cursor);
                  int seed11 = StringHelper.seed();
                  StringHelper.decode(5, 123, seed11 * 5 % seed11 == 0 ? "" : TextCodec.unscramble("", 6, 78));
                  int seed12 = StringHelper.seed();
                  StringHelper.decode(4, 15, seed12 * 3 % seed12 != 0 ? StringMixer.mix(76, 13, "") : "");
                  if (!ExpressionParser.evaluateCondition(evaluated)) {
                     // Skipped rows still advance the index. With three rows where row 1 fails,
                     // the items get indexes "0" and "2".
                     ++index;
                     continue;
                  }
               }

               // Each row gets a fresh item with the template's parent, so items never share state
               // with the template.
               ConfigurationVisualItemVTList item = ConfigurationVisualItemVTList.buildItem(template.getParent());
               item.setParent(template.getParent());

               // Every template attribute is resolved against the current row, so row values fill
               // in the item.
               for (String key : template.getAttributesKeys()) {
                  String value = template.getAttribute(key);
                  item.putAttribute(key, AttributeResolver.resolve(this.scope, value, cursor));
               }

               // For the cursor's current row, selected attributes are written after the regular
               // ones. For a shared key, the selected value is the last one put.
               if (cursor.isCurrent()) {
                  for (String key : template.getSelectedAttributesKeys()) {
                     String selectedAttribute = template.getSelectedAttribute(key);
                     int seed13 = StringHelper.seed();
                     StringHelper.decode(4, 39, seed13 * 3 % seed13 == 0 ? "" : CharShifter.rotate(106, ""));
                     int seed14 = StringHelper.seed();
                     StringHelper.decode(3, 46, seed14 * 4 % seed14 != 0 ? CharShifter.shift(50, 84, "") : "");
                     int seed15 = StringHelper.seed();
                     StringHelper.decode(5, 43, seed15 * 4 % seed15 != 0 ? StringHelper.decode(80, 9, "") : "");
                     String resolved = AttributeResolver.resolve(this.scope, selectedAttribute, cursor);
                     int seed16 = StringHelper.seed();
                     StringHelper.decode(1, 1, seed16 * 3 % seed16 == 0 ? "" : ResourceUtils.resolveText(125, ""));
                     int seed17 = StringHelper.seed();
                     StringHelper.decode(4, 47, seed17 * 4 % seed17 == 0 ? "" : TextCodec.unscramble("", 28, 77));
                     int seed18 = StringHelper.seed();
                     StringHelper.decode(3, 71, seed18 * 3 % seed18 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(99, 28, ""));
                     item.putAttribute(key, resolved);
                  }
               }

               int seed19 = StringHelper.seed();
               // Stores the row index as a string, e.g. index 2 becomes "2".
               item.putAttribute(StringHelper.decode(1, 85, seed19 * 5 % seed19 != 0 ? com.google.android.gms.internal.measurement.c1.v(88, 66, "") : ""), "" + index);
               int seed20 = StringHelper.seed();
               StringHelper.decode(1, 92, seed20 * 2 % seed20 != 0 ? CharShifter.rotate(102, "") : "");
               int seed21 = StringHelper.seed();
               StringHelper.decode(4, 13, seed21 * 5 % seed21 != 0 ? ResourceUtils.resolveText(23, "") : "");
               int seed22 = StringHelper.seed();
               StringHelper.decode(2, 2, seed22 * 5 % seed22 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(63, 35, ""));
               items.add(item);
               ++index;
            }
         } else {
            // A single item, added only when its condition is empty or holds
            int seed23 = StringHelper.seed();
            String condition = template.getAttribute(StringHelper.decode(3, 74, seed23 * 2 % seed23 == 0 ? "" : CharShifter.shift(119, 66, "")));
            int seed24 = StringHelper.seed();
            StringHelper.decode(4, 6, seed24 * 5 % seed24 == 0 ? "" : StringHelper.decode(57, 43, ""));
            int seed25 = StringHelper.seed();
            StringHelper.decode(3, 111, seed25 * 4 % seed25 == 0 ? "" : TextCodec.unmask(21, ""));
            // The single item's condition and attributes are resolved with a null data source, not
            // a cursor row.
            boolean visible = false;
            if (condition != null && !condition.equals("")) {
               String evaluated = AttributeResolver.resolve(this.scope, condition, null);
               int seed26 = StringHelper.seed();
               StringHelper.decode(4, 108, seed26 * 3 % seed26 == 0 ? "" : CharShifter.rotate(1, ""));
               int seed27 = StringHelper.seed();
               StringHelper.decode(5, 88, seed27 * 5 % seed27 == 0 ? "" : StringHelper.decode(30, 37, ""));
               if (ExpressionParser.evaluateCondition(evaluated)) {
                  visible = true;
               }
            } else {
               visible = true;
            }

            if (visible) {
               ConfigurationVisualItemVTList item = ConfigurationVisualItemVTList.buildItem(template.getParent());
               item.setParent(template.getParent());

               for (String key : template.getAttributesKeys()) {
                  String value = template.getAttribute(key);
                  item.putAttribute(key, AttributeResolver.resolve(this.scope, value, null));
               }

               items.add(item);
            }
         }
      }

      // Pre-select the item whose key matches the component's initial value
      int seed28 = StringHelper.seed();
      // The initial key is resolved without a data source. An empty result skips the search,
      // leaving selection at -1.
      String initialKey = AttributeResolver.resolve(this.scope, this.component.getAttribute(StringHelper.decode(5, 11, seed28 * 4 % seed28 == 0 ? "" : TextCodec.unscramble("", 54, 115))), null);
      int selection = -1;
      if (!initialKey.equals("")) {
         for (int i = 0; i < items.size(); ++i) {
            ConfigurationVisualItemVTList item = (ConfigurationVisualItemVTList)items.get(i);
            int seed29 = StringHelper.seed();
            // Only the first item whose resolved attribute matches case-insensitively is chosen.
            if (initialKey.equalsIgnoreCase(AttributeResolver.resolve(this.scope, item.getAttribute(StringHelper.decode(5, 42, seed29 * 4 % seed29 == 0 ? "" : StringHelper.decode(113, 30, ""))), null))) {
               selection = i;
               break;
            }
         }
      }

      // The adapter also gets this presenter.
      ConfigItemAdapter adapter = new ConfigItemAdapter(this.listView.getContext(), items, itemLayout, textAttribute, valueAttribute, dropDownLayout, selectedLayout, this);
      this.listView.setAdapter(adapter);
      this.listView.setOnItemSelectedListener(new ItemSelectionListener(this.scope));
      // With no match, setSelection is not called, and the view keeps its default selection.
      if (selection >= 0) {
         this.listView.setSelection(selection);
      }
   }
}
