/*
 * Holds one shared instance whose class initializer builds four Result2 entries tagged 1 to 4
 * through SdkHelper.newEmptyResult. Each entry is described with ProtoField.class by
 * ErrorMessages.describe. The int that AppUtils.unmodifiableCopy returns for one description picks
 * the string argument of the next entry, so the four steps must keep this order. Method a casts
 * its arguments to QueryTypeRecord and a7.e_2.
 */
package app.model8;

import com.google.android.gms.internal.measurement.c1;

import messages.ErrorMessages;
import result.Result2;
import strings.StringHelper;
import text.TextHelper;
import util.AppUtils;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class QueryTypeRegistry implements a7.d_2 {
    public static final QueryTypeRegistry INSTANCE = new QueryTypeRegistry();

    static {
        int u = c1.u();
        Result2 builder = SdkHelper.newEmptyResult(96, 2, u * 3 % u != 0 ? TextHelper.decode(54, 38, "") : "");
        builder.tag = 1;
        int i = AppUtils.unmodifiableCopy(ErrorMessages.describe(ProtoField.class, builder.build()));
        Result2 builder2 = SdkHelper.newEmptyResult(49, 3, i * 3 % i != 0 ? ScanHelper.xorTransform(90, "") : "");
        builder2.tag = 2;
        int i2 = AppUtils.unmodifiableCopy(ErrorMessages.describe(ProtoField.class, builder2.build()));
        Result2 builder3 = SdkHelper.newEmptyResult(15, 2, i2 * 2 % i2 != 0 ? ScanHelper.xorTransform(25, "") : "");
        builder3.tag = 3;
        int i3 = AppUtils.unmodifiableCopy(ErrorMessages.describe(ProtoField.class, builder3.build()));
        Result2 builder4 = SdkHelper.newEmptyResult(24, 2, i3 * 3 % i3 != 0 ? StringHelper.decode(57, 90, "") : "");
        builder4.tag = 4;
        // The fourth description goes to a different call, and its result is not reused.
        androidx.appcompat.widget.d_2.h(ErrorMessages.describe(ProtoField.class, builder4.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        QueryTypeRecord record = (QueryTypeRecord) obj;
        a7.e_2 context = (a7.e_2) obj2;
        throw null;
    }
}
