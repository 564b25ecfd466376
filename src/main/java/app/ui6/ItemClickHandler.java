/*
 * Turns a tap on a list row into configuration actions for the session held in listContext. The
 * tapped row's attributes drive it. When its action attribute is empty, its row index is stored
 * through ConfigRunner. When it has a send-to attribute, a value is resolved and written to the
 * table named by its parent. Finally its action string is resolved and dispatched through
 * AppController. Failures in the send-to step are reported to CrashReporter and do not stop the
 * action dispatch.
 */
package app.ui6;

import android.view.View;
import android.widget.AdapterView;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import com.google.android.gms.internal.measurement.c1;

import actions.AppUtils;
import analytics.CipherUtils;
import codec.CharCodec;
import app.config.ConfigRunner;
import app.config2.AppController;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import logging2.CrashReporter;
import log.ErrorLevel;
import app.session.InterfaceSession;
import strings.StringHelper;
import text.TextHelper;
import app.translation.TranslationCursor;
import app.util.ScanHelper;

final public class ItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * When true, the adapter position is reduced modulo wrapSize before the row is looked up, so
     * repeated rows map back onto the real items.
     */
    public boolean wrapPosition = false;
    /**
     * Divisor for position wrapping; with wrapPosition true a value of 0 makes the modulo throw
     * ArithmeticException, and the default -1 turns every position into 0.
     */
    public int wrapSize = -1;
	
	public ItemClickHandler(InterfaceSession listContext) {
		this.listContext = listContext;
	}

	public ItemClickHandler(InterfaceSession listContext, boolean wrapPosition, int wrapSize) {
		this.listContext = listContext;
		this.wrapPosition = wrapPosition;
		this.wrapSize = wrapSize;
	}

	/**
	 * Session passed to ConfigRunner, AttributeResolver, TranslationCursor and AppController so
	 * every step works against the same context.
	 */
	public final InterfaceSession listContext;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Example: wrapSize 5 and position 12 gives 2, so the third item is used.
		if (wrapPosition)
			position %= wrapSize;

		int seed = StringHelper.seed();
		StringHelper.decode(2, 104, seed * 2 % seed != 0 ? ScanHelper.xorWithKey("", 87, 7) : "");
		seed = StringHelper.seed();
		StringHelper.decode(5, 54, seed * 5 % seed == 0 ? "" : StringHelper.decode(84, 82, ""));
		seed = StringHelper.seed();
		StringHelper.decode(2, 80, seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 76, 119));
		// The cast assumes the adapter only holds ConfigurationVisualItemVTList items; anything
		// else throws ClassCastException out of the click.
		ConfigurationVisualItemVTList item = (ConfigurationVisualItemVTList) parent.getItemAtPosition(position);
		seed = StringHelper.seed();
		String actionAttr = item.getAttribute(StringHelper.decode(3, 126, seed * 4 % seed != 0 ? TextHelper.decode(17, 44, "") : ""));
		// equalsIgnoreCase is called on the attribute value, so a null result here would throw
		// before any further work.
		boolean actionEmpty = actionAttr.equalsIgnoreCase("");
		InterfaceSession context = listContext;
		// verificar si actionAttr es empty
		if (actionEmpty) {
			seed = StringHelper.seed();
			String rowIndexAttr = item.getAttribute(StringHelper.decode(4, 22, seed * 5 % seed == 0 ? "" : TextHelper.decode(58, 57, "")));
			seed = StringHelper.seed();
			StringHelper.decode(2, 92, seed * 3 % seed != 0 ? c1.v(43, 61, "") : "");
			seed = StringHelper.seed();
			StringHelper.decode(1, 117, seed * 4 % seed != 0 ? ScanHelper.xorWithKey("", 117, 81) : "");
			seed = StringHelper.seed();
			// This parse is outside the try block, so a missing or non-numeric row index aborts
			// the whole click with NumberFormatException.
			int rowIndex = Integer.parseInt(item.getAttribute(StringHelper.decode(3, 46, seed * 2 % seed != 0 ? ResourceUtils.decode(100, "") : "")));
			seed = StringHelper.seed();
			StringHelper.decode(5, 72, seed * 4 % seed == 0 ? "" : CharCodec.decode(82, ""));
			seed = StringHelper.seed();
			StringHelper.decode(4, 8, seed * 3 % seed == 0 ? "" : AppUtils.xorStringShifted(81, 29, ""));

			// Records the row index before the send-to step, which runs next against the same
			// context.
			ConfigRunner.getInstance().setRowIndex(rowIndex, rowIndexAttr, context);
		}

		// --------------- sendTo ---------------
		String sendtoAttr = null;
		String sendValue = null;
		TranslationCursor tc = null;
		// Everything in this block is caught below, so a failure here is reported but the action
		// at the end still runs.
		try {
			seed = StringHelper.seed();
			// The target table name comes from the item's parent element, not from the item
			// itself.
			String sendtoTable = item.getParent().getAttribute(StringHelper.decode(1, 70, seed * 4 % seed != 0 ? StringHelper.decode(67, 27, "") : ""));
			seed = StringHelper.seed();
			StringHelper.decode(4, 6, seed * 2 % seed == 0 ? "" : AppUtils.xorStringShifted(120, 124, ""));
			seed = StringHelper.seed();
			StringHelper.decode(3, 99, seed * 2 % seed == 0 ? "" : CharCodec.decode(34, ""));
			seed = StringHelper.seed();
			sendtoAttr = item.getAttribute(StringHelper.decode(3, 18, seed * 3 % seed == 0 ? "" : AppUtils.xorStringShifted(46, 58, "")));
			// El valor se setea si esta presente en el atributo
			if (sendtoAttr != null) {
				seed = StringHelper.seed();
				StringHelper.decode(2, 21, seed * 2 % seed != 0 ? AppUtils.xorStringShifted(74, 80, "") : "");
				seed = StringHelper.seed();
				StringHelper.decode(6, 49, seed * 5 % seed != 0 ? CipherUtils.decryptWithOffset(26, 65, "") : "");
				// The same empty-action test as above decides whether the value is resolved row by
				// row through a cursor or once without one.
				if (actionEmpty) {
					seed = StringHelper.seed();
					String trAttr = item.getAttribute(StringHelper.decode(2, 6, seed * 3 % seed != 0 ? CharCodec.decode(87, "") : ""));
					seed = StringHelper.seed();
					int rowIndex = Integer.parseInt(item.getAttribute(StringHelper.decode(3, 112, seed * 5 % seed != 0 ? TextHelper.decode(39, 69, "") : "")));

					tc = new TranslationCursor(trAttr, context);
					tc.index = -1;

					// Recorre el cursor y resuelve el valor en la fila actual
					while (tc.moveNext()) {
						// Every row for which isCurrent holds overwrites sendValue, so if several
						// match, the last one wins.
						if (tc.isCurrent())
							sendValue = AttributeResolver.resolve(context, sendtoAttr, tc);
					}

					// The message combines the cursor attribute and the parsed row index. tc is
					// already assigned at this point, so the action below is still resolved
					// against it.
					if (sendValue == null) {
						throw new RuntimeException(StringHelper.decode(3, 38, (seed = StringHelper.seed()) * 3 % seed != 0 ? CharCodec.decode(37, "") : "") + trAttr + StringHelper.decode(4, 48, (seed = StringHelper.seed()) * 3 % seed != 0 ? c1.v(2, 8, "") : "") + rowIndex);
					}
				} else {
					// Without a cursor the send-to expression is resolved only against the
					// context.
					sendValue = AttributeResolver.resolve(context, sendtoAttr, null);
				}

				seed = StringHelper.seed();
				StringHelper.decode(1, 47, seed * 2 % seed != 0 ? CipherUtils.decryptWithOffset(42, 62, "") : "");
				seed = StringHelper.seed();
				StringHelper.decode(2, 12, seed * 3 % seed != 0 ? ResourceUtils.decode(65, "") : "");
				// Reached only when sendtoAttr is non-null and resolution did not throw.
				ConfigRunner.getInstance().sendToTable(sendtoTable, sendValue, context);
			}
		} catch(Exception e) {
			// The exception is reported at ERROR level and then swallowed, so control continues to
			// the action dispatch.
			CrashReporter.instance.reportError(e, ErrorLevel.ERROR);
			seed = StringHelper.seed();
			StringHelper.decode(6, 61, seed * 5 % seed != 0 ? ResourceUtils.decode(102, "") : "");
			seed = StringHelper.seed();
			StringHelper.decode(2, 50, seed * 3 % seed != 0 ? CharCodec.decode(43, "") : "");
		}

		// -------- ejecutar la accion --------
		seed = StringHelper.seed();
		String action = item.getAttribute(StringHelper.decode(5, 91, seed * 2 % seed == 0 ? "" : ScanHelper.xorWithKey("", 2, 89)));

		// Se resuelve la accion con un tc
		if (tc != null) {
			// A cursor exists only when the empty-action branch reached its construction;
			// otherwise the raw attribute value is dispatched unchanged.
			action = AttributeResolver.resolve(context, action, tc);
		}

		// A null action skips the dispatch entirely.
		if (action != null) {
			AppController.getInstance().dispatchCallback(action, context);
		}
    }
}
