package dialogs;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
   public final StoragePickerView owner;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      StoragePickerView picker = this.owner;
      picker.pathInput.setText("");
      dialog.cancel();
      dialog.dismiss();
      picker.cancelled = true;
      return;
   }

   public DialogCancelListener(StoragePickerView owner) {
      this.owner = owner;
   }
}
