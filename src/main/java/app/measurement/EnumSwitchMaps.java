/*
 * Lookup tables that turn the ordinals of the z2_2.a_2 and b3_2.b_2 enum constants into small case
 * numbers, starting at 1, for use by switch statements. Each array is sized to its enum's constant
 * count and filled once in the static initializer. Slots for constants not listed keep the default
 * 0. Every assignment sits in its own try block, so a constant that is missing at run time
 * (NoSuchFieldError) leaves only its own slot at 0 and does not stop the class from loading.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.z2_2;

public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$z2_2$a_2 = new int[z2_2.a_2.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$b3_2$b_2;

    static {
        try {
            // Example: a switch on a z2_2.a_2 value looks up its ordinal here, so constant c
            // selects case 1, d case 2, e case 3 and f case 4.
            $SwitchMap$com$google$android$gms$internal$measurement$z2_2$a_2[z2_2.a_2.c.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$z2_2$a_2[z2_2.a_2.d.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$z2_2$a_2[z2_2.a_2.e.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$z2_2$a_2[z2_2.a_2.f.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized when this line runs, so the second table is not created until the first table has
        // been filled.
        $SwitchMap$com$google$android$gms$internal$measurement$b3_2$b_2 = new int[b3_2.b_2.values().length];
        try {
            // Constants c through h map to cases 1 through 6 in order.
            $SwitchMap$com$google$android$gms$internal$measurement$b3_2$b_2[b3_2.b_2.c.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$b3_2$b_2[b3_2.b_2.d.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$b3_2$b_2[b3_2.b_2.e.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$b3_2$b_2[b3_2.b_2.f.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$b3_2$b_2[b3_2.b_2.g.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$b3_2$b_2[b3_2.b_2.h.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
