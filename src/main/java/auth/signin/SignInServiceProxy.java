/*
 * Wraps a sign-in service IBinder in ProxyBase along with a string computed at construction, and
 * adds no calls of its own.
 */
package auth.signin;

import android.os.IBinder;

import app.actions.AppUtils;
import app.util.ScanHelper;
import binder.ProxyBase;

public final class SignInServiceProxy extends ProxyBase {
   public SignInServiceProxy(IBinder binder) {
      super(binder, AppUtils.xorStringShifted(3, 104, AppUtils.fallbackValue() * 5
            % AppUtils.fallbackValue() != 0 ? ScanHelper.xorWithKey("", 80, 122) : ""));
   }
}
