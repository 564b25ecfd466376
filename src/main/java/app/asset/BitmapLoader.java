package app.asset;

import app.util.ScanHelper;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import app.common.GraphicsUtils;
import app.common.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.images.ComponentState;

import app.analytics3.AppUtils;

import app.strings.StringHelper;

public final class BitmapLoader {

    public final Map<String, ComponentState> images;
    public final Context context;
    public static final Object LOCK = new Object();
    public String basePath;

    public final Bitmap loadBitmap(String key) {
        String base;
        base = this.basePath;

        ComponentState state = (ComponentState) images.get(key);
        if (state == null) {
            return null;
        }
        Bitmap cachedBitmap = state.bitmap;
        if (cachedBitmap != null) {
            return cachedBitmap;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = true;
        opts.inDensity = 160;

        int prefixCode = app.format.ResourceUtils.nextCode();
        String dataPrefix = app.format.ResourceUtils.decode(5, (prefixCode * 3) % prefixCode == 0 ? "" : StringHelper.decode(93, 4, ""));

        String imageUrl = state.fileName;

        if (imageUrl.startsWith(dataPrefix)) {
            int tRandom = app.format.ResourceUtils.nextCode();
            String imageTypePrefix = app.format.ResourceUtils.decode(3, (tRandom * 5) % tRandom == 0 ? "" : AppUtils.decryptStringC(69, 64, ""));

            int semicolonPos = imageUrl.indexOf(imageTypePrefix);

            if (semicolonPos > 0) {
                int commaPos = imageUrl.indexOf(',') + 1;
                imageUrl = imageUrl.substring(commaPos);
                byte[] decoded;
                try {
                    decoded = Base64.decode(imageUrl, 0);
                } catch (IllegalArgumentException e) {
                    int tCount = app.format.ResourceUtils.nextCode();
                    String errorPrefix = app.format.ResourceUtils.decode(2, (tCount * 3) % tCount == 0 ? "" : ScanHelper.xorWithKey("", 28, 37));
                    String logMsg = errorPrefix;
                    Logger.instance.log(logMsg);
                    return null;
                }
                Bitmap decodedBitmap = BitmapFactory.decodeByteArray(
                        decoded, 0, decoded.length, opts);
                cacheBitmap(key, decodedBitmap);
                return decodedBitmap;
            }
        }

        InputStream in;
        try {
            if (TextUtils.isEmpty(base)) {
                int bRandom = app.format.ResourceUtils.nextCode();
                String basePathErrorPrefix = app.format.ResourceUtils.decode(5, (bRandom * 3) % bRandom == 0 ? "" : app.model3.TextHelper.decode(26, 55, ""));
                String basePathErrorMsg = basePathErrorPrefix;
                throw new IllegalStateException(basePathErrorMsg);
            }
            String assetPath = base + imageUrl;
            AssetManager am = context.getAssets();
            in = am.open(assetPath);
        } catch (IOException e) {
            int aRandom = app.format.ResourceUtils.nextCode();
            String errLoadingPrefix = app.format.ResourceUtils.decode(5, (aRandom * 3) % aRandom == 0 ? "" : app.model3.TextHelper.decode(96, 38, ""));
            String errLoadingMsg = errLoadingPrefix;
            Logger.instance.log(errLoadingMsg);
            return null;
        }

        Bitmap fileBitmap = BitmapFactory.decodeStream(in, null, opts);
        PathMeasure pm = GraphicsUtils.pathMeasure;
        int targetWidth = fileBitmap.getWidth();
        int expectedWidth = state.width;
        int expectedHeight = state.height;

        if (targetWidth != expectedWidth || fileBitmap.getHeight() != expectedHeight) {
            int width = fileBitmap.getWidth();
            int height = fileBitmap.getHeight();

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                    fileBitmap, expectedWidth, expectedHeight, true);
            fileBitmap.recycle();
            fileBitmap = scaledBitmap;
        }

        cacheBitmap(key, fileBitmap);
        return fileBitmap;
    }

    public final void cacheBitmap(String key, Bitmap bitmap) {
        synchronized (BitmapLoader.LOCK) {
            ComponentState state = (ComponentState) this.images.get(key);
            state.bitmap = bitmap;
        }
    }

    public BitmapLoader(Drawable.Callback callback, String basePath, Map map) {
        this.basePath = basePath;

        if (!TextUtils.isEmpty(basePath)) {
            char lastChar = basePath.charAt(basePath.length() - 1);
            if (lastChar != '/') {
                String suffix = "";
                this.basePath += suffix;
            }
        }
        if (!(callback instanceof View)) {
            int v = AppUtils.getFlagsV();
            Logger.warn(AppUtils.decryptStringD(3, (v * 2) % v != 0 ? ScanHelper.xorTransform(115, "") : ""));
            this.images = new HashMap<>();
            this.context = null;
        } else {
            this.context = ((View) callback).getContext();
            this.images = map;
        }
    }
}
