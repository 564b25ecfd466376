package dialogs;

import android.view.View;
import android.widget.EditText;

public final class ConfirmClickListener implements View.OnClickListener {
   public final StoragePickerView owner;

   @Override
   public final void onClick(View view) {
      StoragePickerView picker = this.owner;
      picker.cancelled = true;
      EditText edit = picker.pathInput;
      if (edit != null) {
         String text;
         picker.inputText = edit.getText().toString();
         text = picker.inputText;
         if (text != null && !text.isEmpty()) {
            picker.dialog.cancel();
            picker.dialog.dismiss();
            picker.cancelled = false;
            picker.checkPermissionAndLoad();
         }
      }
      return;
   }

   public ConfirmClickListener(StoragePickerView owner) {
      this.owner = owner;
   }
}
