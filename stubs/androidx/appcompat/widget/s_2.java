// Stand-in for an obfuscated androidx.appcompat class (a compat toggle button): not the real library.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class s_2 extends ToggleButton {

    public s_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
