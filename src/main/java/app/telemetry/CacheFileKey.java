/*
 * Value type that identifies a cached file by its encoding kind, a string key and a File. The
 * constructor rejects a null key or file with NullPointerException and stores the kind unchecked.
 * equals compares against any CacheEntryBase through its getters, so an instance of another
 * subclass with the same three values counts as equal. hashCode mixes the three field hashes in
 * the same order that equals checks them, which keeps the two consistent.
 */
package app.telemetry;

import java.io.File;

import app.analytics3.AppUtils;
import app.encoding.EncodingKind;
import app.encoding.EncodingTypes;
import app.model8.TextHelper;
import app.strings.StringHelper;

public final class CacheFileKey extends CacheEntryBase
{
    public final EncodingTypes kind;
    public final String key;
    public final File file;

    @Override
    public final EncodingTypes getKind()
    {
        return kind;
    }

    @Override
    public final File getFile() { return file; }

    @Override
    public final String getKey() { return key; }

    @Override
    public final boolean equals(Object require)
    {
        if (require == this)
        {
            return true;
        }

        // Any CacheEntryBase is accepted, not only CacheFileKey, so equality rests on the getters;
        // other subclasses must follow the same rule for equals to stay symmetric.
        if (require instanceof CacheEntryBase)
        {
            CacheEntryBase identity = (CacheEntryBase) require;
            if (kind.equals(identity.getKind())
                    && key.equals(identity.getKey())
                    && file.equals(identity.getFile()))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Each step XORs in one field hash and then multiplies by 1000003, so field order changes
        // the result; int overflow simply wraps.
        int h = 1000003;
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= file.hashCode();
        return h;
    }

    @Override
    public final String toString()
    {
        // Builds one label and value segment per field in the order kind, key, file, with each
        // label produced by AppUtils; the final empty append adds nothing.
        StringBuilder builder = new StringBuilder();
        int flagsL = AppUtils.getFlagsL();
        String toolName = flagsL * 3 % flagsL != 0 ? app.model3.TextHelper.decryptSegment(31, 44, "") : "";
        builder.append(AppUtils.decryptStringC(5, 73, toolName)).append(kind);
        int flagsL1 = AppUtils.getFlagsL();
        String str2 = flagsL1 * 5 % flagsL1 != 0 ? AppUtils.decryptStringD(38, "") : "";
        builder.append(AppUtils.decryptStringC(1, 41, str2)).append(key);
        int flags = AppUtils.getFlagsL();
        String str = flags * 5 % flags == 0 ? "" : StringHelper.decryptStringG(116, 27, "");
        builder.append(AppUtils.decryptStringC(1, 108, str)).append(file);
        builder.append("");
        return builder.toString();
    }

    public CacheFileKey(EncodingKind encodingKind, String key, File file)
    {
        this.kind = encodingKind;
        // Both checks run before their field is assigned, so a null key or file throws
        // NullPointerException and no object is returned.
        if (key == null) {
          int codeJ = TextHelper.getCodeJ();
          NullPointerException nullPointerException = new NullPointerException(TextHelper.decode(5, codeJ * 4 % codeJ != 0 ? StringHelper.decryptStringG(7, 86, "") : ""));
          throw nullPointerException;
        }
        this.key = key;
        if (file == null) {
          int codeJ = TextHelper.getCodeJ();
          NullPointerException nullPointerException = new NullPointerException(TextHelper.decode(5, codeJ * 2 % codeJ == 0 ? "" : app.actions.AppUtils.xorStringShifted(70, 99, "")));
          throw nullPointerException;
        }
        this.file = file;
    }
}
