/*
 * Stand-in for the JICAI printer itself (a device: not rebuilt). It keeps, in order, what it was
 * asked to do, so a run can read what would have been printed.
 */
package com.iposprinter.iposprinterservice;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method only appends a line to jobs; none ever runs the callback or prints, unlike the
 * device service.
 */
public class PosPrinterStandIn extends IPosPrinterService.Stub {
    public final List<String> jobs = new ArrayList<>();

    @Override
    public void printerInit(IPosPrinterCallback callback) {
        jobs.add("printerInit");
    }

    @Override
    public void setPrinterPrintDepth(int depth, IPosPrinterCallback callback) {
        jobs.add("setPrinterPrintDepth " + depth);
    }

    @Override
    public void setPrinterPrintAlignment(int alignment, IPosPrinterCallback callback) {
        jobs.add("setPrinterPrintAlignment " + alignment);
    }

    @Override
    public void PrintSpecFormatText(String text, String encoding, int size, int alignment, IPosPrinterCallback callback) {
        jobs.add("PrintSpecFormatText " + text + " " + encoding + " " + size + " " + alignment);
    }

    @Override
    public void printBlankLines(int lines, int height, IPosPrinterCallback callback) {
        jobs.add("printBlankLines " + lines + " " + height);
    }

    @Override
    public void printBitmap(int alignment, int size, Bitmap bitmap, IPosPrinterCallback callback) {
        jobs.add("printBitmap " + alignment + " " + size + " " + bitmap.getWidth() + "x" + bitmap.getHeight() + " centre "
                + Integer.toHexString(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
    }

    @Override
    public void printQRCode(String data, int moduleSize, int errorLevel, IPosPrinterCallback callback) {
        jobs.add("printQRCode " + data + " " + moduleSize + " " + errorLevel);
    }

    @Override
    public void printBarCode(String data, int symbology, int height, int width, int textPosition, IPosPrinterCallback callback) {
        jobs.add("printBarCode " + data + " " + symbology + " " + height + " " + width + " " + textPosition);
    }

    @Override
    public void printerPerformPrint(int feedLines, IPosPrinterCallback callback) {
        jobs.add("printerPerformPrint " + feedLines);
    }
}
