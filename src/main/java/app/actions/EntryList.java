/*
 * Presents an EntryView's flat values array as a read-only list of key-value entries, one entry
 * per pair of slots.
 */
package app.actions;

import java.util.AbstractMap;

import app.lists.ListChecks;
import app.model8.TextHelper;
import app.output.OutputCodec;

public final class EntryList extends ImmutableList {

    public final EntryView view;

    @Override
    public final Object get(int i) {
        EntryView entryView = this.view;
        int length = entryView.length;
        int seed = TextHelper.key();
        TextHelper.decode(1, seed * 5 % seed != 0 ? OutputCodec.decode(94, 98, "") : "");
        ListChecks.checkElementIndex(i, length);
        // Entry i occupies slots 2i and 2i+1, so i = 1 reads values[2] as the key and values[3] as
        // the value. The index goes to checkElementIndex with length before any read.
        int i2 = i + i;
        Object[] values = entryView.values;
        Object obj = values[i2];
        // getClass throws NullPointerException when a slot is null.
        obj.getClass();
        Object obj2 = values[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    public EntryList(EntryView entryView) {
        this.view = entryView;
    }

    @Override
    public final int size() {
        return this.view.length;
    }
}
