/*
 * Stand-in for the Sunmi P1/V1 printer itself (a device: not rebuilt). It keeps, in order, what it
 * was asked to do, so a run can read what would have been printed.
 */
package woyou.aidlservice.jiuiv5;

import android.graphics.Bitmap;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Logs each printer call as one line in jobs, in call order, instead of printing, and ignores
 * every callback it is given.
 */
public class WoyouPrinterStandIn extends IWoyouService.Stub {
    public final List<String> jobs = new ArrayList<>();

    @Override
    public void printerInit(ICallback callback) {
        jobs.add("printerInit");
    }

    @Override
    public void printerSelfChecking(ICallback callback) {
        jobs.add("printerSelfChecking");
    }

    @Override
    public void sendRAWData(byte[] data, ICallback callback) {
        // The hex is zero-padded to two digits per byte, so leading zero bytes stay: {0x00, 0x0a}
        // gives "000a".
        jobs.add("sendRAWData " + String.format("%0" + data.length * 2 + "x", new BigInteger(1, data)));
    }

    @Override
    public void setAlignment(int alignment, ICallback callback) {
        jobs.add("setAlignment " + alignment);
    }

    @Override
    public void printText(String text, ICallback callback) {
        jobs.add("printText " + text);
    }

    @Override
    public void printTextWithFont(String text, String typeface, float fontSize, ICallback callback) {
        jobs.add("printTextWithFont " + text + " " + typeface + " " + fontSize);
    }

    @Override
    public void lineWrap(int n, ICallback callback) {
        jobs.add("lineWrap " + n);
    }

    @Override
    public void printBitmap(Bitmap bitmap, ICallback callback) {
        jobs.add("printBitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + " centre "
                + Integer.toHexString(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
    }

    @Override
    public void printQRCode(String data, int moduleSize, int errorLevel, ICallback callback) {
        jobs.add("printQRCode " + data + " " + moduleSize + " " + errorLevel);
    }

    @Override
    public void printBarCode(String data, int symbology, int height, int width, int textPosition, ICallback callback) {
        jobs.add("printBarCode " + data + " " + symbology + " " + height + " " + width + " " + textPosition);
    }

    @Override
    public void enterPrinterBuffer(boolean clean) {
        jobs.add("enterPrinterBuffer " + clean);
    }

    @Override
    public void commitPrinterBuffer() {
        jobs.add("commitPrinterBuffer");
    }
}
