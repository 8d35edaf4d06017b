/*
 * Encodes a text as a QR code of exactly the requested pixel size and shows it in an ImageView,
 * clearing the view if the text cannot be encoded.
 */
package com.vellanex.baselib.scanecode;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/** Draws a QR code of a text, at the given size in pixels, into an ImageView. */
public class QrCodeUtil {

    public static void createQrCode(String content, int width, int height, ImageView target) {
        // Invalid input returns without touching the target, so the view keeps whatever image it
        // had.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text encode, and a margin of 1 module keeps a thin quiet zone
        // instead of ZXing's wider default.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row: in a 100-pixel-wide code, x=2 and y=1 land at 1*100+2
            // = 102.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become opaque black and all other pixels opaque white.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            target.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // Thrown, for example, when the text is too long for a QR code; the view is then left
            // empty.
            target.setImageBitmap(null);
        }
    }
}
