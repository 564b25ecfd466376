// Stand-in for an obfuscated class of Play services measurement (the list type of a message's
// repeated field): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collection;

/** The items of a repeated field. */
public final class l8_2<E> extends ArrayList<E> {

    public l8_2() {
    }

    public l8_2(Collection<? extends E> items) {
        super(items);
    }
}
