package maps.internal;

import android.os.IInterface;

/** The map service's maker of lite-mode map views. */
public interface LiteViewDelegate extends IInterface {
}
