/*
 * Resolves, once at class load through AppController, the resource id used as a view tag key. It
 * then reads back the ComponentPresenter that a view holds under that key through a WeakReference.
 */
package app.util2;

import android.view.View;

import app.analytics3.AppUtils;

import app.config2.AppController;

import app.ui6.ComponentPresenter;

import util.StringDecoder;

import text.StringHelper;

import java.lang.ref.WeakReference;

public final class ViewTagHelper {
    public static final int viewTagKey;

    static {
        AppController controller = AppController.getInstance();
        int i = AppUtils.nextNoise();
        String name = AppUtils.decryptStringC(5, 84, i * 4 % i != 0 ? StringDecoder.decode(43, "") : "");
        int i1 = AppUtils.nextNoise();
        viewTagKey = controller.getResourceId(name,
                AppUtils.decryptStringC(1, 78, i1 * 5 % i1 == 0 ? "" : StringHelper.decode(114, 9, "")));
    }

    public static ComponentPresenter getTaggedRef(View v) {
        // Returns null when no tag is set or the presenter has been collected; a tag under this
        // key that is not a WeakReference throws ClassCastException.
        WeakReference<ComponentPresenter> taggedRef = (WeakReference<ComponentPresenter>) v.getTag(viewTagKey);
        if (taggedRef != null) {
            return taggedRef.get();
        }
        return null;
    }
}
