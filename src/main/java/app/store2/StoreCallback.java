package app.store2;

import app.analytics3.AppUtils;
import app.callback3.StringCallback;
import app.config.ConfigRunner;
import app.render.ResultCallback;
import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

import java.util.List;

public final class StoreCallback implements ResultCallback {
	public final List indices;

	public final StringCallback callback;

	public final void onResult(List<String> values) {
		ValueStore.saveValues(values, this.indices);
		int key = c1.u();
		String msg = c1.v(39, 3, key * 4 % key == 0 ? "" : AppUtils.decryptStringB(4, ""));
		this.callback.deliver(msg);
	}

	public StoreCallback(List indices, StringCallback callback) {
		this.indices = indices;
		this.callback = callback;
	}

	public final void onError(int error) {
		String msg = String.valueOf(error);
		String paddedMsg = ScanHelper.padZeros(3, msg);
		ConfigRunner runner = ConfigRunner.getInstance();
		int key = AppUtils.nextKey();
		runner.sendMessage(
				AppUtils.decryptStringC(2, 58, key * 4 % key == 0 ? "" : AppUtils.decryptStringB(34, "")), paddedMsg);
		this.callback.deliver(paddedMsg);
	}
}
