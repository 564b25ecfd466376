package io.tar;

import actions.ActionUtils;
import app.analytics3.AppUtils;
import app.encoding.NameEncoding;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.text.StringHelper;
import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

import java.io.File;
import java.util.Locale;

public final class TarEntry {
    public String name = "";
    public long size = 0;
    public boolean extended;
    public byte typeFlag;

    public TarEntry() {
        int i = TextHelper.seed();
        TextHelper.decode(91, 2, i * 4 % i != 0 ? TextHelper.decode(79, 105, "f\u007f'j\"4i.|)#n") : "e82`.W");
        int i1 = TextHelper.seed();
        TextHelper.decode(74, 2, i1 * 2 % i1 != 0 ? ScanHelper.xorTransform(60, "pbl\u007fo?") : " j");
        int i2 = TextHelper.seed();
        String property = System.getProperty(TextHelper.decode(124, 2, i2 * 5 % i2 == 0 ? "e\u007fmv.2995" : ScanHelper.xorWithKey("\n>6e>(wk}s-l$o64yx/3|d{m,lkat*~%32vrd&00y}:e", 27, 96)), "");
        if (property.length() > 31) {
            property.substring(0, 31);
        }
    }

    public final int hashCode() {
        return getName().hashCode();
    }

    public final boolean equals(Object obj) {
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (TarEntry.class == cls && ((TarEntry) obj).getName().equals(getName())) {
                return true;
            }
        }
        return false;
    }

    public final String getName() {
        return this.name.toString();
    }

    public final boolean isDirectory() {
        if (this.typeFlag == 53) {
            return true;
        }
        return getName().endsWith("/");
    }

    public final void setSize(long j) {
        if (j >= 0) {
            this.size = j;
            return;
        }
        int v;
        throw new IllegalArgumentException(new StringBuilder().append(AppUtils.decryptStringD(2, (v = AppUtils.getFlagsV()) * 3 % v != 0 ? TextHelper.decode(55, 76, "\u001dx&8s?f)w(d") : "\u0006'=%y;8drc{(n|3~d005sb")).append(j).toString());
    }

    public final void parseHeader(byte[] bArr, NameEncoding encoding) {
        this.name = TarUtils.parseName(bArr, 0, 100, encoding);
        TarUtils.parseOctalOrBinary(100, 8, bArr);
        TarUtils.parseOctalOrBinary(108, 8, bArr);
        TarUtils.parseOctalOrBinary(116, 8, bArr);
        this.size = TarUtils.parseOctalOrBinary(124, 12, bArr);
        TarUtils.parseOctalOrBinary(136, 12, bArr);
        // counts the octal digits of the checksum field; the result is not used
        int i = 0;
        for (int i2 = 0; i2 < bArr.length; i2++) {
            byte b = bArr[i2];
            if (148 <= i2 && i2 < 156) {
                if (b >= 48 && b <= 55) {
                    int i3 = i + 1;
                    if (i < 6) {
                        i = i3;
                        continue;
                    }
                    i = i3;
                }
                if (i > 0) {
                    i = 6;
                }
            }
        }
        this.typeFlag = bArr[156];
        TarUtils.parseName(bArr, 157, 100, encoding);
        TarUtils.parseAsciiName(257, 6, bArr);
        TarUtils.parseAsciiName(263, 2, bArr);
        TarUtils.parseName(bArr, 265, 32, encoding);
        TarUtils.parseName(bArr, 297, 32, encoding);
        TarUtils.parseOctalOrBinary(329, 8, bArr);
        TarUtils.parseOctalOrBinary(337, 8, bArr);
        int i4 = TextHelper.seed();
        byte b2 = 3;
        if (StringHelper.matchesHeader(TextHelper.decode(78, 3, i4 * 3 % i4 == 0 ? "d,y:;7" : StringHelper.decode(105, 78, "~*9w5mm'j#i|\"")), bArr)) {
            b2 = 2;
        } else {
            int i5 = TextHelper.seed();
            if (!StringHelper.matchesHeader(TextHelper.decode(91, 5, i5 * 5 % i5 == 0 ? "f==e-Z" : ActionUtils.xorStringShifted(15, 108, "Jlz)z")), bArr)) {
                b2 = 0;
            }
        }
        if (b2 != 2) {
            String e = TarUtils.parseName(bArr, 345, 155, encoding);
            if (isDirectory() && !this.name.endsWith("/")) {
                this.name = android.support.v4.media.a_2.g(new StringBuilder(), this.name, "/");
            }
            if (e.length() > 0) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(e);
                sb2.append("/");
                sb2.append(this.name);
                this.name = sb2.toString();
                return;
            }
            return;
        }
        this.extended = bArr[482] == 1;
        TarUtils.parseOctal(483, 12, bArr);
    }

    // uses '/' as separator and drops leading slashes and a platform-specific prefix
    public static String normalizeName(String s) {
        int v = AppUtils.getFlagsV();
        String s1 = System.getProperty(AppUtils.decryptStringD(4, v * 2 % v != 0 ? ResourceUtils.decode(73, "\r/i{=xtnq8cy5|v`1uvk~,yoyint)") : "8#g,:9(")).toLowerCase(Locale.ENGLISH);
        if (s1 != null) {
            int v1 = AppUtils.getFlagsV();
            if (s1.startsWith(AppUtils.decryptStringD(4, v1 * 2 % v1 == 0 ? " 9'&4#>" : ScanHelper.xorTransform(27, "Gfp*998{}fr")))) {
                if (s.length() > 2) {
                    char charAt = s.charAt(0);
                    if (s.charAt(1) == ':' && (charAt >= 'a' && charAt <= 'z' || charAt >= 'A' && charAt <= 'Z')) {
                        s = s.substring(2);
                    }
                }
            } else {
                int v2 = AppUtils.getFlagsV();
                if (s1.indexOf(AppUtils.decryptStringD(3, v2 * 3 % v2 == 0 ? "8*<6;!)" : c1.v(91, 10, "\ud860\ude99"))) > -1) {
                    int indexOf = s.indexOf(58);
                    if (indexOf != -1) {
                        s = s.substring(indexOf + 1);
                    }
                }
            }
        }
        String s2;
        for (s2 = s.replace(File.separatorChar, '/'); s2.startsWith("/"); s2 = s2.substring(1)) {}
        return s2;
    }

    public static void checkNonNegative(int i) {
        if (i < 0) {
            int v;
            throw new IllegalArgumentException(new StringBuilder().append(AppUtils.decryptStringD(3, (v = AppUtils.getFlagsV()) * 3 % v != 0 ? StringHelper.decode(99, 45, "x/q~,|o*`i=v0&") : "\u001b.\".(s( h~sl\"ua`d:*q#0|:;3`vt+v|xhm;z")).append(i).toString());
        }
    }

    public static void checkNonNegativeMode(int i) {
        if (i < 0) {
            int v;
            throw new IllegalArgumentException(new StringBuilder().append(AppUtils.decryptStringD(1, (v = AppUtils.getFlagsV()) * 2 % v != 0 ? AppUtils.decryptStringD(5, "9iyq?e|sm{!?10\"8;cw2u#hze,v)$85~* 2g") : "\u0019$(0*q.&j|mb wgff8$o!2z<91>xv)pzzjcex")).append(i).toString());
        }
    }
}
