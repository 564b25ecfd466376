package app.asset;

import app.util.ScanHelper;

import app.cache.LookupKey;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.common.Logger;

import java.util.HashMap;

import app.format.ResourceUtils;
import app.model8.TextHelper;

public final class FontLoader {

    public final LookupKey lock = new LookupKey(0, null);
    public final HashMap entries;
    public final HashMap typefaceCache;
    public final String extension;
    public final AssetManager assets;

    public FontLoader(Drawable.Callback callback) {
        this.entries = new HashMap();
        this.typefaceCache = new HashMap();
        int code = ScanHelper.getCodeA();
        this.extension = ScanHelper.xorTransform(3, code * 3 % code == 0 ? "" : ResourceUtils.decode(13, ""));

        if (!(callback instanceof View)) {
            code = ScanHelper.getCodeA();
            Logger.warn(ScanHelper.xorTransform(2, code * 3 % code == 0 ? "" : TextHelper.decode(38, "")));
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }
    }

    public static Typeface applyStyle(Typeface typeface, String styleName) {
        int code = ScanHelper.getCodeC();

        boolean hasItalic = styleName.contains(ScanHelper.xorWithKey((code * 3 % code == 0 ? "" : TextHelper.decode(102, "")), 99, 5));

        int secondCode = ScanHelper.getCodeC();

        boolean hasBold = styleName.contains(ScanHelper.xorWithKey((secondCode * 4 % secondCode == 0 ? "" : ResourceUtils.decode(4, "")), 40, 1));

        int style = 0;
        if (hasItalic && hasBold) {
            style = 3;
        } else if (hasItalic) {
            style = 2;
        } else if (hasBold) {
            style = 1;
        }

        if (typeface.getStyle() == style) {
            return typeface;
        }

        return Typeface.create(typeface, style);
    }

    public final Typeface loadTypeface(String name) {
        HashMap hashMap = this.typefaceCache;
        Typeface typeface = (Typeface) hashMap.get(name);
        if (typeface != null) {
            return typeface;
        }
        StringBuilder sb = new StringBuilder();

        int code = TextHelper.nextCode();
        sb.append(TextHelper.decode(3, (code * 2 % code != 0 ? app.model3.TextHelper.decode(119, 14, "") : "")));
        sb.append(name);
        sb.append(this.extension);
        String fontPath = sb.toString();

        Typeface loaded = Typeface.createFromAsset(this.assets, fontPath);
        hashMap.put(name, loaded);
        return loaded;
    }
}
