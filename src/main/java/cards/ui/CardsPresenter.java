/*
 * Presents a configured cards carousel. The constructor fixes three lists of attribute names, and
 * initialize or a qualifying canHandle call runs the layout appliers and then refresh. refresh
 * pushes the cards-to-show setting to the view and captures selectedValue. When the root component
 * has exactly one child, refresh also copies that child's listed attributes up to the root before
 * applying background, borders and paddings. setupCardsAdapter then walks the nested component
 * tree, filters or expands card containers into a list through collectCards, and hands that list
 * to a CardsAdapter on the view's carousel. It also scrolls to the card whose default expression
 * resolves to selectedValue, so refresh must set selectedValue before the cards are collected.
 */
package cards.ui;

import android.view.View;

import app.carousel.CardsAdapter;

import com.google.android.gms.internal.measurement.c1;

import common.AppUtils;

import app.expression.ExpressionParser;

import app.format.AttributeResolver;
import app.format.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import log.ErrorLevel;

import logging2.CrashReporter;

import model.TextDecoder;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer;

import app.session.InterfaceSession;

import sessionutil.SessionUtils;

import strings.StringHelper;

import text.TextHelper;

import app.translation.TranslationCursor;

import app.ui6.ComponentPresenter;
import app.ui6.ComponentState;

import app.util.ScanHelper;

// Clase que maneja la lógica de la vista Cards
public final class CardsPresenter extends ComponentPresenter {
   /**
    * The single view this presenter returns from getView and drives through its setters.
    */
   public final CardsView cardsView;
   /**
    * Set in refresh before setupCardsAdapter runs. selectDefaultCard compares each card's resolved
    * default expression against it, so a stale value would pick the wrong starting card.
    */
   public String selectedValue;
   /**
    * Attribute names copied by both copyAttributesToContainer and copyAttributesToRoot.
    */
   public final List<String> primaryAttributes;
   /**
    * Copied by the same two methods as primaryAttributes.
    */
   public final List<String> secondaryAttributes;
   /**
    * Names copied only by copyAttributesToRoot, never onto individual card containers.
    */
   public final List<String> extraAttributes;

   /**
    * Builds the three name lists with two, fifteen and two entries. Arrays.asList wraps the arrays
    * in fixed-size lists, so changing the number of names means changing the array sizes here.
    */
   public CardsPresenter(VTCommonActivity activity) {
      String[] primaryArr = new String[2];
      int s1 = TextHelper.nextSeed();
      primaryArr[0] = TextHelper.pick(3, s1 * 3 % s1 != 0 ? ScanHelper.decode(9, "") : "");
      int s2 = TextHelper.nextSeed();
      primaryArr[1] = TextHelper.pick(5, s2 * 2 % s2 == 0 ? "" : TextHelper.pick(12, ""));
      this.primaryAttributes = Arrays.asList(primaryArr);
      String[] secondaryArr = new String[15];
      int s3 = TextHelper.nextSeed();
      secondaryArr[0] = TextHelper.pick(5, s3 * 3 % s3 != 0 ? AppUtils.decryptStringD(64, "") : "");
      int s4 = TextHelper.nextSeed();
      secondaryArr[1] = TextHelper.pick(2, s4 * 5 % s4 == 0 ? "" : ScanHelper.decode(20, ""));
      int s5 = TextHelper.nextSeed();
      secondaryArr[2] = TextHelper.pick(3, s5 * 3 % s5 == 0 ? "" : ScanHelper.decodeKeyed("", 52, 37));
      int s6 = TextHelper.nextSeed();
      secondaryArr[3] = TextHelper.pick(3, s6 * 5 % s6 != 0 ? ResourceUtils.unmask(37, "") : "");
      int s7 = TextHelper.nextSeed();
      secondaryArr[4] = TextHelper.pick(2, s7 * 3 % s7 == 0 ? "" : StringHelper.pickString(53, 123, ""));
      int s8 = TextHelper.nextSeed();
      secondaryArr[5] = TextHelper.pick(2, s8 * 4 % s8 != 0 ? TextHelper.pick(74, "") : "");
      int s9 = TextHelper.nextSeed();
      secondaryArr[6] = TextHelper.pick(6, s9 * 3 % s9 == 0 ? "" : SessionUtils.decodeValue(33, 89, ""));
      int s10 = TextHelper.nextSeed();
      secondaryArr[7] = TextHelper.pick(3, s10 * 5 % s10 == 0 ? "" : TextHelper.pick(72, ""));
      int s11 = TextHelper.nextSeed();
      secondaryArr[8] = TextHelper.pick(3, s11 * 5 % s11 == 0 ? "" : AppUtils.decryptStringD(24, ""));
      int s12 = TextHelper.nextSeed();
      secondaryArr[9] = TextHelper.pick(1, s12 * 5 % s12 == 0 ? "" : StringHelper.pickString(6, 75, ""));
      int s13 = TextHelper.nextSeed();
      secondaryArr[10] = TextHelper.pick(4, s13 * 5 % s13 == 0 ? "" : ResourceUtils.unmask(92, ""));
      int s14 = TextHelper.nextSeed();
      secondaryArr[11] = TextHelper.pick(6, s14 * 4 % s14 == 0 ? "" : StringHelper.pickString(117, 114, ""));
      int s15 = TextHelper.nextSeed();
      secondaryArr[12] = TextHelper.pick(4, s15 * 4 % s15 != 0 ? StringHelper.pickString(110, 86, "") : "");
      int s16 = TextHelper.nextSeed();
      secondaryArr[13] = TextHelper.pick(2, s16 * 5 % s16 == 0 ? "" : ScanHelper.decodeKeyed("", 54, 37));
      int s17 = TextHelper.nextSeed();
      secondaryArr[14] = TextHelper.pick(5, s17 * 3 % s17 == 0 ? "" : TextDecoder.decodeOr(30, 52, ""));
      this.secondaryAttributes = Arrays.asList(secondaryArr);
      String[] extraArr = new String[2];
      int s18 = TextHelper.nextSeed();
      extraArr[0] = TextHelper.pick(2, s18 * 3 % s18 == 0 ? "" : AppUtils.decryptStringC(68, 82, ""));
      int s19 = TextHelper.nextSeed();
      extraArr[1] = TextHelper.pick(4, s19 * 4 % s19 == 0 ? "" : c1.v(79, 39, ""));
      this.extraAttributes = Arrays.asList(extraArr);
      // activity is an inherited field, and the view is created with the same activity as its
      // context.
      this.activity = activity;
      this.cardsView = new CardsView(activity);
   }

   @Override
   public final View getView() {
      return this.cardsView;
   }

   /**
    * Applies the action's state first, then picks at most one follow-up. While animating it does a
    * full relayout and refresh, while interactive only a visibility refresh, and otherwise the
    * on-call effect when the action parses as READY. It returns true for every action, including
    * ones that match no branch.
    */
   @Override
   public final boolean canHandle(String action) {
      this.applyState(action);
      if (this.isAnimating()) {
         this.applyWidth();
         this.applyHeight();
         this.applyGravity();
         this.applyTransform();
         this.applyVisibility();
         this.applyPadding();
         this.refresh();
      } else if (this.isInteractive()) {
         this.refreshVisibility();
      } else if (ComponentState.parse(action) == ComponentState.READY) {
         this.applyOnCallEffect();
      }

      return true;
   }

   /**
    * The superclass setup runs first. refresh runs last, so the cards are built after size,
    * gravity, transform, visibility and padding are in place.
    */
   @Override
   public final void initialize(InterfaceSession session) {
      super.initialize(session);
      this.applyWidth();
      this.applyHeight();
      this.applyGravity();
      this.applyTransform();
      this.applyVisibility();
      this.applyPadding();
      this.refresh();
   }

   /**
    * Order matters here: selectedValue is resolved before setupCardsAdapter, because the
    * default-card matching during collection reads it.
    */
   public final void refresh() {
      this.applyCardsView();
      int flags = AppUtils.getFlagsL();
      this.selectedValue = this.resolveAttribute(AppUtils.decryptStringC(2, 26, flags * 2 % flags == 0 ? "" : c1.v(121, 15, "")));
      // Only a root with exactly one child is unwrapped. With zero or several children the root
      // keeps its own attributes, and background, borders and layout bounds are not reapplied
      // here.
      if (((ConfigurationVisualComponentContainer)this.component).getComponentsListSize() == 1) {
         ConfigurationVisualComponent content = ((ConfigurationVisualComponentContainer)this.component).getConfigurationVisualComponent(0);
         ResourceUtils.applyChange(content, null, false, null);
         // Copying must come before the three appliers below, since they read the root attributes
         // this fills in.
         this.copyAttributesToRoot(content);
         this.applyBackground();
         this.applyBorders();
         this.applyLayoutBounds();
      }

      this.setupCardsAdapter();
   }

   /**
    * Reads one attribute with a fallback and forwards it to the view. The view wraps it in
    * CardsToShow so the carousel can derive its visible ratio from it.
    */
   public final void applyCardsView() {
      int s1 = SessionUtils.nextValue();
      String key = SessionUtils.decodeValue(2, 16, s1 * 2 % s1 == 0 ? "" : AppUtils.decryptStringD(95, ""));
      int s2 = SessionUtils.nextValue();
      String cardsToShow = this.getAttributeOrDefault(key, SessionUtils.decodeValue(3, 31, s2 * 4 % s2 != 0 ? ScanHelper.decode(29, "") : ""));
      this.cardsView.setCardsView(cardsToShow);
   }

   /**
    * Both paddings default to an empty string when the attribute is absent. The view stores them
    * as text and converts them to pixels only during its next onMeasure.
    */
   @Override
   public final void applyLayoutBounds() {
      int s1 = TextDecoder.seedValue();
      String padTop = this.getAttributeOrDefault(TextDecoder.decodeOr(102, 2, s1 * 3 % s1 == 0 ? "" : StringHelper.pickString(125, 61, "")), "");
      this.cardsView.setPaddingTopValue(padTop);
      
      int s2 = TextDecoder.seedValue();
      String padBottom = this.getAttributeOrDefault(TextDecoder.decodeOr(94, 5, s2 * 3 % s2 == 0 ? "" : ScanHelper.decodeKeyed("", 72, 57)), "");
      this.cardsView.setPaddingBottomValue(padBottom);
   }

   /**
    * Expects the root's first child to be a container. The carousel is built only when that
    * container holds exactly one child, the container of cards. Otherwise the existing adapter,
    * spacing and cache size are left untouched.
    */
   public final void setupCardsAdapter() {
      boolean singleChild = ((ConfigurationVisualComponentContainer)((ConfigurationVisualComponentContainer)this.component).getConfigurationVisualComponent(0)).getComponentsListSize() == 1;
      if (singleChild) {
         ConfigurationVisualComponent cards = ((ConfigurationVisualComponentContainer)((ConfigurationVisualComponentContainer)this.component).getConfigurationVisualComponent(0)).getConfigurationVisualComponent(0);
         ResourceUtils.applyChange(cards, null, false, null);
         int s = SessionUtils.nextValue();
         String spacing = cards.getAttribute(SessionUtils.decodeValue(2, 104, s * 2 % s == 0 ? "" : ScanHelper.decodeKeyed("", 124, 111)));
         // A missing spacing attribute is passed on as an empty string instead of null.
         if (spacing == null) {
            spacing = "";
         }

         this.cardsView.setSpacing(spacing);
         if (((ConfigurationVisualComponentContainer)cards).getComponentsListSize() < 0) {
            return;
         }

         // collectCards copies shared attributes into each card container as a side effect, so it
         // must run before the adapter is built from those containers.
         ArrayList cardList = this.collectCards(cards);
         // The adapter receives the presenter itself and the carousel's visible ratio. That ratio
         // comes from the CardsToShow set earlier in refresh by applyCardsView.
         CardsAdapter adapter = new CardsAdapter(cardList, this, this.cardsView.cardsList.cardsConfig.getVisibleRatio());
         this.cardsView.cardsList.setAdapter(adapter);
         // Sizing the cache to the card count lets the carousel keep a view for every card.
         this.cardsView.setItemViewCacheSize(cardList.size());
      }
   }

   /**
    * Each child of parent is cast to a container, so a child that is not a container throws
    * ClassCastException. Cards are appended in child order, and a repeated child expands in place
    * into one card per visible cursor row.
    */
   public final ArrayList collectCards(ConfigurationVisualComponent parent) {
      ArrayList cards = new ArrayList();
      List<ConfigurationVisualComponent> children = ((ConfigurationVisualComponentContainer)parent).getConfigurationVisualComponentList();
      
      for(int i = 0; i < children.size(); ++i) {
         ConfigurationVisualComponentContainer container = (ConfigurationVisualComponentContainer)children.get(i);
         // Runs for every child, whether or not that child ends up in the list.
         this.copyAttributesToContainer(parent, container);
         int s = SessionUtils.nextValue();
         String repeat = container.getAttribute(SessionUtils.decodeValue(4, 1, s * 5 % s == 0 ? "" : c1.v(126, 116, "")));
         // A null repeat attribute never matches here, since equalsIgnoreCase(null) returns false.
         // Children without it therefore go through addVisibleComponent.
         if ("".equalsIgnoreCase(repeat)) {
            this.addRepeatedComponents(container, cards);
         } else {
            this.addVisibleComponent(container, cards);
         }
      }

      return cards;
   }

   /**
    * Copies only non-null values, so a name absent on source leaves whatever target already had.
    * extraAttributes are not part of this copy.
    */
   public final void copyAttributesToContainer(ConfigurationVisualComponent source, ConfigurationVisualComponentContainer target) {
      ArrayList<String> attrs = new ArrayList();
      attrs.addAll(this.primaryAttributes);
      attrs.addAll(this.secondaryAttributes);
      Iterator iterator = attrs.iterator();
      
      while(iterator.hasNext()) {
         String attr = (String)iterator.next();
         String val = source.getAttribute(attr);
         if (val != null) {
            target.putAttribute(attr, val);
         }
      }

      // These two writes run after the loop, so they are the last writes for their names on
      // target.
      int a1 = AppUtils.getFlagsV();
      String key1 = AppUtils.decryptStringD(2, a1 * 5 % a1 == 0 ? "" : ResourceUtils.unmask(82, ""));
      int a2 = AppUtils.getFlagsV();
      target.putAttribute(key1, AppUtils.decryptStringD(5, a2 * 3 % a2 == 0 ? "" : TextDecoder.decodeOr(106, 23, "")));
      int a3 = AppUtils.getFlagsV();
      String key2 = AppUtils.decryptStringD(3, a3 * 5 % a3 == 0 ? "" : TextDecoder.decodeOr(81, 21, ""));
      int a4 = AppUtils.getFlagsV();
      target.putAttribute(key2, AppUtils.decryptStringD(3, a4 * 2 % a4 == 0 ? "" : ResourceUtils.unmask(12, "")));
   }

   /**
    * Unlike copyAttributesToContainer, this includes extraAttributes and writes to the presenter's
    * own component. Names with null values on source leave the root's value as it was.
    */
   public final void copyAttributesToRoot(ConfigurationVisualComponent source) {
      ArrayList<String> attrs = new ArrayList();
      attrs.addAll(this.primaryAttributes);
      attrs.addAll(this.secondaryAttributes);
      attrs.addAll(this.extraAttributes);
      Iterator iterator = attrs.iterator();
      
      while(iterator.hasNext()) {
         String attr = (String)iterator.next();
         String val = source.getAttribute(attr);
         if (val != null) {
            this.component.putAttribute(attr, val);
         }
      }

   }

   /**
    * Visibility defaults to true, so a container with no visibility expression, or an empty one,
    * is always added. Any expression is resolved against the scope and the presenter's data source
    * before it is evaluated.
    */
   public final void addVisibleComponent(ConfigurationVisualComponentContainer container, ArrayList list) {
      boolean visible = true;
      int s2 = TextHelper.nextSeed();
      String visibleExpr = container.getAttribute(TextHelper.pick(2, s2 * 4 % s2 == 0 ? "" : AppUtils.decryptStringD(87, "")));
      if (visibleExpr != null && !visibleExpr.equals("")) {
         String resolvedVisibility = AttributeResolver.resolve(this.scope, visibleExpr, this.dataSource);
         visible = ExpressionParser.evaluateCondition(resolvedVisibility);
      }

      if (visible) {
         list.add(container);
         int s5 = TextHelper.nextSeed();
         // list.size() is taken after the add, so it is the new card's 1-based position. With two
         // cards already present it passes 3, and a match scrolls to index 2.
         this.selectDefaultCard(container.getAttribute(TextHelper.pick(4, s5 * 2 % s5 == 0 ? "" : ScanHelper.decode(16, ""))), this.dataSource, list.size());
      }

   }

   // Adds one clone of the container per cursor row whose visibility condition holds
   public final void addRepeatedComponents(ConfigurationVisualComponentContainer container, ArrayList list) {
      // The cursor is built from the container's expression and the presenter's scope, and each
      // row it yields is one candidate card.
      int s0 = TextDecoder.seedValue();
      String expression = container.getAttribute(TextDecoder.decodeOr(22, 5, s0 * 5 % s0 == 0 ? "" : c1.v(58, 122, "")));
      TranslationCursor cursor = new TranslationCursor(expression, this.scope);
      // Starts the cursor before the first row, so the first moveNext call decides whether any
      // rows exist.
      cursor.index = -1;

      // position counts every row, hidden ones included, so it is the row's index in the cursor
      // rather than in list. With rows 0, 1 and 2 and row 1 hidden, the two clones are tagged 0
      // and 2.
      for(int position = 0; cursor.moveNext(); ++position) {
         boolean visible = true;
         int s3 = TextDecoder.seedValue();
         String visibleExpr = container.getAttribute(TextDecoder.decodeOr(47, 5, s3 * 5 % s3 == 0 ? "" : TextDecoder.decodeOr(93, 39, "")));
         if (visibleExpr != null && !visibleExpr.equals("")) {
            // Resolved against the cursor, so the expression sees the current row's values.
            String resolved = AttributeResolver.resolve(this.scope, visibleExpr, cursor);
            visible = ExpressionParser.evaluateCondition(resolved);
         }

         if (visible) {
            try {
               ConfigurationVisualComponentContainer clone = (ConfigurationVisualComponentContainer)container.clone();
               int s4 = TextDecoder.seedValue();
               // Only the clone receives the row position; the template container is not written
               // to and is cloned again for the next row.
               clone.putAttribute(TextDecoder.decodeOr(6, 3, s4 * 2 % s4 == 0 ? "" : StringHelper.pickString(46, 29, "")), String.valueOf(position));
               list.add(clone);
            } catch (CloneNotSupportedException e) {
               CrashReporter.INSTANCE.reportError(e, ErrorLevel.MEDIUM);
               // A failed clone stops the expansion, and cards added for earlier rows stay in the
               // list.
               return;
            }

            int s5 = TextDecoder.seedValue();
            // The default expression is read from the template but resolved against the current
            // row. list.size() after the add gives the clone's 1-based position.
            this.selectDefaultCard(container.getAttribute(TextDecoder.decodeOr(112, 4, s5 * 3 % s5 == 0 ? "" : TextDecoder.decodeOr(18, 62, ""))), cursor, list.size());
         }
      }

   }

   /**
    * index is 1-based, hence the minus one. Each match scrolls, so when several cards match, the
    * last one collected decides the starting position. Null or empty expressions never select a
    * card.
    */
   public final void selectDefaultCard(String defaultExpression, TranslationCursor cursor, int index) {
      if (defaultExpression != null && !defaultExpression.equals("")) {
         String resolved = AttributeResolver.resolve(this.scope, defaultExpression, cursor);
         if (resolved.equals(this.selectedValue)) {
            this.cardsView.setDefaultValue(index - 1);
         }
      }

   }

   /**
    * Always true for this presenter.
    */
   @Override
   public final boolean isRootView() {
      return true;
   }
}
