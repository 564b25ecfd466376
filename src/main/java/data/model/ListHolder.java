/*
 * Holds a private copy of a list, an int priority, and an active flag that the only constructor
 * sets to false. equals and hashCode use only items and active, so two holders that differ only in
 * priority are equal and hash alike. toString prints the list between two fixed text pieces.
 */
package data.model;

import java.util.ArrayList;

import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.util.SdkHelper;
import app.analytics3.AppUtils;

public final class ListHolder {

    public final ArrayList items;
    public final int priority;
    public final boolean active;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ListHolder)) {
            return false;
        }
        ListHolder other = (ListHolder) obj;
        return this.items.equals(other.items) && this.active == other.active;
    }

    @Override
    public final String toString() {
        int code = ResourceUtils.seed();
        StringBuilder sb = new StringBuilder(ResourceUtils.decodeText(5, ((code * 4) % code == 0 ? "" : TextHelper.decode(8, 124, ""))))
                .append(this.items);
        int code2 = ResourceUtils.seed();
        return SdkHelper.appendText(5, ((code2 * 4) % code2 == 0 ? "" : AppUtils.decryptStringD(126, "")), sb);
    }

    public ListHolder(int priority, ArrayList sourceList) {
        // Copying means later changes to sourceList do not show through items. A null sourceList
        // throws NullPointerException here.
        this.items = new ArrayList(sourceList);
        this.priority = priority;
        this.active = false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.active).hashCode();
    }
}
