/*
 * Encodes a string as a black-and-white barcode or QR code bitmap with ZXing, picking the
 * symbology from an integer code. It builds the bitmap directly at the requested size.
 */
package io.dcloud.tianzekefu.com.Utils.print;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class BitmapUtil {
    /**
     * Returns null for null or empty content, and also when ZXing rejects the content or the size.
     */
    public static Bitmap generateBitmap(String content, int type, int width,
                                        int height) {
        // 生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败
        if (content == null || content.equals("")) {
            return null;
        }
        BarcodeFormat barcodeFormat = null;
        switch (type) {
            case 0://UPC_A create barcode(UPC_A)
                barcodeFormat = BarcodeFormat.UPC_A;
                break;
            case 1://UPC_E
                barcodeFormat = BarcodeFormat.UPC_E;
                break;
            case 2://JAN13(EAN13)
                barcodeFormat = BarcodeFormat.EAN_13;
                break;
            case 3://JAN8(EAN8)
                barcodeFormat = BarcodeFormat.EAN_8;
                break;
            case 4://CODE39
                barcodeFormat = BarcodeFormat.CODE_39;
                break;
            case 5://ITF
                barcodeFormat = BarcodeFormat.ITF;
                break;
            case 6://CODABAR
                barcodeFormat = BarcodeFormat.CODABAR;
                break;
            case 7://CODE93
                barcodeFormat = BarcodeFormat.CODE_93;
                break;
            case 8://CODE128
                barcodeFormat = BarcodeFormat.CODE_128;
                break;
            case 9://QR_CODE
                barcodeFormat = BarcodeFormat.QR_CODE;
                break;
            // Any type outside 0 to 9 falls back to QR, and the height is set to the width so the
            // code comes out square. Type 9 keeps the given height.
            default://QR_CODE
                barcodeFormat = BarcodeFormat.QR_CODE;
                height = width;
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        Bitmap bitmap = null;
        BitMatrix matrix;
        Map<EncodeHintType, Object> hints = new HashMap<>();

        // GBK is set as the character set so Chinese text can be encoded, and error correction
        // level H is requested.
        hints.put(EncodeHintType.CHARACTER_SET, "GBK");//指定编码为gbk以支持中文
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        try {
            matrix = writer.encode(content, barcodeFormat, width, height, hints);
            // Pixels are stored row by row: with width 300, the point (5, 2) lands at index 2 *
            // 300 + 5 = 605. Set modules become black and all others white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xFFFFFFFF;
                    }
                }
            }
            // RGB_565 has no alpha channel, so 0x00000000 is drawn as opaque black.
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
