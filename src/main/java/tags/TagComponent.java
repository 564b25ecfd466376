package tags;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;

/**
 * A tag of a configured screen: its value drawn as a short label on a rounded background, its text
 * sized to fit (which needs Android 8; older systems get a plain text instead).
 */
public class TagComponent extends ComponentPresenter {
    public final TextView view;

    public TagComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.view = new TextView(activity);
        this.view.setGravity(Gravity.CENTER);
        this.view.setMaxLines(1);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(activity.getResources().getDisplayMetrics().density * 12);
        background.setColor(0xFFE0E0E0);
        this.view.setBackground(background);
        this.view.setTextColor(0xFF212121);
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        updateText();
        view.setAutoSizeTextTypeUniformWithConfiguration(8, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        view.setText(lastValue != null ? lastValue : label);
        if (altDescription != null) {
            view.setContentDescription(altDescription);
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
