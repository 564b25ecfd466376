package dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.widget.EditText;

import androidx.lifecycle.l_2;

import app.lifecycle.Lifecycle;
import com.google.android.gms.internal.measurement.c1;

import java.io.File;

import app.tasks.PopupDialog;
import app.analytics3.AppUtils;
import app.bridge4.CacheBridge2;
import app.bridge4.PermissionHelper;
import app.callbacks.ViewCallback;
import app.scroll.ScrollHandle;
import app.util.ScanHelper;
import app.viewer.DocumentView;
import app.views.ValueView;
import ui2.NavClickListener;
import app.core.AppContext;
import app.listeners.ActionListener;

@SuppressLint(value={"ViewConstructor"})
public final class StoragePickerView extends DocumentView implements ValueView {

   public static final int DEFAULT_FLAG;
   public AlertDialog dialog;
   public Activity activity;
   public final Lifecycle pathResolver;
   public EditText pathInput;
   public String inputText;
   public boolean cancelled;

   static {
      DEFAULT_FLAG = 0;
   }

   public final void checkPermissionAndLoad() {
      ActionListener storagePermissionListener = getStoragePermissionListener();
      boolean granted = true;
      // Below API 33 the storage permission has to be checked first.
      if(Build.VERSION.SDK_INT < 33) {
         int code = ScanHelper.getCodeA();
         if(!((CacheBridge2) AppContext.instance.store).isValid(ScanHelper.xorTransform(2, code * 2 % code != 0 ? ScanHelper.xorWithKey("", 55, 2): ""))) {
            granted = false;
         }
      }
      if(!granted) {
         int code = c1.u();
         PermissionHelper.request(this.activity,
                 storagePermissionListener,
                 0,
                 new String[]{c1.v(69, 1, code * 2 % code == 0? "" : ScanHelper.xorWithKey("", 96, 103))});
         return;
      }
      this.openPath();
      return;
   }

   @Override
   public final boolean checkValue(String value) {
      return false;
   }

   public final void openPath() {
      int flags = AppUtils.getFlagsV();
      String memoryPath = AppUtils.decryptStringD(3, flags * 4 % flags != 0? c1.v(51, 23, "") : "");
      String trustedPath = pathResolver.resolve(memoryPath);
      if (trustedPath != null && trustedPath.startsWith("")) {

         File file = new File(trustedPath);
         this.setOnClickListener(new NavClickListener(this, 1));
         DocumentView.Builder builder = new DocumentView.Builder(new l_2(file));
         builder.defaultPage = 0;
         builder.spacing = 10;

         builder.scrollHandle = new ScrollHandle(this.activity);
         builder.listener = new ViewCallback(this, 3);
         builder.password = this.inputText;
         builder.load();
         return;
      }
   }

   private ActionListener getStoragePermissionListener() {
      return new PopupDialog(this);
   }

   @Override
   public final void onRetry() {
      this.checkPermissionAndLoad();
   }

   public void setActivity(Activity activity) {
      this.activity = activity;
      return;
   }

   public StoragePickerView(Activity activity, Lifecycle resolver) {
      super(activity);
      this.inputText = null;
      this.cancelled = false;
      this.activity = activity;
      this.pathResolver = resolver;
      this.checkPermissionAndLoad();
      return;
   }
}
