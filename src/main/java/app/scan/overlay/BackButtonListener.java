/*
 * A click handler that forwards a view click to the held activity's onBackPressed, so a button
 * acts like the back key.
 */
package app.scan.overlay;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class BackButtonListener implements View.OnClickListener {

  public final Activity activity;

  public BackButtonListener(FragmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
