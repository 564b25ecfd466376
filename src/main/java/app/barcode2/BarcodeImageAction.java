/*
 * Encodes a card attribute as a linear barcode, draws it as a black-on-white bitmap and saves it
 * as a JPEG under a name taken from a second card attribute. collectResults reads two attribute
 * keys from args and resolves each against the card. It then reports through the callback stored
 * by setCallback, so that must be called first. On success it returns the response list; otherwise
 * it returns an error code. The other methods only report fixed index values for the session.
 */
package app.barcode2;

import android.graphics.Bitmap;
import android.graphics.Color;

import bridge.BridgeHolder;

import app.bridge4.CacheBridge2;

import codec.BarcodeFormat;
import codec.EncodeException;
import codec.EncodeHint;

import com.google.android.gms.internal.clearcut.a0_2;
import com.google.android.gms.internal.measurement.c1;

import common.ImageRepository;

import core.AppContext;
import core.CardInfo;

import encoding.TextHelper;

import app.format.AttributeResolver;

import grid.BitGrid;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import scanner.IndexedScanSession;
import scanner.ScanCallback;

import store.CardStore;

import app.util.ScanHelper;

public final class BarcodeImageAction implements IndexedScanSession {
    public ScanCallback callback;

    @Override
    public final void collectResults(CardInfo card, ArrayList args, ArrayList response) {
        String key0 = (String) args.get(0);
        // Code 100 covers a null first key or an empty first value. Once the first value is
        // non-empty, a missing second key or an empty second value gives 101 instead.
        int errorCode = 100;
        if (key0 != null) {
            ((CacheBridge2) AppContext.instance.store).getClass();
            String cardId = AttributeResolver.resolveAttr(
                    c1.w(card),
                    key0, null);
            // resolveAttr's result is dereferenced directly, so it must not return null here.
            if (cardId.length() != 0) {
                String key1 = (String) args.get(1);
                if (key1 != null) {
                    ((CacheBridge2) AppContext.instance.store).getClass();
                    String barcodePath = AttributeResolver.resolveAttr(
                            c1.w(card),
                            key1, null);
                    if (barcodePath.length() != 0) {
                        // The requested size grows with the text: a 12-character value asks for
                        // 600 by 240.
                        int width = cardId.length() * 50;
                        int height = cardId.length() * 20;
                        int seed = TextHelper.nextValue();
                        String hintValue = TextHelper.format(1,
                                seed * 2 % seed != 0 ? c1.v(44, 74, "") : "");
                        Hashtable hints = new Hashtable<>();
                        hints.put(EncodeHint.ENCODING, hintValue);
                        a0_2 writer = new a0_2();
                        try {
                            BitGrid grid = writer.j(cardId,
                                    BarcodeFormat.LINEAR, width, height, hints);

                            // The bitmap is sized from the grid that comes back, not from the
                            // requested width and height.
                            int gridWidth = grid.width;
                            int gridHeight = grid.height;
                            // Render the encoded grid as black-on-white pixels
                            int[] pixels = new int[gridWidth * gridHeight];
                            for (int y = 0; y < gridHeight; y++) {
                                // Pixels are stored row by row, so cell (x, y) lands at y *
                                // gridWidth + x, matching the stride gridWidth passed to
                                // setPixels.
                                int offset = y * gridWidth;
                                for (int x = 0; x < gridWidth; x++) {
                                    pixels[offset + x] = grid.get(x, y) ? Color.BLACK : Color.WHITE;
                                }
                            }
                            Bitmap bitmap = Bitmap.createBitmap(
                                    gridWidth, gridHeight, Bitmap.Config.ARGB_8888);
                            bitmap.setPixels(pixels, 0, gridWidth, 0, 0, gridWidth, gridHeight);
                            CardStore cardStore = AppContext.instance.store;
                            int seed1 = TextHelper.nextValue();
                            String str = TextHelper.format(5,
                                    seed1 * 4 % seed1 == 0 ? "" : ScanHelper.xorWithKey("", 46, 3));
                            ((CacheBridge2) cardStore).getClass();
                            ImageRepository repository = BridgeHolder.get().getRepository();
                            // The lowercased name is the single key used for the save, the cache
                            // invalidation and the change notice.
                            String imageName = barcodePath.toLowerCase();
                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                            Integer quality = 100;
                            repository.getClass();
                            // The save happens before the cached entry is dropped and the change
                            // is announced, so the notice follows the newly written image.
                            ImageRepository.imageStore.saveImage(imageName, bitmap, str, format, quality);
                            ImageRepository.imageCache.invalidate(imageName);
                            ImageRepository.notifyImageChanged(imageName);
                            // On success the response list is handed back as received.
                            callback.onTextLines(response);
                        } catch (EncodeException ignored) {
                            // An encoding failure reports code 1 instead of the fallback error
                            // below.
                            callback.onErrorCode(1);
                        }
                        // Both the success and the encode-failure paths leave here, so the
                        // callback fires exactly once on every path that returns normally.
                        return;
                    }
                }
                errorCode = 101;
            }
        }
        callback.onErrorCode(errorCode);
    }

    @Override
    public final List<Integer> getOrderedIndices() {
        List<Integer> list = new ArrayList<>();
        // A new list is built on each call, with 191 at position 0 and 193 at position 1.
        list.add(0, 191);
        list.add(1, 193);
        return list;
    }

    @Override
    public final List<Integer> getRangeIndices() {
        // The caller gets null rather than an empty list, so it must check before iterating.
        return null;
    }

    @Override
    public final int getEndIndex() {
        return 117;
    }

    @Override
    public final int getStartIndex() {
        return 1;
    }

    @Override
    public final void setCallback(ScanCallback callback) {
        // Must be set before collectResults runs, because every outcome there is reported through
        // this field.
        this.callback = callback;
    }
}
