/*
 * Builds two tables that map enum ordinals to case numbers 1 to 4, for branching on f3_2.e_2 and
 * kd_2 values by int. Each array is sized to its enum's value count, and slots left unset stay 0.
 * Each assignment has its own try, so a constant missing at run time (NoSuchFieldError) leaves
 * only that slot at 0 and class initialization still succeeds. For kd_2, a_5 maps to 1, b to 2, e
 * to 3 and d to 4.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.kd_2;

public final class SwitchMapHolder {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$f3_2$e_2 = new int[com.google.android.gms.internal.measurement.f3_2.e_2.values().length];
    /**
     * Assigned once in the static block, sized from kd_2.values().
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$kd_2;

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$f3_2$e_2[com.google.android.gms.internal.measurement.f3_2.e_2.c.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$f3_2$e_2[com.google.android.gms.internal.measurement.f3_2.e_2.d.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$f3_2$e_2[com.google.android.gms.internal.measurement.f3_2.e_2.e.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$f3_2$e_2[com.google.android.gms.internal.measurement.f3_2.e_2.f.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$google$android$gms$internal$measurement$kd_2 = new int[kd_2.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$kd_2[kd_2.a_5.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$kd_2[kd_2.b.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$kd_2[kd_2.e.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$kd_2[kd_2.d.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
