/*
 * Reacts to a row being selected in an AdapterView and does the same row-index, send-to and action
 * work as a click, but off the UI thread. onItemSelected maps the position and fetches the item.
 * It then hands processItem to an AsyncTask. processItem updates the row index, posts a
 * UiUpdateTask to hostActivity, optionally writes a resolved value to the parent's table, and
 * finally posts the resolved action back to the UI thread through AppController's activity.
 */
package app.ui6;

import android.os.AsyncTask;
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
import app.session.InterfaceSession;
import strings.StringHelper;
import text.TextHelper;
import app.translation.TranslationCursor;
import app.ui5.HostActivity;
import app.ui5.UiUpdateTask;
import app.util.ScanHelper;

final public class ItemSelectionHandler implements AdapterView.OnItemSelectedListener {
    /**
     * Wrapping only applies when this is true and wrapSize is positive.
     */
    public boolean wrapPosition = false;
    /**
     * Also acts as an on/off switch: with wrapSize 0 or less, onItemSelected does nothing beyond
     * its setup calls.
     */
    public int wrapSize = -1;
	
	/**
	 * Optional; when null, no UiUpdateTask is posted.
	 */
	public HostActivity hostActivity = null;

	public ItemSelectionHandler(InterfaceSession listContext, boolean wrapPosition, int wrapSize, HostActivity host) {
		this.listContext = listContext;
		this.wrapPosition = wrapPosition;
		this.wrapSize = wrapSize;
		this.hostActivity = host;
	}

	/**
	 * Session shared by every resolution and dispatch call, including the callback run later on
	 * the UI thread.
	 */
	public final InterfaceSession listContext;

    @Override
    public final void onNothingSelected(AdapterView<?> parentView) {}

	/**
	 * Runs on the AsyncTask background thread, so UI work is pushed to the UI thread with
	 * runOnUiThread.
	 */
	public final void processItem(ConfigurationVisualItemVTList item, int position) {
		int seed = AppUtils.fallbackValue();
		String actionAttr = item.getAttribute(AppUtils.xorStringShifted(3, 2, seed * 2 % seed != 0 ? StringHelper.decode(92, 62, "") : ""));
		// equalsIgnoreCase on the value means a null attribute throws here.
		boolean actionEmpty = actionAttr.equalsIgnoreCase("");
		InterfaceSession context = listContext;
		if (actionEmpty) {
			seed = AppUtils.fallbackValue();
			String rowIndexAttr = item.getAttribute(AppUtils.xorStringShifted(4, 73, seed * 5 % seed != 0 ? ScanHelper.xorWithKey("", 43, 18) : ""));
			seed = AppUtils.fallbackValue();
			AppUtils.xorStringShifted(2, 57, seed * 3 % seed == 0 ? "" : CharCodec.decode(13, ""));
			seed = AppUtils.fallbackValue();
			AppUtils.xorStringShifted(4, 81, seed * 4 % seed == 0 ? "" : TextHelper.decode(96, 48, ""));
			seed = AppUtils.fallbackValue();
			// There is no try block in this method, so a parse failure here ends the background
			// task with an exception.
			int rowIndex = Integer.parseInt(item.getAttribute(AppUtils.xorStringShifted(5, 91, seed * 4 % seed != 0 ? CipherUtils.decryptStringD(103, "") : "")));
			seed = AppUtils.fallbackValue();
			AppUtils.xorStringShifted(1, 74, seed * 4 % seed != 0 ? CipherUtils.decryptWithOffset(8, 118, "") : "");
			seed = AppUtils.fallbackValue();
			AppUtils.xorStringShifted(2, 124, seed * 5 % seed == 0 ? "" : CipherUtils.decryptStringD(101, ""));

			ConfigRunner.getInstance().setRowIndex(rowIndex, rowIndexAttr, context);
		}

		// The UiUpdateTask is posted after the row index is set. It receives hostActivity twice,
		// plus the wrapped position.
		if (hostActivity != null) {
			hostActivity.activity.runOnUiThread(new UiUpdateTask(hostActivity, position, hostActivity));
		}

		// --------------- sendTo ---------------
		String sendtoAttr = null;
		TranslationCursor tc = null;

		// Ignorar fallo silenciosamente
		seed = AppUtils.fallbackValue();
		// The send-to step runs only when ScanHelper.parseIntSafe returns something other than its
		// Integer.MIN_VALUE sentinel for this parent attribute.
		if (ScanHelper.parseIntSafe(item.getParent().getAttribute(AppUtils.xorStringShifted(1, 50, seed * 2 % seed != 0 ? c1.v(42, 96, "") : ""))) != Integer.MIN_VALUE) {
			seed = AppUtils.fallbackValue();
			// The table name is read from the parent element, like the gating attribute above.
			String sendtoTable = item.getParent().getAttribute(AppUtils.xorStringShifted(4, 88, seed * 2 % seed != 0 ? ScanHelper.xorWithKey("", 30, 114) : ""));
			seed = AppUtils.fallbackValue();
			AppUtils.xorStringShifted(5, 85, seed * 2 % seed != 0 ? StringHelper.decode(92, 30, "") : "");
			seed = AppUtils.fallbackValue();
			AppUtils.xorStringShifted(4, 108, seed * 3 % seed == 0 ? "" : CipherUtils.decryptWithOffset(70, 12, ""));
			seed = AppUtils.fallbackValue();
			sendtoAttr = item.getAttribute(AppUtils.xorStringShifted(4, 107, seed * 3 % seed != 0 ? TextHelper.decode(116, 99, "") : ""));
			// El valor se setea si esta presente en el atributo
			String sendValue;
			if (sendtoAttr != null) {
				seed = AppUtils.fallbackValue();
				AppUtils.xorStringShifted(1, 42, seed * 3 % seed == 0 ? "" : CharCodec.decode(9, ""));
				seed = AppUtils.fallbackValue();
				AppUtils.xorStringShifted(5, 27, seed * 3 % seed == 0 ? "" : ScanHelper.xorWithKey("", 124, 122));
				// An empty action selects per-row resolution through a TranslationCursor;
				// otherwise the expression is resolved once with no cursor.
				if (actionEmpty) {
					seed = AppUtils.fallbackValue();
					String trAttr = item.getAttribute(AppUtils.xorStringShifted(3, 13, seed * 5 % seed == 0 ? "" : TextHelper.decode(9, 3, "")));
					seed = AppUtils.fallbackValue();
					int rowIndex = Integer.parseInt(item.getAttribute(AppUtils.xorStringShifted(2, 114, seed * 3 % seed == 0 ? "" : ScanHelper.xorWithKey("", 13, 39))));

					tc = new TranslationCursor(trAttr, context);
					tc.index = -1;
					sendValue = null;

					// Recorre el cursor y resuelve el valor en la fila actual
					while (tc.moveNext()) {
						// All matching rows are visited, and sendValue keeps the last value for
						// which isCurrent held.
						if (tc.isCurrent())
							sendValue = AttributeResolver.resolve(context, sendtoAttr, tc);
					}

					// Unlike the click handler, this exception is not caught and propagates out of
					// processItem.
					if (sendValue == null) {
						throw new RuntimeException(AppUtils.xorStringShifted(4, 117, (seed = AppUtils.fallbackValue()) * 4 % seed != 0 ? CipherUtils.decryptStringD(35, "") : "") + trAttr + AppUtils.xorStringShifted(1, 58, (seed = AppUtils.fallbackValue()) * 3 % seed == 0 ? "" : ScanHelper.xorTransform(54, "")) + rowIndex);
					}
				} else {
					sendValue = AttributeResolver.resolve(context, sendtoAttr, null);
				}

				seed = AppUtils.fallbackValue();
				AppUtils.xorStringShifted(6, 14, seed * 2 % seed != 0 ? TextHelper.decode(27, 26, "") : "");
				seed = AppUtils.fallbackValue();
				AppUtils.xorStringShifted(3, 1, seed * 3 % seed == 0 ? "" : ResourceUtils.decode(74, ""));
				// Only reached when sendtoAttr is non-null.
				ConfigRunner.getInstance().sendToTable(sendtoTable, sendValue, context);
			}
		}

		// -------- ejecutar la accion --------
		seed = AppUtils.fallbackValue();
		// The action is read from the parent element rather than from the item.
		String action = item.getParent().getAttribute(AppUtils.xorStringShifted(4, 12, seed * 5 % seed != 0 ? ResourceUtils.decode(50, "") : ""));
		// Resolved even when tc is null, which happens whenever the cursor branch was not taken.
		// The local is final so the anonymous Runnable can capture it.
		final String finalValue = AttributeResolver.resolve(context, action, tc);
		seed = AppUtils.fallbackValue();
		AppUtils.xorStringShifted(2, 68, seed * 2 % seed == 0 ? "" : CipherUtils.decryptStringD(105, ""));
		seed = AppUtils.fallbackValue();
		AppUtils.xorStringShifted(4, 97, seed * 2 % seed == 0 ? "" : AppUtils.xorStringShifted(72, 74, ""));
		// The dispatch is posted to the UI thread without a null check on finalValue, unlike the
		// click handler.
		AppController.getInstance().getActivity().runOnUiThread(new Runnable() { @Override public void run() { AppController.getInstance().dispatchCallback(finalValue, listContext); } });
	}

    @Override
    public final void onItemSelected(AdapterView<?> parentView, View view, final int pos, long id) {
		// Example: wrapPosition true, wrapSize 3 and pos 7 gives position 1; with wrapSize 0 or
		// less, pos is used as is.
		final int position = wrapSize > 0 && wrapPosition ? pos % wrapSize : pos;
		int seed = AppUtils.fallbackValue();
		AppUtils.xorStringShifted(3, 57, seed * 2 % seed == 0 ? "" : ScanHelper.xorWithKey("", 123, 87));
		seed = AppUtils.fallbackValue();
		AppUtils.xorStringShifted(1, 61, seed * 4 % seed == 0 ? "" : ScanHelper.xorTransform(15, ""));
		seed = AppUtils.fallbackValue();
		AppUtils.xorStringShifted(1, 104, seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 91, 94));

		if (wrapSize > 0) {
			// The item is fetched here on the calling thread; only processItem runs in the
			// background.
			ConfigurationVisualItemVTList item = (ConfigurationVisualItemVTList) parentView.getItemAtPosition(position);

			// position is final so the anonymous AsyncTask can pass it to processItem together
			// with the item given to execute.
			new AsyncTask<ConfigurationVisualItemVTList, Void, Void>() { @Override protected Void doInBackground(ConfigurationVisualItemVTList... params) { processItem(params[0], position); return null; } }.execute(item);

		}
    }
}
