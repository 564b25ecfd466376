package app.table;

import app.analytics3.AppUtils;
import app.util.ScanHelper;

/**
 * Record holding a text together with enabled, locked and marked flags.
 */
public final class FlaggedText extends ObservableRecord {

	/**
	 * Text of the record
	 */
	public String text = "";
	/**
	 * serialize stores these flags as bits of a single digit, which parse reads back.
	 */
	public boolean enabled = false;
	public boolean locked = false;
	public boolean marked = false;

	/**
	 * Reconstructs the record from its serialized form
	 * @param blob
	 * @return
	 */
	public static FlaggedText parse(String blob) {
		FlaggedText rtnVal = new FlaggedText();
		// A two-character prefix; its value is read but not used.
		int size = Integer.parseInt(blob.substring(0, 2));
		blob = blob.substring(2);
		// One digit holds the flags: 1 enabled, 2 locked, 4 marked; for example, 5 means enabled
		// and marked.
		int original = Integer.parseInt(blob.substring(0, 1));
		blob = blob.substring(1);
		if((original & 2) > 0) {
			rtnVal.locked = true;
		}
		if((original & 1) > 0) {
			rtnVal.enabled = true;
		}
		if((original & 4) > 0) {
			rtnVal.marked = true;
		}
		// Six characters give the width of the number field, and the number follows.
		int idLength = Integer.parseInt(blob.substring(0, 6));
		blob = blob.substring(6);
		rtnVal.number = Integer.parseInt(blob.substring(0, idLength));
		blob = blob.substring(idLength);
		// An eight-character text length, then the text; any characters after it are ignored.
		int headLength = Integer.parseInt(blob.substring(0, 8));
		blob = blob.substring(8);
		rtnVal.text = blob.substring(0, headLength);
		return rtnVal;
	}

	/**
	 * Serialize to eventual parse
	 * @return
	 */
	@Override
	public final String serialize() {
		// The bits match parse; the largest value, 7, still fits in the single digit that parse
		// reads.
		byte flag = enabled ? (byte) 1 : (byte) 0;
		if(locked) {
			flag = (byte) (flag | 2);
		}
		if(marked) {
			flag = (byte) (flag | 4);
		}
		StringBuffer blob = new StringBuffer();
		blob.append("" + flag);
		blob.append(ScanHelper.padLeft(6, number + ""));
		String padded = ScanHelper.padLeft(8, text);
		blob.append(padded);
		int v = AppUtils.getFlags();
		return new StringBuilder(AppUtils.decryptString(1, v * 4 % v != 0 ? AppUtils.decryptString(5,"\u0011?,,") : "d\u007f")).append(blob.toString()).toString();
	}


	/**
	 * Text of the record
	 */
	public final String getText() { return text; }

	/**
	 * Set the text value, this notifies the listener when it changes
	 * @param text
	 */
	public final void setText(String text) {
		// The listener fires only when the text actually differs.
		if(this.text.equals(text)) { return; }
		this.text = text;
		notifyListener();
	}

	/**
	 * Set the enabled value, this notifies the listener when it changes
	 * @param enabled
	 */
	public final void setEnabled(boolean enabled) {
		if(enabled == this.enabled) { return; } // no difference
		this.enabled = enabled;
		notifyListener();
	}
}
