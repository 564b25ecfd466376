/*
 * Cancels the clicked dialog, passes a computed string to the app controller's callback dispatcher
 * with no session, then asks the controller to exit the app.
 */
package app.config2;

import android.content.DialogInterface;

import app.analytics3.AppUtils;

import app.util.AppConfig;

public final class CancelListener implements DialogInterface.OnClickListener
{
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
    AppController localAppController = AppController.getInstance();
    int i = AppUtils.getFlagsV();
    localAppController.dispatchCallback(AppUtils.decryptStringD(5, i * 5 % i == 0 ? "" : AppConfig.xorWithKey("", 76, 106)), null);
    AppController.getInstance().exitApp();
  }
}
