/*
 * Builds ESC/POS command byte arrays for darkness, bold and underline. Each call returns a new
 * array for the caller to write to the printer.
 */
package io.dcloud.tianzekefu.com.Utils.print;

/**
 * ESC/POS指令
 */
public class ESCUtil {
    public static final byte ESC = 0x1B;
    public static final byte GS = 0x1D;

    /**
     * 设置打印浓度：GS ( K fn=0x31，取value的高字节
     */
    public static byte[] setPrinterDarkness(int value) {
        // Only the high byte is sent: 0x0600 gives 0x06, and anything below 256 gives 0.
        return new byte[]{GS, 0x28, 0x4B, 0x02, 0x00, 0x31, (byte) (value >> 8)};
    }

    public static byte[] boldOn() {
        return new byte[]{ESC, 0x45, 0x01};
    }

    public static byte[] boldOff() {
        return new byte[]{ESC, 0x45, 0x00};
    }

    public static byte[] underlineWithOneDotWidthOn() {
        return new byte[]{ESC, 0x2D, 0x01};
    }

    public static byte[] underlineOff() {
        return new byte[]{ESC, 0x2D, 0x00};
    }
}
