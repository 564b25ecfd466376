/*
 * Manages the error and helper captions shown under a TextInputLayout. Captions are TextViews
 * placed in a horizontal row that is created on first use. The error and helper captions share a
 * FrameLayout so they overlap, and a weighted Space keeps them at the start edge. currentState
 * names the caption being shown (0 none, 1 error, 2 helper) and pendingState the one requested.
 * switchIndicatorText moves from one to the other, animating when shouldAnimateTextChange allows,
 * and then calls back into the layout. Enabling a caption builds its view and adds it; disabling
 * hides it, removes it and drops the reference.
 */
package app.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.actions.AppUtils;
import app.anim.Interpolators;
import app.widget.TextViewStyles;

public final class TextInputIndicator {
    /**
     * Applied only when the error view is created; null leaves whatever colour the text appearance
     * set.
     */
    public ColorStateList errorTextColor;

    /**
     * Holds 0, 1 or 2, matching getIndicatorView. It differs from pendingState while a switch is
     * pending or still animating.
     */
    public int currentState;
    public int pendingState;
    /**
     * An empty value counts as no error in errorShouldBeDisplayed; hideErrorMessage resets it to
     * null.
     */
    public CharSequence errorText;
    public boolean errorEnabled;
    public AppCompatTextView errorView;
    public int errorTextAppearance;

    public CharSequence helperText;
    public boolean helperTextEnabled;
    public AppCompatTextView helperTextView;
    public int helperTextAppearance;
    public ColorStateList helperTextColor;

    // Animation currently switching between indicators, if any.
    public Animator currentAnimator;

    public final TextInputLayout inputLayout;
    public final Context context;
    /**
     * Pixel distance a newly shown caption slides down from, read once from the Material dimension
     * resource.
     */
    public final float captionTranslationY;

    public LinearLayout indicatorLayout;
    /**
     * Counts every caption in the row, including those inside the frame; the row is hidden when it
     * drops to zero, and wrapperCount does the same for the frame.
     */
    public int childCount;
    public FrameLayout wrapperLayout;
    public int wrapperCount;
    public Typeface typeface;

    public TextInputIndicator(TextInputLayout inputLayout) {
        context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        captionTranslationY =
                context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    /**
     * Uses pendingState rather than currentState, so it already reports true while a switch to the
     * error is still animating.
     */
    public final boolean errorShouldBeDisplayed() {
        return pendingState == 1 && errorView != null && !TextUtils.isEmpty(errorText);
    }

    /**
     * Animates only when the ViewCompat.F check on the layout passes, the layout is enabled and
     * something changes: a different target state, no view to compare, or text unlike the current
     * text. For example, same state, a view and equal text give false.
     */
    public final boolean shouldAnimateTextChange(TextView textView, CharSequence newText) {
        return ViewCompat.F(inputLayout)
                && inputLayout.isEnabled()
                && (pendingState != currentState
                || textView == null
                || !TextUtils.equals(textView.getText(), newText));
    }

    /**
     * On first use this builds the row: a horizontal LinearLayout appended to the input layout at
     * full width and wrapped height, holding the frame and then a weighted Space that takes the
     * leftover width.
     */
    public final void addIndicator(TextView indicator, int index) {
        if (indicatorLayout == null && wrapperLayout == null) {
            indicatorLayout = new LinearLayout(context);
            indicatorLayout.setOrientation(0);
            inputLayout.addView(indicatorLayout, -1, -2);

            wrapperLayout = new FrameLayout(context);
            indicatorLayout.addView(wrapperLayout, -1, new FrameLayout.LayoutParams(-2, -2));

            Space space = new Space(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0, 1.0f);
            indicatorLayout.addView(space, params);

            // Without an edit text the row keeps its default padding until updateIndicatorPadding
            // is called again once one exists.
            if (inputLayout.getEditText() != null) {
                updateIndicatorPadding();
            }
        }

        // Indexes 0 and 1 share the frame; other indicators go straight into the row.
        if (index == 0 || index == 1) {
            wrapperLayout.setVisibility(View.VISIBLE);
            wrapperLayout.addView(indicator);
            wrapperCount++;
        } else {
            // The frame sits at child position 0 and the Space at 1, so an index of 2 places the
            // caption after the Space, at the end edge.
            indicatorLayout.addView(indicator, index);
        }

        // Any add makes the row visible again, even if the last removal had hidden it.
        indicatorLayout.setVisibility(View.VISIBLE);
        childCount++;
    }

    public final void updateIndicatorPadding() {
        // Align the indicators with the edit text's start and end padding.
        boolean shouldAlign = indicatorLayout != null && inputLayout.getEditText() != null;

        if (shouldAlign) {
            int startPadding = ViewCompat.u(inputLayout.getEditText());
            ViewCompat.k0(
                    indicatorLayout,
                    startPadding,
                    0,
                    ViewCompat.t(inputLayout.getEditText()),
                    0);
        }
    }

    /**
     * AnimatorSet.cancel runs the end listener of a switch in progress, which commits its target
     * state and clears currentAnimator.
     */
    public final void cancelAnimator() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }

    /**
     * Adds animators only for an enabled caption that is being hidden or shown. Each gets a 167 ms
     * linear-out-slow-in fade, to alpha 1 when shown and 0 when hidden. The shown caption also
     * slides from -captionTranslationY to 0 over 217 ms. When the hide and show types match, the
     * show branch wins.
     */
    public final void addIndicatorAnimators(
            ArrayList<Animator> animators,
            boolean isEnabled,
            TextView indicator,
            int indicatorType,
            int indicatorToHide,
            int indicatorToShow) {
        if (indicator == null || !isEnabled) {
            return;
        }

        if (indicatorType != indicatorToShow && indicatorType != indicatorToHide) {
            return;
        }

        boolean anim = indicatorType == indicatorToShow;
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(indicator, View.ALPHA, anim ? 1f : 0f);
        alphaAnim.setDuration(167);
        alphaAnim.setInterpolator(Interpolators.linearOutSlowIn);
        animators.add(alphaAnim);

        if (indicatorType == indicatorToShow) {
            ObjectAnimator transAnim = ObjectAnimator.ofFloat(indicator, View.TRANSLATION_Y, -captionTranslationY, 0f);
            transAnim.setDuration(217);
            transAnim.setInterpolator(Interpolators.fastOutLinearIn);
            animators.add(transAnim);
        }
    }

    /**
     * Mirrors addIndicator by decrementing the matching counter and hiding the frame or row when
     * it reaches zero. Does nothing before the row exists, and the counts stay right only if each
     * view was added once with the same index.
     */
    public final void removeIndicator(TextView indicator, int index) {
        if (indicatorLayout == null) {
            return;
        }

        if ((index == 0 || index == 1) && wrapperLayout != null) {
            wrapperCount--;
            if (wrapperCount == 0) {
                wrapperLayout.setVisibility(View.GONE);
            }
            wrapperLayout.removeView(indicator);
        } else {
            indicatorLayout.removeView(indicator);
        }

        childCount--;
        if (childCount == 0) {
            indicatorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once when nothing changes; otherwise it ends any running switch first, so its end
     * listener acts on the views as they are now.
     */
    public final void setErrorEnabled(boolean enabled) {
        if (errorEnabled == enabled) {
            return;
        }
        cancelAnimator();

        if (enabled) {
            // The new error view starts INVISIBLE inside the shared frame and only becomes visible
            // when a switch to state 1 shows it.
            errorView = new AppCompatTextView(context, null);
            errorView.setId(R.id.textinput_error);

            if (typeface != null) {
                errorView.setTypeface(typeface);
            }

            if (errorView != null) {
                inputLayout.p(errorView, errorTextAppearance);
            }
            if (errorView != null && errorTextColor != null) {
                errorView.setTextColor(errorTextColor);
            }
            errorView.setVisibility(View.INVISIBLE);
            ViewCompat.Z(errorView, 1);
            addIndicator(errorView, 0);
        } else {
            // Hides any shown error first, then removes the view using index 0, the same index
            // used when adding, so the frame counter stays in step.
            hideErrorMessage();
            removeIndicator(errorView, 0);
            errorView = null;
            inputLayout.s();
            inputLayout.w();
        }
        errorEnabled = enabled;
    }

    /**
     * Returns -1 when no error view exists.
     */
    public final int getErrorViewTextColor() {
        return errorView != null ? errorView.getCurrentTextColor() : -1;
    }

    /**
     * 0 and any unknown value map to null, which callers treat as nothing to show or hide.
     */
    public final TextView getIndicatorView(int indicator) {
        switch (indicator) {
            case 1:
                return errorView;
            case 2:
                return helperTextView;
        }
        return null;
    }

    /**
     * Same flow as setErrorEnabled, but the helper view goes into the frame at index 1 and takes
     * its style from TextViewStyles.
     */
    public final void setHelperTextEnabled(boolean enabled) {
        if (helperTextEnabled == enabled) {
            return;
        }
        cancelAnimator();

        if (enabled) {
            helperTextView = new AppCompatTextView(context, null);
            helperTextView.setId(R.id.textinput_helper_text);

            if (typeface != null) {
                helperTextView.setTypeface(typeface);
            }

            helperTextView.setVisibility(View.INVISIBLE);
            ViewCompat.Z(helperTextView, 1);
            if (helperTextView != null) {
                TextViewStyles.setTextAppearance(helperTextView, helperTextAppearance);
            }
            if (helperTextView != null && helperTextColor != null) {
                helperTextView.setTextColor(helperTextColor);
            }
            addIndicator(helperTextView, 1);
        } else {
            // If the helper is showing, the request changes to no caption; otherwise the existing
            // target is kept and the switch only finishes it.
            cancelAnimator();
            if (currentState == 2) {
                pendingState = 0;
            }
            switchIndicatorText(currentState, pendingState, shouldAnimateTextChange(helperTextView, null));
            removeIndicator(helperTextView, 1);
            helperTextView = null;
            inputLayout.s();
            inputLayout.w();
        }
        helperTextEnabled = enabled;
    }

    /**
     * Animated path: collects fades and slides for both captions, keeps the set in currentAnimator
     * so it can be cancelled, shows the target at start and commits at the end. Non-animated path:
     * changes visibility at once, or does nothing when both states match.
     */
    public final void switchIndicatorText(
            int indicatorToHide, int indicatorToShow, boolean shouldAnimate) {
        if (shouldAnimate) {
            AnimatorSet helperTextAnimSet = new AnimatorSet();

            currentAnimator = helperTextAnimSet;
            ArrayList<Animator> animators = new ArrayList<>();
            addIndicatorAnimators(animators, helperTextEnabled, helperTextView, 2, indicatorToHide,
                    indicatorToShow);
            addIndicatorAnimators(animators, errorEnabled, errorView, 1, indicatorToHide,
                    indicatorToShow);
            AppUtils.playAfterLongest(helperTextAnimSet, animators);

            TextView textViewToHide = getIndicatorView(indicatorToHide);
            TextView textViewToShow = getIndicatorView(indicatorToShow);
            helperTextAnimSet.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            if (textViewToShow != null) {
                                textViewToShow.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // currentState changes only here, so while the set runs it still names
                            // the old caption and pendingState the new one.
                            currentState = indicatorToShow;
                            currentAnimator = null;

                            if (textViewToHide != null) {
                                textViewToHide.setVisibility(View.INVISIBLE);
                                // Only a hidden error loses its text; hidden helper text is kept
                                // for the next time it is shown.
                                if (indicatorToHide == 1) {
                                    if (errorView != null) {
                                        errorView.setText((CharSequence) null);
                                    }
                                }

                                // Restores full alpha and zero offset on the shown caption, which
                                // matters when cancel ends the set partway through.
                                if (textViewToShow != null) {
                                    textViewToShow.setTranslationY(0f);
                                    textViewToShow.setAlpha(1f);
                                }
                            }
                        }
                    });
            helperTextAnimSet.start();
        } else if (indicatorToHide != indicatorToShow) {
            // State 0 has no view, so showing or hiding "none" changes no visibility and only
            // updates currentState.
            if (indicatorToShow != 0) {
                TextView textView = getIndicatorView(indicatorToShow);
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setAlpha(1f);
                }
            }
            if (indicatorToHide != 0) {
                TextView textView = getIndicatorView(indicatorToHide);
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                    if (indicatorToHide == 1) {
                        textView.setText((CharSequence) null);
                    }
                }
            }
            currentState = indicatorToShow;
        }

        inputLayout.s();
        inputLayout.v(shouldAnimate, false);
        inputLayout.w();
    }

    /**
     * If the error is showing, the next target becomes the helper (2) when it is enabled with
     * non-empty text, and none (0) otherwise; for example, an enabled helper with the text "Hint"
     * gives 2. When the error is not showing, pendingState is left unchanged.
     */
    public final void hideErrorMessage() {
        errorText = null;
        cancelAnimator();
        if (currentState == 1) {
            pendingState = helperTextEnabled && !TextUtils.isEmpty(helperText) ? 2 : 0;
        }
        switchIndicatorText(
                currentState, pendingState, shouldAnimateTextChange(errorView, /* newText= */ null));
    }
}
