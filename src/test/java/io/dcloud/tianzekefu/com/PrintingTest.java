package io.dcloud.tianzekefu.com;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import io.dcloud.tianzekefu.com.Utils.print.AidlUtil;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Devices.PrinterSocket.class)
public class PrintingTest {
    private static final String PLAIN = "\u001d!\u0000\u001bE0";
    private static final String RASTER_48 = "\u001dv00\u0006\u00000\u0000";
    private List<String> jobs;

    /** MainActivity on a model whose printer service stand-in is bound. */
    private MainActivity aidl(String model) {
        jobs = Devices.printer(model);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        jobs.clear();
        return activity;
    }

    /** MainActivity with no printer service and a bonded Bluetooth printer. */
    private MainActivity bluetooth(String model, boolean refuseConnection) {
        ShadowBuild.setModel(model);
        Devices.bluetoothPrinter(refuseConnection);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String toastOf(Runnable call) {
        int shown = ShadowToast.shownToastCount();
        call.run();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void printTextGoesToEachModelsService() {
        aidl("P1").printText("Total", "24", "1", "0", "true");
        assertEquals("[sendRAWData 1b4501, sendRAWData 1b2d00, setAlignment 0, printTextWithFont Total gh 24.0]", jobs.toString());
        aidl("JICAI").printText("Total", "24", "1", "0", "false");
        assertEquals("[setPrinterPrintDepth 10, PrintSpecFormatText Total ST 1 0]", jobs.toString());
        aidl("A8").printText("Total", "32", "1", "2", "false");
        assertEquals("[print_setAlignment 2, print_setFontSize 8, print_printText Total]", jobs.toString());
    }

    @Test
    public void printTextOnBluetoothSetsSizeAndBoldAndEndsWithOneNewline() throws IOException {
        MainActivity activity = bluetooth("robolectric", false);
        activity.printText("\nTotal", "32", "0", "1", "0");
        assertEquals("\u001d!\u0011\u001bE1Total\n", Devices.printed());
        activity.printText("Paid\n", "24", "0", "0", "0");
        assertEquals(PLAIN + "Paid\n", Devices.printed());
        activity.printText("", "24", "0", "0", "0");
        activity.printText("\n", "24", "0", "0", "0");
        assertEquals("", Devices.printed());
    }

    @Test
    public void printBlankLineFeedsEveryPrinterButBluetoothSkipsOneLine() throws IOException {
        aidl("V1").printBlankLine("3", "24");
        assertEquals("[lineWrap 3]", jobs.toString());
        aidl("JICAI").printBlankLine("3", "24");
        assertEquals("[printBlankLines 3 24]", jobs.toString());
        aidl("A8").printBlankLine("3", "24");
        assertEquals("[print_feedline 3]", jobs.toString());
        MainActivity activity = bluetooth("robolectric", false);
        activity.printBlankLine("3", "24");
        assertEquals(PLAIN + "\n\n\n", Devices.printed());
        activity.printBlankLine("1", "24");
        assertEquals("", Devices.printed());
    }

    @Test
    public void printBitmapPrintsTheLogoOfTheTag() throws IOException {
        MainActivity p1 = aidl("P1");
        p1.printBitmap("0", "1");
        p1.printBitmap("1", "1");
        p1.printBitmap("7", "1");
        assertEquals("[setAlignment 0, printBitmap 48x48 centre ff005adc, setAlignment 0, printBitmap 48x48 centre ff00a03c, "
                + "setAlignment 0, printBitmap 48x48 centre ffc8141e]", jobs.toString());
        aidl("JICAI").printBitmap("1", "1");
        assertEquals("[printBitmap 0 3 48x48 centre ff00a03c]", jobs.toString());
        aidl("A8").printBitmap("0", "1");
        assertEquals("[print_setAlignment 0, print_printImage 0 6966 bytes]", jobs.toString());

        bluetooth("robolectric", false).printBitmap("0", "1");
        String raster = Devices.printed();
        assertEquals(RASTER_48, raster.substring(0, 8));
        assertEquals(8 + 6 * 48, raster.length());
        assertEquals(0, raster.charAt(8));
        assertEquals(0x80, raster.charAt(8 + 24 * 6 + 3) & 0x80);
    }

    @Test
    public void bluetoothThatIsNotReadyIsToastedInsteadOfPrinting() throws IOException {
        MainActivity off = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("未启用蓝牙", toastOf(() -> off.printBitmap("0", "1")));
        off.checkForPrint();
        assertEquals("蓝牙未启用", ShadowToast.getTextOfLatestToast());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity unbonded = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("未配对蓝牙打印机", toastOf(() -> unbonded.printBitmap("1", "1")));
        MainActivity refused = bluetooth("robolectric", true);
        assertEquals("未能与蓝牙打印机建立连接", toastOf(() -> refused.printBitmap("1", "1")));
        for (MainActivity notReady : new MainActivity[]{off, unbonded, refused}) {
            notReady.printText("x", "24", "0", "0", "0");
            notReady.printBlankLine("2", "24");
            notReady.printQrcode("q", "6", "1", "2");
        }
        assertEquals("", Devices.printed());
    }

    @Test
    public void printQrcodeGoesToEachModelsService() {
        aidl("P1").printQrcode("pay", "8", "1", "3");
        assertEquals("[setAlignment 1, printQRCode pay 8 1]", jobs.toString());
        MainActivity jicai = aidl("JICAI");
        jicai.printQrcode("pay", "8", "1", "1");
        jicai.printQrcode("pay", "8", "1", "3");
        assertEquals("[setPrinterPrintAlignment 1, printQRCode pay 8 1, setPrinterPrintAlignment 1, printQRCode pay 16 1]", jobs.toString());
        aidl("A8").printQrcode("pay", "8", "1", "3");
        assertEquals("[print_setAlignment 1, print_printQrCode 20 pay 200]", jobs.toString());
    }

    @Test
    public void printQrcodeOnBluetoothSendsQrCommandsBetweenNewlinesAndOneMoreOnV1() throws IOException {
        String qr = "\u001d(k\u0003\u00001C\u0007\u001d(k\u0003\u00001E1\u001d(k\u0006\u00001P0pay\u001d(k\u0003\u00001Q0";
        bluetooth("robolectric", false).printQrcode("pay", "8", "1", "3");
        assertEquals(PLAIN + "\n" + qr + "\u001d!\u0000\u001bE1\n", Devices.printed());
        bluetooth("V1", false).printQrcode("pay", "8", "1", "3");
        assertEquals(PLAIN + "\n" + qr + "\u001d!\u0000\u001bE1\n" + PLAIN + "\n", Devices.printed());
    }

    @Test
    public void bufferedJobIsCommittedOnEachModel() {
        for (String model : new String[]{"P1", "A8", "JICAI"}) {
            MainActivity activity = aidl(model);
            activity.enterPrinterBuffer();
            activity.printBlankLine("2", "24");
            activity.commitPrint();
        }
        assertEquals("[printBlankLines 2 24, printerPerformPrint 3]", jobs.toString());
    }

    @Test
    public void checkForPrintPrintsTheSelfCheckPageOnAidlAndOnBluetooth() throws IOException {
        MainActivity p1 = aidl("P1");
        assertEquals("蓝牙未启用", toastOf(p1::checkForPrint));
        assertEquals(14, jobs.size());
        assertEquals("enterPrinterBuffer true", jobs.get(0));
        assertEquals("printTextWithFont AIDL打印自检测试\n gh 24.0", jobs.get(4));
        assertEquals("commitPrinterBuffer", jobs.get(13));
        aidl("A8").checkForPrint();
        assertTrue(jobs.toString().contains("print_setAlignment 48, print_printImage 0 6966 bytes"));

        MainActivity bluetooth = bluetooth("robolectric", false);
        assertEquals("AIDL打印服务未连接", toastOf(bluetooth::checkForPrint));
        String page = Devices.printed();
        assertTrue(page.contains(RASTER_48));
        assertTrue(page.endsWith(PLAIN + "---------------------------\n\n\n"));
    }

    @Test
    public void bluetoothBroadcastsSetThePrintToolUpAgainOrTurnItOff() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Devices.bluetoothPrinter(false);
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        activity.printBlankLine("2", "24");
        assertEquals(PLAIN + "\n\n", Devices.printed());

        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未启用蓝牙", toastOf(() -> activity.printBitmap("0", "1")));

        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        shadowOf(Looper.getMainLooper()).idle();
        activity.printBlankLine("2", "24");
        assertEquals(PLAIN + "\n\n", Devices.printed());
    }

    @Test
    public void aidlCallsThatNoPageMakes() {
        AidlUtil aidlUtil = AidlUtil.getInstance(aidl("P1"));
        Bitmap logo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        aidlUtil.setDarkness(0);
        aidlUtil.printBarCode("123456", "8", "80", "2", "2");
        aidlUtil.printBitmap(logo, 1);
        assertEquals("[sendRAWData 1d284b02003106, printerSelfChecking, printBarCode 123456 8 80 2 2, printBitmap 8x8 centre 0, "
                + "printText \n纵向排列\n, printBitmap 8x8 centre 0, printText \n纵向排列\n]", jobs.toString());
        aidlUtil.disconnectPrinterService(RuntimeEnvironment.getApplication());
        assertFalse(aidlUtil.isConnected());
        assertEquals("打印服务未连接", toastOf(() -> aidlUtil.setDarkness(0)));
        assertEquals("服务已断开！", toastOf(() -> aidlUtil.printBitmap(logo, 0)));

        AidlUtil.getInstance(aidl("JICAI")).printBarCode("123456", "8", "80", "2", "2");
        assertEquals("[setPrinterPrintAlignment 1, printBarCode 123456 8 80 2 2]", jobs.toString());
        AidlUtil.getInstance(aidl("A8")).printBarCode("123456", "8", "80", "2", "2");
        assertEquals("[print_printBarCode 123456]", jobs.toString());
    }
}
