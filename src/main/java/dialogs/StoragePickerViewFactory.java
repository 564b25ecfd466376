package dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import app.core.CardInfo;
import app.lifecycle.Lifecycle;
import app.views.ViewFactory;

public final class StoragePickerViewFactory implements ViewFactory {
   public final Activity activity;

   @Override
   public final View createView(CardInfo card, Lifecycle resolver) {
      StoragePickerView view = new StoragePickerView(activity, resolver);
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      view.setLayoutParams(params);
      return view;
   }

   public StoragePickerViewFactory(Activity activity) {
      this.activity = activity;
   }
}
