// Stand-in for an obfuscated androidx.appcompat class (a compat check box): not the real library.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class h_2 extends CheckBox {

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
