/*
 * Immutable Descriptor value holding a name, an enabled flag and a version, with equality and
 * hashing defined over exactly those three fields.
 */
package app.model8;

import app.analytics3.AppUtils;
import codec.TextCodec;

public final class AutoDescriptor extends Descriptor {
    public final String name;
    public final boolean enabled;
    public final int version;

    @Override
    public final String toString() {
        String name = this.name;
        // Presizes the builder to the name length plus 84 characters for the text appended around
        // it.
        StringBuilder sb = new StringBuilder(name.length() + 84);
        int flags = strings.StringHelper.getFlags();
        int appended = androidx.appcompat.widget.d_2.f(3, 107, flags * 2 % flags == 0 ? "" : TextCodec.decode(17, 24, ""), sb, name);
        sb.append(strings.StringHelper.decode(5, 75, appended * 2 % appended == 0 ? "" : AppUtils.decryptStringB(52, 92, ""))).append(this.enabled);
        int flags2 = strings.StringHelper.getFlags();
        return androidx.datastore.preferences.protobuf.e_2.f(sb.append(strings.StringHelper.decode(4, 95, flags2 * 5 % flags2 != 0 ? StringHelper.decode(21, "") : "")), this.version, "");
    }

    public AutoDescriptor(String name2, boolean enabled2, int version2) {
        this.name = name2;
        this.enabled = enabled2;
        this.version = version2;
    }

    @Override
    public final int getVersion() {
        return this.version;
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
    public final boolean equals(Object o) {
        Descriptor descriptor;
        if (o == this) {
            return true;
        }
        // Accepts any Descriptor, not only this class, and compares through its getters, so equal
        // name, flag and version mean equal objects; this.name is dereferenced, so it must be
        // non-null.
        if (!(o instanceof Descriptor) || (!this.name.equals((descriptor = (Descriptor) o).getName()) || this.enabled != descriptor.isEnabled() || this.version != descriptor.getVersion())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes fields with the 1000003 multiplier: name hash xor 1000003, times 1000003, xor 1231
        // when enabled or 1237 when not, times 1000003, then xor version, so equal descriptors
        // hash alike.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ (true != this.enabled ? 1237 : 1231)) * 1000003) ^ this.version;
    }
}
