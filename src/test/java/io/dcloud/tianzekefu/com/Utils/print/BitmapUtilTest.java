/*
 * Checks BitmapUtil.generateBitmap(content, type, width, height) by decoding its output with
 * ZXing. Type 9 gives a QR code at the asked size, and type 8 gives a barcode at the asked 300x80.
 * Type 42 ignores the asked height of 60 and returns height 150, equal to the width. Empty or null
 * content, and non-digit text with type 2, give null.
 */
package io.dcloud.tianzekefu.com.Utils.print;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilTest {

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the pixels row by row into an ARGB array. If no code is found, MultiFormatReader
        // throws NotFoundException and the test fails.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void qrAndBarcodeBitmapsOfTheAskedSizeDecodeBack() throws Exception {
        Bitmap qr = BitmapUtil.generateBitmap("ORDER-42", 9, 200, 200);
        assertEquals(200, qr.getWidth());
        assertEquals("ORDER-42", decode(qr));
        Bitmap barcode = BitmapUtil.generateBitmap("ORDER-42", 8, 300, 80);
        assertEquals(80, barcode.getHeight());
        assertEquals("ORDER-42", decode(barcode));
        Bitmap square = BitmapUtil.generateBitmap("ORDER-42", 42, 150, 60);
        assertEquals(150, square.getHeight());
    }

    @Test
    public void emptyOrRefusedContentGivesNull() {
        assertNull(BitmapUtil.generateBitmap("", 9, 200, 200));
        assertNull(BitmapUtil.generateBitmap(null, 9, 200, 200));
        assertNull(BitmapUtil.generateBitmap("not digits", 2, 200, 80));
    }
}
