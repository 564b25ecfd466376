package app.cache2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.gms.internal.measurement.c1;

import app.analytics3.AppUtils;
import app.codec.CodecHelper;
import app.colors.ColorUtils;
import app.config2.AppController;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.session.InterfaceSession;
import app.text.StringHelper;
import app.util.ScanHelper;
import app.util2.BitmapSizes;

public final class CardRenderer implements app.bridge.BridgeHandler {

    public void renderCard(InterfaceSession session, String appName, String errorCode, String errorSrc,
    String bannerID, int configurl, String colorStr, float progress) {
        String sessionkey = session.key();
        BitmapSizes bp = AppController.getInstance().getHelper();
        BitmapDrawable background = bp.loadBitmap(AppController.getInstance().getActivity(), sessionkey);
        int seed = StringHelper.seed();
        StringHelper.decodeSlice(5, 88, seed * 2 % seed == 0 ? "" : CodecHelper.decode(24, 93, ""));
        seed = StringHelper.seed();
        StringHelper.decodeSlice(3, 119, seed * 2 % seed != 0 ? TextHelper.decode(10, "") : "");

        background.mutate().setAlpha(70);
        seed = StringHelper.seed();
        StringHelper.decodeSlice(3, 86, seed * 4 % seed == 0 ? "" : CodecHelper.decode(28, 26, ""));
        seed = StringHelper.seed();
        StringHelper.decodeSlice(5, 23, seed * 5 % seed == 0 ? "" : StringHelper.decodeSlice(92, 63, ""));
        int bgWidth = background.getIntrinsicWidth();
        int bgHeight = background.getIntrinsicHeight();
        seed = StringHelper.seed();
        StringHelper.decodeSlice(1, 61, seed * 4 % seed != 0 ? c1.v(13, 63, "") : "");
        seed = StringHelper.seed();
        StringHelper.decodeSlice(4, 77, seed * 2 % seed == 0 ? "" : AppUtils.decryptStringC(75, 6, ""));

        Bitmap backgroundBitmap = background.getBitmap();
        Bitmap resultBitmap = backgroundBitmap.isMutable() ? backgroundBitmap : Bitmap
                .createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        seed = StringHelper.seed();
        StringHelper.decodeSlice(5, 28, seed * 4 % seed != 0 ? TextHelper.decode(51, "") : "");
        seed = StringHelper.seed();
        StringHelper.decodeSlice(1, 105, seed * 4 % seed != 0 ? ScanHelper.decode("", 82, 42) : "");


        Canvas canvas = new Canvas(resultBitmap);
        seed = StringHelper.seed();
        StringHelper.decodeSlice(5, 30, seed * 4 % seed != 0 ? AppUtils.decryptStringC(25, 9, "") : "");
        seed = StringHelper.seed();
        StringHelper.decodeSlice(4, 74, seed * 2 % seed != 0 ? AppUtils.decryptStringC(74, 123, "") : "");
        Paint paint = new Paint();
        Integer colorNum;
        if (!colorStr.equals("")) {
            seed = StringHelper.seed();
            String fallbackColor = StringHelper.decodeSlice(4, 124,
                    seed * 3 % seed == 0 ? "" : TextHelper.decode(53, ""));
            colorNum = ColorUtils.parseInteger(colorStr);
            if (colorNum == null) {
                colorNum = ColorUtils.parseInteger(fallbackColor);
            }
        } else {
            seed = StringHelper.seed();
            colorNum = ColorUtils.parseInteger(StringHelper.decodeSlice(6, 115,
                    seed * 3 % seed == 0 ? "" : TextHelper.decode(71, "")));
        }

        paint.setColor(colorNum);
        paint.setAntiAlias(true);
        canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        paint.setTextSize(0.14f * bgHeight);
        canvas.drawText(appName, (int) (0.05f * bgWidth), (int) (bgHeight / 2), paint);
        paint.setTextSize(0.10f * bgHeight);
        int posX = bgWidth - bgWidth / 7;
        int posY = bgHeight * 9 / 13;
        canvas.drawText(errorSrc, posX, posY, paint);
        posY = bgHeight - bgHeight / 15;

        float availWidth = (progress / 100f) * (bgWidth - (int) (0.05f * bgWidth) * 2);
        String str = bannerID;
        while (paint.measureText(str) > availWidth) {
            str = common.AppUtils.substringTrimEnd(str, 1, 0);
        }
        canvas.drawText(str, (int) (0.05f * bgWidth), posY, paint);
        canvas.drawText(errorCode, (int) (0.05f * bgWidth), bgHeight * 9 / 13, paint);


        BitmapSizes bitmapHelper = AppController.getInstance().getHelper();
        seed = StringHelper.seed();
        String destName = configurl + StringHelper.decodeSlice(2, 3,
                seed * 3 % seed == 0 ? "" : ScanHelper.decodeShort(121, ""));
        String key = AppController.fillPlaceholders(destName).toLowerCase();
        bitmapHelper.memoryCache.store(key, resultBitmap);
        bitmapHelper.removeEntry(key);

        seed = StringHelper.seed();
        StringHelper.decodeSlice(4, 102, seed * 2 % seed == 0 ? "" : ResourceUtils.decode(32, ""));
        seed = StringHelper.seed();
        StringHelper.decodeSlice(5, 97, seed * 4 % seed != 0 ? AppUtils.decryptString(11, "") : "");

        Bitmap flipbitmap = Bitmap.createBitmap(backgroundBitmap.getHeight(),
                backgroundBitmap.getWidth(), Bitmap.Config.ARGB_8888);
        Canvas flipCanvas = new Canvas(flipbitmap);

        flipCanvas.translate(backgroundBitmap.getHeight(), 0);
        flipCanvas.rotate(90, 0, 0);
        flipCanvas.drawBitmap(resultBitmap, 0, 0, null);


        bitmapHelper = AppController.getInstance().getHelper();
        seed = StringHelper.seed();
        String key2 = AppController.fillPlaceholders(configurl + StringHelper.decodeSlice(3, 77,
                seed * 5 % seed == 0 ? "" : CodecHelper.decode(77, 95, ""))).toLowerCase();
        bitmapHelper.memoryCache.store(key2, flipbitmap);
        bitmapHelper.removeEntry(key2);
    }
}
