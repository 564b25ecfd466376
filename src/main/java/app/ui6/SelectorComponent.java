/*
 * Drives a selector widget from configuration. It reads the configured component's attributes,
 * resolves each one through AttributeResolver against the session scope and data source, and
 * pushes the results into a SelectorView that it creates once and owns. Both initialize and
 * canHandle reset the view and rerun applyAttributes. That method styles the view, builds the
 * normal and selected text paints, calls loadSelectorItems to rebuild the TextRecord list, and
 * finally picks the current index from the configured value. An item is either a single entry or
 * is expanded once per row of a TranslationCursor, and an optional condition expression can filter
 * it out.
 */
package app.ui6;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import actions.AppUtils;
import crypto.StringDecryptorD;
import decoding.TextDecoder;
import app.expression.ExpressionParser;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import helpers.StringHelper;
import model.TextHelper;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationElementVTItemSelector;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTSelector;
import app.session.InterfaceSession;
import app.util2.TextStyles;
import app.translation.TranslationCursor;
import app.ui5.SelectorView;
import app.util.ScanHelper;

/**
 * Presenter that fills its own SelectorView from a ConfigurationVisualComponentVTSelector. It
 * relies on the inherited component, scope, dataSource and activity fields, which must be set
 * before applyAttributes runs.
 */
public final class SelectorComponent extends ComponentPresenter {
   /**
    * Created once in the constructor and never replaced. Every method styles, fills and returns
    * this same instance.
    */
   public final SelectorView view;

   /**
    * The activity is stored before the view is built, because SelectorView receives this presenter
    * and may read from it.
    */
   public SelectorComponent(VTCommonActivity context) {
      this.activity = context;
      this.view = new SelectorView(this);
   }

   /**
    * Applies the message to the inherited state, then chooses how to react. While animating, it
    * resets the view and reapplies every attribute, and it also forces a new layout and redraw if
    * a refresh is pending. When not interactive, only an ON_CALL message is handled. Any other
    * message returns false, the one case in which this method reports that the message was not
    * handled. Otherwise it refreshes visibility and returns true.
    */
   @Override
   public final boolean canHandle(String message) {
      this.applyState(message);
      if (this.isAnimating()) {
         SelectorView view = this.view;
         view.reset();

         // Calling reset just before this clears any earlier styling and items, so attributes
         // missing from the configuration fall back to the view's defaults rather than keeping old
         // values.
         this.applyAttributes();

         if (this.needsRefresh) {
            view.requestLayout();
            view.invalidate();
         }
      } else {
         if (!this.isInteractive()) {
            if (ComponentState.parse(message) != ComponentState.ON_CALL) {
               return false;
            }

            this.applyOnCallEffect();
            return true;
         }

         this.refreshVisibility();
      }

      return true;
   }

   /**
    * Applies the shared layout attributes first, then the selector-specific ones. Each selector
    * block follows the same pattern: read one attribute, resolve it through the scope and
    * dataSource, parse it, and apply it only when parsing succeeds. A missing or invalid colour
    * therefore leaves the view's current colour unchanged.
    */
   public final void applyAttributes() {
      this.applyWidth();

      this.applyHeight();

      this.applyGravity();

      this.applyTransform();

      this.applyVisibility();

      this.applyPadding();

      ConfigurationVisualComponent component = this.component;
      InterfaceSession scope = this.scope;
      int seed = ResourceUtils.seed();
      String key = ResourceUtils.resolveKey(4, seed * 5 % seed != 0 ? ScanHelper.xorTransform(76, "") : "");
      String attributeValue = component.getAttribute(key);
      SelectorView view = this.view;
      String resolvedValue = AttributeResolver.resolve(scope, attributeValue, this.dataSource);
      // parseColor yields null for text it cannot read as a colour, and that null is what skips
      // the setter below.
      Integer bkColor = TextHelper.parseColor(resolvedValue);
      if (bkColor != null) {
         view.setBackgroundColor(bkColor);
      }

      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 5 % seed != 0 ? AppUtils.decryptStringD(53, "") : "";
      String attributeRawValue = component.getAttribute(ResourceUtils.resolveKey(4, key));
      String barColorText = AttributeResolver.resolve(scope, attributeRawValue, this.dataSource);
      Integer color = TextHelper.parseColor(barColorText);
      if (color != null) {
         view.setBarcolor(color);
      }

      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 4 % seed != 0 ? StringDecryptorD.xorStringShifted(101, 10, "") : "";
      key = component.getAttribute(ResourceUtils.resolveKey(2, key));
      String value = AttributeResolver.resolve(scope, key, this.dataSource);
      // An empty resolved position is ignored, so the view keeps its own default text position.
      if (!value.equals("")) {
         view.setTextPosition(value);
      }

      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 2 % seed == 0 ? "" : TextDecoder.decodeText(44, "");
      key = component.getAttribute(ResourceUtils.resolveKey(5, key));
      String textColorText = AttributeResolver.resolve(scope, key, this.dataSource);
      bkColor = TextHelper.parseColor(textColorText);
      if (bkColor != null) {
         view.setTextColor(bkColor);
      }

      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 91, 54);
      key = component.getAttribute(ResourceUtils.resolveKey(4, key));
      String fontSizeText = AttributeResolver.resolve(scope, key, this.dataSource);
      float fontSize;
      // An empty font size is marked as -1 so that it goes through the same default path as a size
      // that parsed to zero or a negative value.
      if (!fontSizeText.equals("")) {
         fontSize = ResourceUtils.parseDimension(this.activity, fontSizeText, false);
      } else {
         fontSize = -1.0F;
      }

      // Fall back to the default font size when none (or an invalid one) is configured
      if (fontSize <= 0.0F) {
         seed = ResourceUtils.seed();
         // fontSizeText is overwritten here with the default key. The selected-size fallback
         // further down reuses this variable, so it inherits the default too.
         fontSizeText = ResourceUtils.resolveKey(4, seed * 4 % seed == 0 ? "" : TextHelper.pickDefault(30, 19, ""));
         fontSize = ResourceUtils.parseDimension(this.activity, fontSizeText, false);
      }

      // Rounds to the nearest whole pixel. For example, 14.6 becomes 15.1 and is truncated to 15,
      // while 14.4 becomes 14.9 and is truncated to 14.
      view.setFontSize((int)(fontSize + 0.5F));
      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 3 % seed != 0 ? AppUtils.decryptStringC(33, 95, "") : "";
      key = component.getAttribute(ResourceUtils.resolveKey(4, key));
      String fontName = AttributeResolver.resolve(scope, key, this.dataSource);
      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 3 % seed == 0 ? "" : AppUtils.decryptStringD(23, "");
      key = component.getAttribute(ResourceUtils.resolveKey(3, key));
      String fontStyle = AttributeResolver.resolve(scope, key, this.dataSource);
      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 5 % seed != 0 ? AppUtils.decryptStringC(8, 32, "") : "";
      key = component.getAttribute(ResourceUtils.resolveKey(5, key));
      key = AttributeResolver.resolve(scope, key, this.dataSource);
      // The font name, style and a third attribute are combined by TextStyles.resolveTypeface into
      // one Typeface for the normal text.
      view.setTextTypeface(TextStyles.resolveTypeface(fontName, fontStyle, key));
      // Built after the colour, size and typeface setters, because it reads them back from the
      // view. Moving it earlier would paint with stale or default values. It draws centred,
      // anti-aliased text.
      TextPaint tp = new TextPaint();
      tp.setColor(view.getTextColor());
      tp.setTextSize(view.getFontSize());
      tp.setTypeface(view.getTextTypeface());
      tp.setAntiAlias(true);
      tp.setLinearText(true);
      tp.setTextAlign(Paint.Align.CENTER);
      view.setTextPaint(tp);
      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 3 % seed != 0 ? StringDecryptorD.xorStringShifted(83, 61, "") : "";
      key = component.getAttribute(ResourceUtils.resolveKey(2, key));
      key = AttributeResolver.resolve(scope, key, this.dataSource);
      color = TextHelper.parseColor(key);
      if (color != null) {
         view.setSelectedTextColor(color);
      }

      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 5 % seed == 0 ? "" : TextHelper.pickDefault(105, 101, "");
      key = component.getAttribute(ResourceUtils.resolveKey(5, key));
      String selectedFontSizeText = AttributeResolver.resolve(scope, key, this.dataSource);
      float selectedFontSize;
      // With no selected size configured, it takes the base font size text, which may already be
      // the default chosen above.
      if (!selectedFontSizeText.equals("")) {
         selectedFontSize = ResourceUtils.parseDimension(this.activity, selectedFontSizeText, false);
      } else {
         selectedFontSize = ResourceUtils.parseDimension(this.activity, fontSizeText, false);
      }

      float effectiveSelectedSize = selectedFontSize;
      if (selectedFontSize <= 0.0F) {
         effectiveSelectedSize = ResourceUtils.parseDimension(this.activity, selectedFontSizeText, false);
      }

      // Same half-up rounding as the normal font size.
      view.setSelectedFontSize((int)(effectiveSelectedSize + 0.5F));
      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 4 % seed == 0 ? "" : ScanHelper.xorTransform(117, "");
      key = component.getAttribute(ResourceUtils.resolveKey(3, key));
      String selectedFontName = AttributeResolver.resolve(scope, key, this.dataSource);
      // An empty selected font name inherits the normal font name. The selected style and the
      // third typeface attribute have no such fallback.
      if (selectedFontName.isEmpty()) {
         selectedFontName = fontName;
      }

      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 4 % seed == 0 ? "" : AppUtils.decryptStringC(43, 29, "");
      key = component.getAttribute(ResourceUtils.resolveKey(1, key));
      String selectedFontStyle = AttributeResolver.resolve(scope, key, this.dataSource);
      component = this.component;
      scope = this.scope;
      seed = ResourceUtils.seed();
      key = seed * 3 % seed == 0 ? "" : TextHelper.pickDefault(54, 85, "");
      key = component.getAttribute(ResourceUtils.resolveKey(5, key));
      key = AttributeResolver.resolve(scope, key, this.dataSource);
      view.setSelectedTextTypeface(TextStyles.resolveTypeface(selectedFontName, selectedFontStyle, key));
      // Built after the selected colour, size and typeface have been set, for the same reason as
      // the normal paint.
      tp = new TextPaint();
      tp.setColor(view.getSelectedTextColor());
      tp.setTextSize(view.getSelectedFontSize());
      tp.setTypeface(view.getSelectedTextTypeface());
      tp.setAntiAlias(true);
      tp.setLinearText(true);
      tp.setTextAlign(Paint.Align.CENTER);
      view.setSelectedTextPaint(tp);
      component = this.component;
      seed = ResourceUtils.seed();
      key = component.getAttribute(
         ResourceUtils.resolveKey(5, seed * 5 % seed == 0 ? "" : ScanHelper.xorTransform(92, ""))
      );
      // This attribute is checked for null before resolving. It is only applied when the resolved
      // text is non-empty.
      if (key != null) {
         key = AttributeResolver.resolve(this.scope, key, this.dataSource);
         if (!"".equals(key)) {
            view.setAutoDump(key);
         }
      }

      scope = this.scope;
      component = this.component;
      seed = ResourceUtils.seed();
      key = seed * 4 % seed != 0 ? StringDecryptorD.xorStringShifted(48, 31, "") : "";
      key = component.getAttribute(ResourceUtils.resolveKey(4, key));
      String selectedValue = AttributeResolver.resolve(scope, key, this.dataSource);
      // The configured value is stored before the items are loaded. Items are then matched against
      // it by their first field.
      view.setValue(selectedValue);
      // Must run before the index search, because it replaces the view's item list with a freshly
      // built one.
      this.loadSelectorItems();
      if (!view.getValue().equals("")) {
         // Selects the first item whose first field equals the configured value. If none matches,
         // the current index is left as it was after reset.
         for (int index = 0; index < view.getSelectorItems().size(); index++) {
            if (selectedValue.equals(view.getSelectorItems().get(index).first)) {
               view.setCurrentIndex(index);
               break;
            }
         }
      }
   }

   /**
    * Rebuilds the view's items from the configured item elements, in configuration order. The new
    * list is attached to the view before filling, so every add below goes straight into the view's
    * list. Afterwards the range count and the slot position array are sized to the item count. For
    * example, three included items give a range count of 3 and a slot array of length 3.
    */
   public final void loadSelectorItems() {
      List<ConfigurationElementVTItemSelector> items = ((ConfigurationVisualComponentVTSelector) this.component).getItems();
      ArrayList<TextRecord> selectorItems = new ArrayList<>();
      SelectorView v = this.view;
      v.setSelectorItems(selectorItems);

      for (ConfigurationElementVTItemSelector item : items) {

         int seed = ScanHelper.getCodeC();
         String typeAttribute = item.getAttribute(
            ScanHelper.xorWithKey(seed * 2 % seed != 0 ? StringDecryptorD.xorStringShifted(55, 92, "") : "", 82, 1)
         );
         if (typeAttribute != null && typeAttribute.equalsIgnoreCase("")) {
            // Repeated item: one entry per cursor row whose condition holds
            seed = ScanHelper.getCodeC();
            String sourceKey = seed * 5 % seed == 0 ? "" : StringHelper.decodeAt(40, 29, "");

            sourceKey = item.getAttribute(ScanHelper.xorWithKey(sourceKey, 112, 3));
            // Reads rows from the source named by the item's attribute, within the current session
            // scope.
            TranslationCursor cursor = new TranslationCursor(sourceKey, this.scope);
            cursor.index = -1;

            while (cursor.moveNext()) {
               seed = ScanHelper.getCodeC();
               String conditionKey = seed * 5 % seed != 0 ? ScanHelper.xorWithKey("", 94, 34) : "";
               String condition = item.getAttribute(ScanHelper.xorWithKey(conditionKey, 125, 1));
               // A null or empty condition includes the row. Otherwise the condition is resolved
               // against the current cursor row, so per-row values take part, and the row is
               // skipped when it evaluates to false.
               if (condition != null && !condition.equals("") && !ExpressionParser.evaluateCondition(
                     AttributeResolver.resolve(this.scope, condition, cursor)
                  )) {
                  continue;
               }

               seed = ScanHelper.getCodeC();
               String firstText = seed * 4 % seed == 0 ? "" : StringHelper.decodeAt(13, 38, "");
               firstText = item.getAttribute(ScanHelper.xorWithKey(firstText, 54, 3));
               // Each text field is resolved with the cursor as its data source, so every row
               // yields its own record.
               firstText = AttributeResolver.resolve(this.scope, firstText, cursor);
               seed = ScanHelper.getCodeC();
               String thirdText = seed * 2 % seed == 0 ? "" : AppUtils.decryptStringD(4, "");
               thirdText = item.getAttribute(ScanHelper.xorWithKey(thirdText, 88, 5));
               thirdText = AttributeResolver.resolve(this.scope, thirdText, cursor);
               seed = ScanHelper.getCodeC();
               String secondText = seed * 3 % seed == 0 ? "" : AppUtils.decryptStringD(24, "");
               secondText = item.getAttribute(ScanHelper.xorWithKey(secondText, 90, 2));
               secondText = AttributeResolver.resolve(this.scope, secondText, cursor);
               seed = ScanHelper.getCodeC();
               String fourthText = seed * 4 % seed == 0 ? "" : AppUtils.decryptStringC(10, 89, "");
               fourthText = item.getAttribute(ScanHelper.xorWithKey(fourthText, 75, 5));
               fourthText = AttributeResolver.resolve(this.scope, fourthText, cursor);
               seed = ScanHelper.getCodeC();
               String unusedKey = seed * 2 % seed == 0 ? "" : StringHelper.decodeAt(95, 81, "");
               unusedKey = item.getAttribute(ScanHelper.xorWithKey(unusedKey, 40, 5));
               AttributeResolver.resolve(this.scope, unusedKey, cursor);
               // An empty third field is replaced with a fixed default text, so each record has a
               // non-empty third field.
               if (thirdText.equals("")) {
                  seed = ScanHelper.getCodeC();
                  String defaultKey = seed * 2 % seed == 0 ? "" : TextDecoder.decodeText(53, "");
                  thirdText = ScanHelper.xorWithKey(defaultKey, 44, 4);
               }

               // The record's second and third fields are filled from attributes read in the
               // opposite order, so the field names do not follow the order of the reads above.
               TextRecord record = new TextRecord();
               record.first = firstText;
               record.second = secondText;
               record.third = thirdText;
               record.fourth = fourthText;
               v.getSelectorItems().add(record);
            }
            continue;
         }

         // Single item, added when its condition holds
         seed = ScanHelper.getCodeC();
         String condition = seed * 2 % seed == 0 ? "" : TextDecoder.decodeText(28, "");
         condition = item.getAttribute(ScanHelper.xorWithKey(condition, 9, 3));
         boolean filteroutcome;
         // Same rule as for repeated rows: with no condition the item is included. The condition
         // is resolved with a null data source, so only scope values are available.
         if (condition != null && !condition.equals("") && !ExpressionParser.evaluateCondition(AttributeResolver.resolve(this.scope, condition, null))) {
            filteroutcome = false;
         } else {
            filteroutcome = true;
         }

         if (!filteroutcome) {
            continue;
         }

         seed = ScanHelper.getCodeC();
         String firstText = seed * 5 % seed == 0 ? "" : TextDecoder.decodeText(97, "");
         firstText = item.getAttribute(ScanHelper.xorWithKey(firstText, 100, 2));
         // Single items are resolved against the scope alone, with no cursor row.
         firstText = AttributeResolver.resolve(this.scope, firstText, null);
         seed = ScanHelper.getCodeC();
         String thirdText = seed * 5 % seed != 0 ? StringDecryptorD.xorStringShifted(111, 13, "") : "";
         thirdText = item.getAttribute(ScanHelper.xorWithKey(thirdText, 86, 4));
         thirdText = AttributeResolver.resolve(this.scope, thirdText, null);
         seed = ScanHelper.getCodeC();
         String secondText = seed * 2 % seed == 0 ? "" : ResourceUtils.resolveKey(33, "");
         secondText = item.getAttribute(ScanHelper.xorWithKey(secondText, 29, 5));
         secondText = AttributeResolver.resolve(this.scope, secondText, null);
         seed = ScanHelper.getCodeC();
         String fourthText = seed * 3 % seed != 0 ? ResourceUtils.resolveKey(1, "") : "";
         fourthText = item.getAttribute(ScanHelper.xorWithKey(fourthText, 52, 5));
         fourthText = AttributeResolver.resolve(this.scope, fourthText, null);
         seed = ScanHelper.getCodeC();
         String unusedKey = seed * 5 % seed == 0 ? "" : StringDecryptorD.xorStringShifted(119, 52, "");
         unusedKey = item.getAttribute(ScanHelper.xorWithKey(unusedKey, 92, 2));
         AttributeResolver.resolve(this.scope, unusedKey, null);
         // Same default third text as for repeated rows.
         if (thirdText.equals("")) {
            seed = ScanHelper.getCodeC();
            String defaultKey = seed * 2 % seed != 0 ? AppUtils.decryptStringD(106, "") : "";
            thirdText = ScanHelper.xorWithKey(defaultKey, 53, 1);
         }

         TextRecord record = new TextRecord();
         record.first = firstText;
         record.second = secondText;
         record.third = thirdText;
         record.fourth = fourthText;
         v.getSelectorItems().add(record);
      }

      // One slot position per item. The arrays are new on each rebuild, so earlier positions are
      // discarded.
      v.setRangeCount(v.getSelectorItems().size());
      v.setSlotPositions(new float[v.getRangeCount()]);
      // No items: show a single placeholder entry and ignore touches
      if (v.getSelectorItems().isEmpty()) {
         TextRecord placeholder = new TextRecord();
         int seed = ScanHelper.getCodeC();
         String placeholderKey = seed * 4 % seed == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(33, 73, "");
         // Only the third and second fields are set, and the other fields keep the TextRecord
         // defaults.
         placeholder.third = ScanHelper.xorWithKey(placeholderKey, 41, 3);
         placeholder.second = "";
         // A fresh list replaces the empty one, giving a range count of 1 and a one-element slot
         // array.
         v.setSelectorItems(new ArrayList<>());
         v.getSelectorItems().add(placeholder);
         v.setRangeCount(v.getSelectorItems().size());
         v.setSlotPositions(new float[v.getRangeCount()]);
         // Drawing is turned off and the touch listener consumes touches, so the placeholder can
         // be neither drawn nor interacted with.
         v.setDoOnDraw(false);
         v.setOnTouchListener(new ConsumeTouchListener());
      }
   }

   /**
    * The superclass initialize runs first, so that the session-backed state used by
    * applyAttributes is in place before the view is reset and restyled.
    */
   @Override
   public final void initialize(InterfaceSession session) {
      super.initialize(session);
      SelectorView v = this.view;
      v.reset();
      this.applyAttributes();
   }

   /**
    * Always returns the single view built in the constructor.
    */
   @Override
   public final View getView() {
      return this.view;
   }

   /**
    * Reports this presenter's view as a root view in every case.
    */
   @Override
   public final boolean isRootView() {
      return true;
   }
}
