package app.ui5;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.TextView;

import app.theme.BorderAttributes;
import app.ui6.ComponentPresenter;

/**
 * The settings of a view that takes text input for a configured component: its text and hint with
 * their fonts, the keyboard it asks for, its size, margins and place in the layout, its borders and
 * effects, and the presenter it belongs to.
 */
public interface ComponentExtras extends app.util2.ComponentView {

    /** The images drawn along the left, top, right and bottom edges. */
    void setRenderKeys(String borderImageLeft, String borderImageTop, String borderImageRight, String borderImageBottom);

    void setOnEditorActionListener(TextView.OnEditorActionListener listener);

    boolean isScrollable();

    void addTextChangedListener(TextWatcher watcher);

    void removeTextChangedListener(TextWatcher watcher);

    void append(CharSequence text);

    void beginBatchEdit();

    void endBatchEdit();

    /** Works the margins out in pixels from the fixed margins or, where none, the insets. */
    void computeMargins();

    /** Empties the text. */
    void clear();

    void setFixedMargins(float left, float top, float right, float bottom);

    void setInsets(float leftInset, float topInset, float rightInset, float bottomInset);

    void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex,
            ComponentView.PositionType type);

    void setEffects(String onLoadEffect, String onCallEffect);

    String getOnCallEffect();

    String getOnLoadEffect();

    boolean isOnLoadEffectExecuted();

    void setOnLoadEffectExecuted(boolean executed);

    void showKeyboard();

    void setAllowChangeCursor(boolean allow);

    void setCursorVisible(boolean visible);

    void setBorderAttributes(BorderAttributes borderAttributes);

    void setBorderFocusAttributes(BorderAttributes borderAttributes);

    void setComponentBackgroundColor(Integer color);

    void setComponentBackgroundDrawable(String componentBackgroundDrawable);

    void setComponentHasHint(boolean hasHint);

    void setComponentInnerAlignment(String align);

    void setComponentVerticalAlignment(String align);

    void setError(CharSequence error);

    void setFilters(InputFilter[] filters);

    void setFixedWidth(int fixedWidth);

    void setFixedHeight(int fixedHeight);

    int getFixedWidth();

    int getFixedHeight();

    void setWidthPercentage(float widthPercentage);

    void setHeightPercentage(float heightPercentage);

    void setxPosition(int xPosition);

    void setyPosition(int yPosition);

    int getxPosition();

    int getyPosition();

    int getzIndex();

    float getAleftFixed();

    float getAleftPercentage();

    float getAtopFixed();

    float getAtopPercentage();

    ComponentView.PositionType getPositionType();

    void setFontFamily(String family);

    void setFontSize(String size);

    void setFontStyle(String style);

    void setFontWeight(String weight);

    String getFontFamily();

    String getFontSize();

    String getFontStyle();

    String getFontWeight();

    void setHint(CharSequence hint);

    void setHintTextColor(int color);

    void setHintFontFamily(String family);

    void setHintFontSize(String size);

    void setHintFontStyle(String style);

    void setHintFontWeight(String weight);

    String getHintFontFamily();

    String getHintFontSize();

    String getHintFontStyle();

    String getHintFontWeight();

    void setImeActionLabel(CharSequence label, int imeActionId);

    void setImeOptions(int imeOptions);

    void setInputName(String inputName);

    void setInputType(int inputType);

    void setRawInputType(int inputType);

    void setMaskCursorPosition(int cursorPosition);

    void setPrefixLenght(int prefixLenght);

    void setSuffixLenght(int suffixLenght);

    void setText(CharSequence text);

    Editable getText();

    void setSelection(int pos);

    void setThemeStyle(String themeStyle);

    String getThemeStyle();

    /** The presenter of the configured component this view shows. */
    ComponentPresenter getVTUIComponent();
}
