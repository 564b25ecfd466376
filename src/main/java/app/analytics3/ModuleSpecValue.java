/*
 * Immutable ModuleSpec holding its three values, with equality, hashing and text built from all
 * three.
 */
package app.analytics3;

import app.actions.AppUtils;

public final class ModuleSpecValue extends ModuleSpec {

    public final String moduleName;

    public final boolean isLoadable;

    public final int version;

    public ModuleSpecValue(String moduleName, boolean isLoadable, int version) {
        this.moduleName = moduleName;
        this.isLoadable = isLoadable;
        this.version = version;
    }

    @Override
    public final String moduleName() {
        return moduleName;
    }

    @Override
    public final boolean isLoadable() {
        return isLoadable;
    }

    @Override
    public final int version() {
        return version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ModuleSpec compares equal when its accessors return the same name, flag and version,
        // so equality does not depend on the concrete class.
        if (o instanceof ModuleSpec) {
            ModuleSpec that = (ModuleSpec) o;
            return moduleName.equals(that.moduleName()) && isLoadable == that.isLoadable() && version == that.version();
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses multiplier 1000003 and the Boolean.hashCode values 1231 for true and 1237 for
        // false. With name hash h, loadable true and version 2, the result is ((((h ^ 1000003) *
        // 1000003) ^ 1231) * 1000003) ^ 2. A null moduleName throws NullPointerException here and
        // in equals and toString.
        return ((((moduleName.hashCode() ^ 1000003) * 1000003) ^ (true != isLoadable ? 1237 : 1231)) * 1000003) ^ version;
    }

    @Override
    public final String toString() {
      // Reserves room for the name plus fixed label text, then appends a label before each of the
      // name, the flag and the version.
      StringBuilder sb = new StringBuilder(moduleName.length() + 84);
      int flags = app.analytics3.AppUtils.getFlagsL();
      sb.append(app.analytics3.AppUtils.decryptStringC(5, 38, (flags * 5 % flags == 0) ? "" : AppUtils.xorStringShifted(120, 74, "")));
      sb.append(moduleName);
      int flags2 = app.analytics3.AppUtils.getFlagsL();
      sb.append(app.analytics3.AppUtils.decryptStringC(4, 81, (flags2 * 5 % flags2 == 0) ? "" : AppUtils.xorStringShifted(53, 12, "")));
      sb.append(isLoadable);
      int flags3 = app.analytics3.AppUtils.getFlagsL();
      String sep1 = (flags3 * 3 % flags3 == 0) ? "" : app.analytics3.AppUtils.decryptStringD(55, "");
      sb.append(app.analytics3.AppUtils.decryptStringC(2, 94, sep1));
      String sep = "";
      sb.append(version);
      sb.append(sep);
      return sb.toString();
    }
}
