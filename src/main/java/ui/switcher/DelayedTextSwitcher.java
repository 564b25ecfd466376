package ui.switcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui3.TaskResultHandler;

import net.dorlevan.smart.R;

// =====================================================================

public final class DelayedTextSwitcher {
	private static final int DELAY_MILLIS = 150 + 1350;

	// =====================================================================

	public final TextSwitcher textSwitcher;
	public final boolean enabled = true;

	public final Handler handler = new Handler(Looper.getMainLooper());
	public final Runnable updateRunnable;
	public CharSequence lastText = null;
	public CharSequence pendingText = null;
	public final AtomicBoolean postScheduled = new AtomicBoolean(false);

	// =====================================================================

	public DelayedTextSwitcher(TextSwitcher textSwitcher, TaskResultHandler viewCallback) {
		this.textSwitcher = textSwitcher;
		updateRunnable = new Runnable() {

			@Override
			public void run() {
				if (!pendingText.equals(lastText)) {
					if (lastText != null) {
						DelayedTextSwitcher.this.textSwitcher.setText(pendingText);
					} else {
						DelayedTextSwitcher.this.textSwitcher.setCurrentText(pendingText);
					}
					lastText = pendingText;
				}

				postScheduled.set(false);

				if (TextUtils.isEmpty(lastText)) {
					DelayedTextSwitcher.this.textSwitcher.setVisibility(View.INVISIBLE);
				} else {
					DelayedTextSwitcher.this.textSwitcher.setVisibility(View.VISIBLE);
				}
			}
		};

		final Context context = textSwitcher.getContext();
		textSwitcher.setFactory(new CenteredTextFactory(context, viewCallback));
		final Animation outAnimation = AnimationUtils.loadAnimation(context, R.anim.mb_hide_text);
		final Animation inAnimation = AnimationUtils.loadAnimation(context, R.anim.mb_show_text);
		inAnimation.setStartOffset(outAnimation.getDuration() + 150);
	}

	/**
	 * Sets the content of the TextSwitcher to newText, which may come from a background thread.
	 * If the TextSwitcher has no text yet, the text is set right away; later changes are applied
	 * with a delay, this to avoid blanks between immediate next texts.
	 * 
	 * @param newText the text to show
	 */
	public void updateText(String newText) {
		if (!enabled) {
			return;
		}

		final boolean hasNoText = lastText == null;
		pendingText = newText;

		if (hasNoText) {
			handler.removeCallbacks(updateRunnable);
			handler.post(updateRunnable);
		} else if (!newText.equals(lastText) && postScheduled.compareAndSet(false, true)) {
			// discard text changes if it happens to fast (< DELAY_MILLIS)
			handler.postDelayed(updateRunnable, DELAY_MILLIS);
		}
	}

}
