/*
 * Immutable PageSpec implementation that holds name, enabled and limit, produced by
 * PageSpecBuilder.build. The getters return the stored fields. equals accepts any PageSpec with
 * the same three values and reads the other object through its getters rather than its fields.
 * hashCode mixes the same three values, so equal specs hash alike.
 */
package app.actions;

import app.errors.ErrorMessages;
import app.model3.LabelHelper;
import app.text.StringHelper;
import app.util.ScanHelper;

public final class PageSpecValue extends PageSpec {
    public final String name;
    public final boolean enabled;
    public final int limit;

    @Override
    public final String toString() {
        String var1 = this.name;
        // The buffer is presized to the name's length plus 84 characters, to hold the decoded
        // labels and the other two values. The name must be non-null.
        StringBuilder var2 = new StringBuilder(var1.length() + 84);
        int r = ScanHelper.getCodeC();
        // ErrorMessages.appendDecoded receives var2 and the name and returns an int, which serves
        // as b for the next label.
        int b = ErrorMessages.appendDecoded(r * 5 % r == 0 ? "" : StringHelper.decode(75, 38, ""), 80, 4, var2, var1);
        StringBuilder var4 = var2.append(ScanHelper.xorWithKey(b * 3 % b == 0 ? "" : ScanHelper.xorTransform(6, ""), 23, 2));
        boolean var3 = this.enabled;
        var4.append(var3);
        r = ScanHelper.getCodeC();
        // The limit is appended through androidx.datastore.preferences.protobuf.e_2.f, which
        // returns the final String.
        return androidx.datastore.preferences.protobuf.e_2.f(var4.append(ScanHelper.xorWithKey(r * 5 % r == 0 ? "" : LabelHelper.decode(8, 61, ""), 7, 3)), this.limit, "");
    }

    public PageSpecValue(String var1, boolean var2, int var3) {
        this.name = var1;
        this.enabled = var2;
        this.limit = var3;
    }

    @Override
    public final int getLimit() {
        return this.limit;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(Object var1) {
        if (var1 == this) {
            return true;
        }
        if (var1 instanceof PageSpec) {
            PageSpec var3 = (PageSpec) var1;
            // build always supplies a non-null name, and both this call and hashCode rely on that.
            if (this.name.equals(var3.getName()) && this.enabled == var3.isEnabled() && this.limit == var3.getLimit()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int var2 = this.name.hashCode();
        boolean var1 = this.enabled;
        int var3 = this.limit;
        // Starts with the name's hash XOR 1000003, multiplies by 1000003, XORs the Boolean hash
        // (1231 for true, 1237 for false), multiplies by 1000003 again, then XORs the limit.
        return ((var2 ^ 1000003) * 1000003 ^ (var1 ? 1231 : 1237)) * 1000003 ^ var3;
    }
}
