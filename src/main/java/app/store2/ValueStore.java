package app.store2;

import app.analytics3.AppUtils;
import app.config.ConfigRunner;
import app.format.AttributeResolver;
import app.render.Labeled;
import app.session.InterfaceSession;
import app.util.ScanHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ValueStore {
	public static final ArrayList pending = new ArrayList();

	public static final HashMap<String, Labeled> cache = new HashMap();

	public static ArrayList buildPageList(InterfaceSession ctx, List indices) {
		ArrayList values = new ArrayList();
		int i;
		if (indices == null) {
			for (i = 390; i <= 399; i++) {
				String key = String.valueOf(i);
				String raw = ConfigRunner.getInstance().getEntryValueOrEmpty(key);
				String resolved = AttributeResolver.resolve(ctx, raw, null);
				values.add(resolved);
			}
		} else {
			for (i = 0; i < indices.size(); i++) {
				int index = ((Integer) indices.get(i)).intValue();
				String key = String.valueOf(index);
				String raw = ConfigRunner.getInstance().getEntryValueOrEmpty(key);
				String resolved = AttributeResolver.resolve(ctx, raw, null);
				values.add(resolved);
			}
		}
		return values;
	}

	public static void saveValues(List<String> values, List<Integer> indices) {
		int i;
		if (indices == null) {
			if (values.size() != 10) {
				ConfigRunner runner = ConfigRunner.getInstance();
				int keyA = ScanHelper.nextKey();
				String msgA = ScanHelper.xorTransform(2, keyA * 3 % keyA != 0 ? ScanHelper.decodeShifted("", 70, 126) : "");
				int keyB = ScanHelper.nextKey();
				String msgB = ScanHelper.xorTransform(5, keyB * 3 % keyB != 0 ? AppUtils.decryptStringC(22, 85, "") : "");
				runner.sendMessage(msgA, msgB);
				return;
			}
			for (i = 0; i < 10; i++) {
				int target = 290 + i;
				String key = String.valueOf(target);
				String value = (String) values.get(i);
				ConfigRunner.getInstance().sendMessage(key, value);
			}
		} else {
			for (i = 0; i < indices.size(); i++) {
				Integer target = indices.get(i);
				String key = String.valueOf(target);
				String value = (String) values.get(i);
				ConfigRunner.getInstance().sendMessage(key, value);
			}
		}
	}

	public static Labeled getCached(String key) {
		return cache.get(key);
	}
}
