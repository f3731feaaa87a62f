/*
 * Sends ESC/POS text, raster bitmaps and QR codes to a Bluetooth printer through an output stream
 * that is set from outside. Every print method first calls stream(). Until a non-null stream is
 * set, each call throws an IOException carrying the state code instead of writing. Each method
 * flushes after its own bytes.
 */
package io.dcloud.tianzekefu.com.Utils.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import static io.dcloud.tianzekefu.com.Utils.print.ESCUtil.ESC;
import static io.dcloud.tianzekefu.com.Utils.print.ESCUtil.GS;

/**
 * 蓝牙ESC/POS打印机
 */
public class PrintTool {
    /**
     * 0-就绪 1-未启用蓝牙 2-未配对蓝牙打印机 3-未能建立连接
     */
    private int state;
    private OutputStream outputStream;

    public PrintTool(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setOutputStream(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * 未就绪（状态1-3）时没有输出流，抛出IOException由调用方处理
     */
    private OutputStream stream() throws IOException {
        if (outputStream == null) {
            throw new IOException("蓝牙打印机未就绪，状态 " + state);
        }
        return outputStream;
    }

    /**
     * 打印文字：GS ! 设置倍宽倍高，ESC E 设置加粗（0x30/0x31），文字按GBK编码
     */
    public void printText(String text, int fontWidth, int fontHeight, byte bold) throws IOException {
        OutputStream outputStream = stream();
        // Width and height are 1-based multipliers packed into one byte, with width in the high
        // nibble. Size 2 by 2 gives (1<<4)|1 = 0x11, and size 1 by 1 gives 0x00. The bold byte
        // goes to ESC E unchanged.
        outputStream.write(new byte[]{GS, 0x21, (byte) ((fontWidth - 1) << 4 | (fontHeight - 1)), ESC, 0x45, bold});
        outputStream.write(text.getBytes("GBK"));
        outputStream.flush();
    }

    /**
     * 打印光栅位图：GS v 0，暗色像素打印为黑点
     */
    public void printBitmap(Bitmap bitmap, byte mode) throws IOException {
        OutputStream outputStream = stream();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rows are padded to whole bytes: a 48-pixel width gives 6 bytes per row, and a 50-pixel
        // width gives 7.
        int bytesPerRow = (width + 7) / 8;
        byte[] data = new byte[8 + bytesPerRow * height];
        // After the mode come bytes-per-row and height, each as a low byte then a high byte. Pixel
        // bits start at offset 8.
        byte[] header = {GS, 0x76, 0x30, mode, (byte) bytesPerRow, (byte) (bytesPerRow >> 8),
                (byte) height, (byte) (height >> 8)};
        System.arraycopy(header, 0, data, 0, header.length);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                // This is integer luminance weighted 0.299/0.587/0.114. Pure red (255,0,0) gives
                // 76, so it prints as a black dot.
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) >= 128 && luminance < 128) {
                    // Bits run most significant first: x = 10 sets 0x80 >> 2 = 0x20 in byte 1 of
                    // its row. Pixels with alpha below 128 stay white whatever their colour.
                    data[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        outputStream.write(data);
        outputStream.flush();
    }

    /**
     * 用打印机自带的二维码指令打印：GS ( k 设置模块大小、纠错等级(0x30-0x33)、存入数据、打印
     */
    public void printQRCode(String content, int moduleSize, byte level) throws IOException {
        OutputStream outputStream = stream();
        byte[] data = content.getBytes("GBK");
        // The length counts the three bytes 0x31 0x50 0x30 ahead of the data, so "pay" in GBK
        // gives 3 + 3 = 6.
        int length = data.length + 3;
        outputStream.write(new byte[]{GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) moduleSize});
        outputStream.write(new byte[]{GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, level});
        outputStream.write(new byte[]{GS, 0x28, 0x6B, (byte) length, (byte) (length >> 8), 0x31, 0x50, 0x30});
        outputStream.write(data);
        outputStream.write(new byte[]{GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30});
        outputStream.flush();
    }

    /**
     * 蓝牙打印自检页：logo、分隔线、走纸
     */
    public void printTemplate(Context context) throws IOException {
        try (InputStream inputStream = context.getAssets().open("icon_alipay.bmp")) {
            printBitmap(BitmapFactory.decodeStream(inputStream), (byte) 0x30);
        }
        printText("---------------------------\n\n\n", 1, 1, (byte) 0x30);
    }
}
