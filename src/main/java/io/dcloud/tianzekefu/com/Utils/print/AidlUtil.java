/*
 * Routes print requests to one of three printer AIDL services, picked by substrings of
 * Build.MODEL: P1/V1 models use woyouService, models containing "JICAI" use mIPosPrinterService,
 * and A8 models use terminalAidl. connectPrinterService binds the model's service, and connService
 * later stores the bound proxy in the matching field. Every print method checks that field for
 * null and shows a toast when it is not yet connected. Numeric settings arrive as strings and are
 * parsed inside each branch. A buffered job runs enterPrinterBuffer, then the print calls, then
 * printCommit, as printTemplate shows.
 */
package io.dcloud.tianzekefu.com.Utils.print;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.iposprinter.iposprinterservice.IPosPrinterCallback;
import com.iposprinter.iposprinterservice.IPosPrinterService;
import com.zaltedex.smartpos.shengpaysdk.ITerminalAidl;

import io.dcloud.tianzekefu.com.R;

import java.io.IOException;
import java.io.InputStream;

import woyou.aidlservice.jiuiv5.ICallback;
import woyou.aidlservice.jiuiv5.IWoyouService;

public class AidlUtil {

    private static final String TAG = AidlUtil.class.getName();
    /**
     * Single shared instance, created lazily on the first getInstance call; it holds the one set
     * of service fields that all callers share.
     */
    private static AidlUtil instance;
    private Context context;

    private AidlUtil(Context context) {
        this.context = context;
    }

    /**
     * The context passed on the first call is kept. Later calls return the same object and ignore
     * their argument, until connectPrinterService replaces the context.
     */
    public static AidlUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AidlUtil(context);
        }
        return instance;
    }

    /**
     * 绑定服务之后获取到的打印机服务，利用这个服务实现打印功能
     */
    private IWoyouService woyouService;
    /**
     * Each of the three proxy fields stays null until onServiceConnected runs for a model that
     * uses it. It is cleared again by onServiceDisconnected or disconnectPrinterService, so a null
     * field is the "not connected" signal the print methods test.
     */
    private IPosPrinterService mIPosPrinterService;
    /**
     * A8终端aidl
     */
    private ITerminalAidl terminalAidl;
    /**
     * 服务是否已绑定，服务断开后绑定仍在
     */
    private boolean bound;
    /**
     * 打印机服务的绑定
     */
    private ServiceConnection connService = new ServiceConnection() {
        // Clears all three proxies so isConnected and the print methods report the service as
        // missing. bound is left true, so disconnectPrinterService still releases the binding.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // 连接断开后，把打印机服务置为空
            mIPosPrinterService = null;
            woyouService = null;
            terminalAidl = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // The model is tested again here, in this order: "JICAI" first, then P1/V1, then A8. A
            // model string that matches more than one branch sets only the first field, and a
            // model that matches none sets no field.
            if (Build.MODEL.contains("JICAI")) {
                mIPosPrinterService = IPosPrinterService.Stub.asInterface(service);
            } else if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
                // 用IWoyouService.Stub.asInterface(service)获得的对象可以直接调用AIDL方法
                // 获取连接后的服务
                woyouService = IWoyouService.Stub.asInterface(service);
            } else if (Build.MODEL.contains("A8")) {
                // 获取连接后的服务
                terminalAidl = ITerminalAidl.Stub.asInterface(service);
                // The A8 service is given this app's package name as its app id as soon as it
                // connects. If that call fails, the error is only logged and terminalAidl stays
                // set.
                try {
                    terminalAidl.setAppId(context.getPackageName());
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        }
    };

    /**
     * 连接打印机服务
     */
    public void connectPrinterService(Context context) {
        // Replaces the singleton's context with the application context. Toasts and the asset read
        // in printTemplate use that context later.
        this.context = context.getApplicationContext();
        Intent intent = new Intent();
        if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
            intent.setPackage(SERVICE_PACKAGE);
            intent.setAction(SERVICE_ACTION);
            // startService runs before bindService, so the service is started as well as bound and
            // can outlive the binding.
            context.getApplicationContext().startService(intent);
            // bindService only reports whether the bind request was accepted. The proxy arrives
            // later and asynchronously in connService, so isConnected may still be false right
            // after this returns.
            bound = context.getApplicationContext().bindService(intent, connService, Context.BIND_AUTO_CREATE);
        } else if (Build.MODEL.contains("JICAI")) {
            intent.setPackage("com.iposprinter.iposprinterservice");
            intent.setAction("com.iposprinter.iposprinterservice.IPosPrintService");
            context.getApplicationContext().startService(intent);
            bound = context.getApplicationContext().bindService(intent, connService, Context.BIND_AUTO_CREATE);
        } else if (Build.MODEL.contains("A8")) {
            // The A8 service is bound through an explicit component name. It is only bound, not
            // started.
            intent.setClassName(
                    "com.zaltedex.smartpos.shengpaysdk",
                    "com.zaltedex.smartpos.shengpaysdk.Service.TerminalService"
            );
            // For a model that matches no branch, nothing is bound and bound keeps its previous
            // value.
            bound = context.getApplicationContext().bindService(intent, connService, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 断开服务的示例
     */
    public void disconnectPrinterService(Context context) {
        // Every model's binding is released, also after its service dropped.
        if (bound) {
            // Unbinding does not make Android call onServiceDisconnected, so the proxies are
            // cleared here by hand.
            context.getApplicationContext().unbindService(connService);
            bound = false;
            woyouService = null;
            mIPosPrinterService = null;
            terminalAidl = null;
        }
    }

    /**
     * 判断打印机连接状态
     *
     * @return 是否连接成功
     */
    public boolean isConnected() {
        // Returns false for models outside the three branches, because only the field for the
        // current model is checked.
        boolean isConnected = false;
        if (Build.MODEL.contains("JICAI")) {
            if (mIPosPrinterService == null) {
                isConnected = false;
            } else {
                isConnected = true;
            }
        } else if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
            if (woyouService == null) {
                isConnected = false;
            } else {
                isConnected = true;
            }
        } else if (Build.MODEL.contains("A8")) {
            if (terminalAidl == null) {
                isConnected = false;
            } else {
                isConnected = true;
            }
        }

        return isConnected;
    }

    /***********************************聚合V2测试👇***********************************/

    /**
     * 初始化回调
     */
    private ICallback generateCB(PrinterCallback printerCallback) {
        // Wraps a PrinterCallback, but passes on only onReturnString. Run results, exceptions and
        // print results are ignored.
        return new ICallback.Stub() {

            @Override
            public void onRunResult(boolean success) throws RemoteException {

            }

            @Override
            public void onReturnString(String result) throws RemoteException {
                printerCallback.onReturnString(result);
            }

            @Override
            public void onRaiseException(int code, String msg) throws RemoteException {

            }

            @Override
            public void onPrintResult(int code, String msg) throws RemoteException {

            }
        };
    }

    /**
     * Indexed by the level passed to setDarkness, so only 0 to 12 are valid. Any other level
     * throws ArrayIndexOutOfBoundsException, which the RemoteException catch does not handle.
     */
    private int[] darkness = {0x600, 0x500, 0x400, 0x300, 0x200, 0x100, 0x00, 0xFFFF, 0xFEFF,
            0xFDFF, 0xFCFF, 0xFBFF, 0xFAFF};

    /**
     * 设置打印黑度
     */
    public void setDarkness(int level) {
        // Only P1/V1 models act here; on every other model the call does nothing.
        if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
            if (woyouService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // The raw darkness command is sent first, and the self-check page is then printed
                // with that setting.
                woyouService.sendRAWData(ESCUtil.setPrinterDarkness(darkness[level]), null);
                //打印自检页
                woyouService.printerSelfChecking(null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化打印机
     */
    public void initPrinter() {
        // On A8 there is no init call: the branch only warns when terminalAidl is missing.
        if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
            if (woyouService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    woyouService.printerInit(null);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        } else if (Build.MODEL.contains("JICAI")) {
            if (mIPosPrinterService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    mIPosPrinterService.printerInit(posPrinterCallback);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        } else if (Build.MODEL.contains("A8")) {
            if (terminalAidl == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 打印二维码
     *
     * @param str        二维码内容
     */
    public void printQr(String str, String moduleSize, String errorLevel, String align) {
        // moduleSize and errorLevel are parsed with Integer.valueOf, so non-numeric text throws
        // NumberFormatException, which is not caught. align is read only in the "JICAI" branch:
        // "1" keeps the module size, and any other value doubles it (moduleSize "4" prints with
        // 8). A8 ignores all three settings and uses fixed values.
        if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
            if (woyouService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    woyouService.setAlignment(1, null);
                    woyouService.printQRCode(str, Integer.valueOf(moduleSize), Integer.valueOf(errorLevel), null);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        } else if (Build.MODEL.contains("JICAI")) {
            if (mIPosPrinterService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    mIPosPrinterService.setPrinterPrintAlignment(1, posPrinterCallback);
                    if (align.equals("1")) {
                        mIPosPrinterService.printQRCode(str, Integer.valueOf(moduleSize), Integer.valueOf(errorLevel), posPrinterCallback);
                    } else {
                        mIPosPrinterService.printQRCode(str, Integer.valueOf(moduleSize) * 2, Integer.valueOf(errorLevel), posPrinterCallback);
                    }
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        } else if (Build.MODEL.contains("A8")) {
            if (terminalAidl == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    terminalAidl.print_setAlignment(1);
                    terminalAidl.print_printQrCode(20, str, 200);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        }

    }

    /**
     * 打印条形码
     */
    public void printBarCode(String data, String symbology, String height, String width, String textPosition) {
        // Every branch parses all four numeric strings, except A8, which prints from data alone.
        if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
            if (woyouService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    woyouService.printBarCode(data, Integer.valueOf(symbology), Integer.valueOf(height),
                            Integer.valueOf(width), Integer.valueOf(textPosition), null);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        } else if (Build.MODEL.contains("JICAI")) {
            if (mIPosPrinterService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    mIPosPrinterService.setPrinterPrintAlignment(1, posPrinterCallback);
                    mIPosPrinterService.printBarCode(data, Integer.valueOf(symbology), Integer.valueOf(height),
                            Integer.valueOf(width), Integer.valueOf(textPosition), posPrinterCallback);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        } else if (Build.MODEL.contains("A8")) {
            if (terminalAidl == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    terminalAidl.print_printBarCode(data);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        }
    }

    /**
     * 按指定对齐方式打印图片
     */
    public void printBitmap(Bitmap bitmap, String alignment, String size) {
        // Only P1/V1 and "JICAI" models print. On P1/V1 size is ignored, and on "JICAI" alignment
        // and size go to a single call. The bitmap is recycled afterwards on every path, even when
        // nothing printed, so callers must not use it again.
        if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
            if (woyouService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    woyouService.setAlignment(Integer.parseInt(alignment), null);
                    woyouService.printBitmap(bitmap, null);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        } else if (Build.MODEL.contains("JICAI")) {
            if (mIPosPrinterService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    mIPosPrinterService.printBitmap(Integer.valueOf(alignment), Integer.valueOf(size), bitmap, posPrinterCallback);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        }
        bitmapRecycle(bitmap);
    }

    /**
     * 回收图片
     */
    public void bitmapRecycle(Bitmap bitmap) {
        // The isRecycled check makes repeated calls, and calls after printBitmap, harmless. A null
        // bitmap is skipped.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 打印点阵位图
     */
    public void printBitmap(Bitmap bitmap, int orientation) {
        // Has no model check and works only through woyouService: it prints the bitmap twice, each
        // time followed by a label. Orientation 0 puts the label straight after the image, and any
        // other value puts the label on its own line.
        if (woyouService == null) {
            Toast.makeText(context, "服务已断开！", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            if (orientation == 0) {//打印横向排列
                woyouService.printBitmap(bitmap, null);
                woyouService.printText("横向排列\n", null);
                woyouService.printBitmap(bitmap, null);
                woyouService.printText("横向排列\n", null);
            } else {//打印纵向排列
                woyouService.printBitmap(bitmap, null);
                woyouService.printText("\n纵向排列\n", null);
                woyouService.printBitmap(bitmap, null);
                woyouService.printText("\n纵向排列\n", null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印文字,选择字体大小,是否加粗,下划线
     */
    public void printText(String text, String size, String style, String alignment, boolean isBold, boolean isUnderLine) {
        // Arguments are used differently by model. P1/V1 use size, alignment, bold and underline.
        // "JICAI" uses style and alignment, with a fixed depth of 10. A8 uses alignment and only
        // sizes "32" and "24".
        if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
            if (woyouService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    // Bold and underline are each set on or off on every call, so a previous
                    // call's state does not carry over to this text.
                    if (isBold) {
                        woyouService.sendRAWData(ESCUtil.boldOn(), null);
                    } else {
                        woyouService.sendRAWData(ESCUtil.boldOff(), null);
                    }

                    if (isUnderLine) {
                        woyouService.sendRAWData(ESCUtil.underlineWithOneDotWidthOn(), null);
                    } else {
                        woyouService.sendRAWData(ESCUtil.underlineOff(), null);
                    }

                    woyouService.setAlignment(Integer.valueOf(alignment), null);
                    woyouService.printTextWithFont(text, "gh", Integer.valueOf(size), null);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        } else if (Build.MODEL.contains("JICAI")) {
            if (mIPosPrinterService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    mIPosPrinterService.setPrinterPrintDepth(10, posPrinterCallback);
                    mIPosPrinterService.PrintSpecFormatText(text, "ST", Integer.valueOf(style),
                            Integer.valueOf(alignment), new IPosPrinterCallback.Stub() {
                                @Override
                                public void onRunResult(boolean isSuccess) throws RemoteException {
                                    Log.e(TAG, "PrintSpecFormatText --- isSuccess: " + isSuccess);
                                }

                                @Override
                                public void onReturnString(String value) throws RemoteException {
                                    Log.e(TAG, "PrintSpecFormatText --- result: " + value);
                                }
                            });
                } catch (RemoteException e) {
                    Log.e(TAG, "PrintSpecFormatText --- ex: " + e);
                }
            }
        } else if (Build.MODEL.contains("A8")) {
            if (terminalAidl == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    terminalAidl.print_setAlignment(Integer.parseInt(alignment));

                    // Maps the text sizes to A8 font sizes: "32" to 8 and "24" to 7. Any other
                    // size leaves the font size at whatever it was last set to.
                    if (size.equals("32")) {
                        terminalAidl.print_setFontSize(8);
                    } else if (size.equals("24")) {
                        terminalAidl.print_setFontSize(7);
                    }

                    terminalAidl.print_printText(text);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        }
    }

    /**
     * 打印空白行
     */
    public void printBlankLine(String str, String type) {
        // str is the line count, and type is read only by "JICAI". A8 skips an empty str. P1/V1
        // and "JICAI" pass an empty or non-numeric str to Integer.valueOf, which throws
        // NumberFormatException.
        if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
            if (woyouService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    woyouService.lineWrap(Integer.valueOf(str), null);
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        } else if (Build.MODEL.contains("JICAI")) {
            if (mIPosPrinterService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
                return;
            }
            try {
                mIPosPrinterService.printBlankLines(Integer.valueOf(str), Integer.valueOf(type), posPrinterCallback);
            } catch (RemoteException e) {
                Log.e(TAG, "ex: " + e);
            }
        } else if (Build.MODEL.contains("A8")) {
            if (terminalAidl == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    if (!TextUtils.isEmpty(str)) {
                        terminalAidl.print_feedline(Integer.valueOf(str));
                    }
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        }
    }

    /**
     * 进入打印缓冲模式
     */
    public void enterPrinterBuffer(boolean clean) {
        // "JICAI" has no branch here, so it gets no buffer mode. A8 switches to batch printing and
        // ignores clean.
        if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
            if (woyouService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
                return;
            }
            try {
                woyouService.enterPrinterBuffer(clean);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (Build.MODEL.contains("A8")) {
            if (terminalAidl == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
                return;
            }
            try {
                terminalAidl.print_setBatchPrint(true);
            } catch (RemoteException e) {
                Log.e(TAG, "ex: " + e);
            }
        }
    }

    /**
     * 提交缓冲内容,开始打印
     */
    public void printCommit() {
        // Closes the job that enterPrinterBuffer opened: P1/V1 commit their buffer, A8 prints its
        // batch, and "JICAI" triggers printing with its own logging callback.
        if (Build.MODEL.contains("P1") || Build.MODEL.contains("V1")) {
            if (woyouService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
                return;
            }
            try {
                woyouService.commitPrinterBuffer();
            } catch (RemoteException e) {
                Log.e(TAG, "ex: " + e);
            }
        } else if (Build.MODEL.contains("JICAI")) {
            if (mIPosPrinterService == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
                return;
            }
            try {
                mIPosPrinterService.printerPerformPrint(3, new IPosPrinterCallback.Stub() {
                    @Override
                    public void onRunResult(boolean isSuccess) throws RemoteException {
                        Log.e(TAG, "onRunResult(boolean) called, isSuccess: " + isSuccess);
                    }

                    @Override
                    public void onReturnString(String value) throws RemoteException {
                        Log.e(TAG, "onReturnString(String) called, result: " + value);
                    }
                });
            } catch (RemoteException e) {
                Log.e(TAG, "ex: " + e);
            }
        } else if (Build.MODEL.contains("A8")) {
            if (terminalAidl == null) {
                Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
            } else {
                try {
                    terminalAidl.print_batchPrint();
                } catch (RemoteException e) {
                    Log.e(TAG, "ex: " + e);
                }
            }
        }
    }

    /**
     * Builds a short test receipt as one buffered job. Size "24" becomes A8 font size 7, style "3"
     * is used by "JICAI", and alignment "0" applies to all models. printCommit must come last, or
     * the buffered content is not printed.
     */
    public void printTemplate() {
        enterPrinterBuffer(true);
        printText("AIDL打印自检测试\n", "24", "3", "0", false, false);
        printText("---------------------------\n", "24", "3", "0", false, false);

        // Only A8 prints the asset logo; the text lines and the commit run on every model.
        if (Build.MODEL.contains("A8")) {
            //插入logo，只针对A8设备
            try (InputStream logo = context.getAssets().open("icon_alipay.bmp")) {
                // The asset stream is closed when the try ends. 48 is passed on as the A8 alignment value.
                printBitmapForA8(logo, 48);
            } catch (IOException e) {
                Log.e(TAG, "ex: " + e);
            }
        }
        // The trailing blank lines feed paper past the last printed line.
        printText("---------------------------\n\n\n", "24", "3", "0", false, false);
        printCommit();
    }

    /*************************************版本V2测试分割线*************************************/

    /************************************版本V1（集财）测试分割线************************************/

    /**
     * 打印机各种状态回调
     */
    private IPosPrinterCallback posPrinterCallback = new IPosPrinterCallback.Stub() {
        // Shared callback for the "JICAI" calls that pass no callback of their own. It only logs
        // results, and it exists from construction, so it is ready before the service connects.
        @Override
        public void onRunResult(final boolean isSuccess) throws RemoteException {
            Log.i("IPosPrinterCallback", "集财 pos机打印:" + isSuccess);
        }

        @Override
        public void onReturnString(final String value) throws RemoteException {
            Log.i("IPosPrinterCallback", "集财 pos机打印:" + value);
        }
    };

    /**
     * P1/V1打印服务的包名和action
     */
    private static final String SERVICE_PACKAGE = "woyou.aidlservice.jiuiv5";
    /**
     * Package and action that P1/V1 models use in connectPrinterService to find the print service.
     */
    private static final String SERVICE_ACTION = "woyou.aidlservice.jiuiv5.IWoyouService";

    /***********************************版本V1（集财）测试分割线***********************************/

    /*************************************A8版本分割线*************************************/

    /**
     * A8专用打印图片，传入asset的inputstream，直接打印在机器上
     */
    public void printBitmapForA8(InputStream inputStream, int align) {
        // Alignment is set before the image. The buffer is sized from inputStream.available() and
        // filled by a single read, and those bytes go to the service unchanged. Stream or remote
        // errors are only logged.
        if (terminalAidl == null) {
            Toast.makeText(context, R.string.toast_2, Toast.LENGTH_LONG).show();
        } else {
            try {
                terminalAidl.print_setAlignment(align);
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                terminalAidl.print_printImage(0, buffer);
            } catch (RemoteException | IOException e) {
                Log.e(TAG, "ex: " + e);
            }
        }
    }

    /*************************************A8版本分割线*************************************/

}
