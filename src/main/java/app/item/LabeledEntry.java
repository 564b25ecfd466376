package app.item;

import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.vision.d_2;

public final class LabeledEntry extends d_2 {
    public final String label;
    public final String description;

    public LabeledEntry(String key, t5_2 value, String label, String description) {
        super(key, value);
        this.label = label;
        this.description = description;
    }

    public final String getLabel() {
        return label;
    }

    public final String getDescription() {
        return description;
    }
}
