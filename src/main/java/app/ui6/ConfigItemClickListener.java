/*
 * Click handler for a list item in the configuration UI. On each click it reads attributes from
 * the item, may update the config runner's row index, resolves a formatted value and sends it to a
 * table named by the parent component, and then dispatches the item's callback. When the value
 * attribute is empty, the row is set from the item and the format value is found by walking a
 * translation cursor. Otherwise the descriptor is resolved without a cursor. Exceptions raised
 * inside the send stage are reported and swallowed, so the final dispatch still runs after them.
 */
package app.ui6;

import android.view.View;

import com.google.android.gms.internal.measurement.c1;

import cache.CacheKey;
import common.KeyCodec;
import app.config.ConfigRunner;
import app.config2.AppController;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import helpers.LabelCodec;
import log.ErrorLevel;
import logging2.CrashReporter;
import misc.ValueCodec;
import app.session.InterfaceSession;
import strings.StringHelper;
import support.TextCodec;
import tools.StringCodec;
import app.translation.TranslationCursor;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

public final class ConfigItemClickListener implements View.OnClickListener {
    public final InterfaceSession context;
    public final ConfigurationVisualItemVTList item;

    public ConfigItemClickListener(final InterfaceSession context, final ConfigurationVisualItemVTList item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        // Attribute names are produced at runtime by c1.v; the standalone calls discard their result.
        final int guard1 = c1.u();
        c1.v(90, 2, guard1 * 2 % guard1 != 0 ? KeyCodec.decode(122, "") : "");
        final int guard2 = c1.u();
        c1.v(116, 4, guard2 * 3 % guard2 == 0 ? "" : TextCodec.decode(69, 95, ""));
        final int guard3 = c1.u();
        final String valueKey = c1.v(3, 4, guard3 * 5 % guard3 == 0 ? "" : TextCodec.decode(6, ""));
        // This value drives both branches below: when it is empty, the row-update step here runs
        // and the cursor lookup is used later; when it is not empty, both are skipped.
        final String value = this.item.getAttribute(valueKey);
        if (value.equalsIgnoreCase("")) {
            final int guard4 = c1.u();
            final String rowKey = this.item.getAttribute(c1.v(112, 4, guard4 * 2 % guard4 != 0 ? LabelCodec.decode(19, 93, "") : ""));
            final int guard5 = c1.u();
            c1.v(107, 3, guard5 * 4 % guard5 == 0 ? "" : TextCodec.decode(93, 104, ""));
            final int guard6 = c1.u();
            c1.v(124, 2, guard6 * 3 % guard6 != 0 ? StringCodec.decode(101, 108, "") : "");
            final int guard7 = c1.u();
            // Integer.parseInt throws NumberFormatException on a null or non-numeric attribute.
            // This step sits outside the try, so such an error leaves onClick and skips the
            // callback dispatch at the end.
            final int rowIndex = Integer.parseInt(this.item.getAttribute(c1.v(43, 3, guard7 * 5 % guard7 == 0 ? "" : c1.v(94, 28, ""))));
            final int guard8 = c1.u();
            c1.v(5, 5, guard8 * 2 % guard8 == 0 ? "" : TextCodec.decode(27, ""));
            final int guard9 = c1.u();
            c1.v(45, 4, guard9 * 4 % guard9 != 0 ? KeyCodec.decode("", 73, 123) : "");
            // This runs before the try block, so the row update always happens ahead of the
            // descriptor resolution and the table send.
            ConfigRunner.getInstance().setRowIndex(rowIndex, rowKey, this.context);
        }
        try {
            // From here to the send, any exception is caught below and reported instead of ending
            // the click. That includes a null parent, a bad row number and the no-match error.
            final ConfigurationVisualComponent parent = this.item.getParent();
            final int guard10 = c1.u();
            final String configTarget = parent.getAttribute(c1.v(4, 2, guard10 * 3 % guard10 != 0 ? StringHelper.decode(21, 36, "") : ""));
            final int guard11 = c1.u();
            c1.v(75, 4, guard11 * 3 % guard11 == 0 ? "" : c1.v(76, 13, ""));
            final int guard12 = c1.u();
            c1.v(49, 5, guard12 * 2 % guard12 != 0 ? ResourceUtils.decode(15, "") : "");
            final int guard13 = c1.u();
            String descriptor = this.item.getAttribute(c1.v(88, 3, guard13 * 2 % guard13 != 0 ? KeyCodec.decode(107, "") : ""));
            // A null descriptor skips both resolution and sending, so only the final callback
            // runs.
            if (descriptor != null) {
                final int guard14 = c1.u();
                c1.v(44, 1, guard14 * 4 % guard14 == 0 ? "" : StringHelper.decode(18, 116, ""));
                final int guard15 = c1.u();
                c1.v(38, 2, guard15 * 3 % guard15 == 0 ? "" : KeyCodec.decode("", 38, 116));
                // This is the inverse of the earlier empty-value test, so the same attribute
                // selects a direct resolution or a cursor search.
                final boolean hasStaticValue = !value.equalsIgnoreCase("");
                String formatValue = null;
                if (hasStaticValue) {
                    formatValue = AttributeResolver.resolve(this.context, descriptor, null);
                }
                else {
                    final int guard16 = c1.u();
                    final String templateKey = this.item.getAttribute(c1.v(48, 2, guard16 * 2 % guard16 == 0 ? "" : TextCodec.decode(104, "")));
                    final int guard17 = c1.u();
                    final int rowIndex2 = Integer.parseInt(this.item.getAttribute(c1.v(123, 1, guard17 * 2 % guard17 != 0 ? TextCodec.decode(4, "") : "")));
                    final TranslationCursor cursor = new TranslationCursor(templateKey, this.context);
                    // The cursor is reset to index -1 before iterating. Each entry for which
                    // isCurrent is true overwrites formatValue, so if several entries match, the
                    // last one wins.
                    cursor.index = -1;
                    while (cursor.moveNext()) {
                        if (cursor.isCurrent()) {
                            formatValue = AttributeResolver.resolve(this.context, descriptor, cursor);
                        }
                    }
                    // If no entry matched, the method throws with a message built from two runtime
                    // pieces, templateKey and rowIndex2. rowIndex2 is read only for this message.
                    // The catch below reports the error, so nothing is sent to the table.
                    if (formatValue == null) {
                        int guard18;
                        int guard19;
                        throw new RuntimeException(new StringBuilder()
                                .append(c1.v(48, 5, (guard18 = c1.u()) * 2 % guard18 != 0 ? StringCodec.decode(120, 58, "") : ""))
                                .append(templateKey)
                                .append(c1.v(62, 3, (guard19 = c1.u()) * 2 % guard19 != 0 ? TextCodec.decode(99, "") : ""))
                                .append(rowIndex2).toString());
                    }
                }
                final int guard20 = c1.u();
                c1.v(89, 3, guard20 * 5 % guard20 == 0 ? "" : KeyCodec.decode("", 37, 123));
                final int guard21 = c1.u();
                c1.v(58, 2, guard21 * 5 % guard21 == 0 ? "" : ValueCodec.decode(30, ""));
                ConfigRunner.getInstance().sendToTable(configTarget, formatValue, this.context);
            }
        }
        catch (Exception e) {
            // The error is logged at ERROR level and not rethrown, so the callback dispatch after
            // this block still runs.
            CrashReporter.instance.reportError(e, ErrorLevel.ERROR);
            final int guard22 = c1.u();
            c1.v(86, 3, guard22 * 4 % guard22 != 0 ? ResourceUtils.decode(15, "") : "");
            final int guard23 = c1.u();
            c1.v(60, 5, guard23 * 2 % guard23 != 0 ? StringHelper.decode(114, 42, "") : "");
        }
        final int guard24 = c1.u();
        // This is reached after a successful send, after a skipped send and after a caught error,
        // and it uses an item attribute as the callback key.
        AppController.getInstance().dispatchCallback(this.item.getAttribute(c1.v(15, 4, guard24 * 3 % guard24 == 0 ? "" : TextCodec.decode(29, 98, ""))), this.context);
    }
}
