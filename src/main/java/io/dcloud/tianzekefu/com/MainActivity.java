/*
 * Hosts a web app in an EntryProxy runtime and gives it JavascriptInterface methods for printing,
 * volume, scanning, merchant lookup and card payment. Each print call goes to the AIDL printer
 * service when aidlUtil reports a connection, and otherwise falls back to a Bluetooth PrintTool.
 * That PrintTool's state (0 when a stream was obtained, 1 to 3 for the failures caught in
 * initializePrintTool) is rebuilt by the Bluetooth receiver. Payment and lookup fill the one
 * shared intent made by initIntent and start an external app for a result, which onActivityResult
 * reads, uploads or passes on. Lifecycle and key events are forwarded to mEntryProxy, so onCreate
 * must create it before any other handler runs.
 */
package io.dcloud.tianzekefu.com;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import io.dcloud.EntryProxy;
import io.dcloud.common.DHInterface.ISysEventListener;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.util.BaseInfo;
import io.dcloud.feature.internal.sdk.SDK;
import io.dcloud.tianzekefu.com.Utils.ApplicationDetector;
import io.dcloud.tianzekefu.com.Utils.print.AidlUtil;
import io.dcloud.tianzekefu.com.Utils.print.PrintTool;
import io.dcloud.tianzekefu.com.bean.ResponeBean;
import io.dcloud.tianzekefu.com.bean.TradeInfo;
import io.dcloud.tianzekefu.com.minterface.RequestService;
import io.dcloud.tianzekefu.com.minterface.SearchInfoInterface;
import io.dcloud.tianzekefu.com.scan.JsData;
import io.dcloud.tianzekefu.com.scan.ScanActivity;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends Activity {
    private static final String TAG = MainActivity.class.getName();

    /**
     * Request code for ScanActivity; it is checked after the data-null switch in onActivityResult,
     * so a scan with no returned data still reaches its own branch.
     */
    private static final int SCAN_CODE = 100;
    /**
     * Request code for the merchant lookup; card payments use request code 0 instead, and both are
     * told apart in onActivityResult.
     */
    private static final int SEARCH_INFO = 1000;
    /**
     * Created once in onCreate; every lifecycle and key handler except onConfigurationChanged
     * dereferences it without a null check.
     */
    EntryProxy mEntryProxy = null;

    private BluetoothBroadcastReceiver bluetoothBroadcastReceiver;

    public boolean b;

    /**
     * Bluetooth fallback printer, replaced on each initializePrintTool call; its state code
     * decides whether printBitmap and checkForPrint print or only show a toast.
     */
    private PrintTool printTool;
    private AidlUtil aidlUtil;

    /**
     * One instance is shared by payment and lookup calls, so extras accumulate: putExtra
     * overwrites a key, but any key a later call does not set keeps the earlier value.
     */
    private Intent intent;
    /**
     * Assigned in searchMerchantInfo and called only from the SEARCH_INFO branch of
     * onActivityResult.
     */
    private SearchInfoInterface infoInterface;

    private AudioManager mAudioManager;
    /**
     * Upper bound of the music stream, read once in onCreate and used by setVoice to turn a
     * percentage into a volume step.
     */
    private int maxVolume;

    /**
     * Set to "10" only by searchMerchantInfo; the SEARCH_INFO branch reads the merchant extras
     * only while it holds that value.
     */
    private String transType = "";

    public void setInfoStr(String infoStr) {
        this.infoStr = infoStr;
    }

    /**
     * Receives the comma-joined terminal, merchant and name string through the infoInterface
     * callback.
     */
    private String infoStr;

    /**
     * Taken from the last payment JSON in getInfo; a non-null value is what allows the payment
     * result to be uploaded.
     */
    private String token;

    /**
     * Base URL for the Retrofit client in uploadBankInfo, also taken from the last payment JSON.
     */
    private String payBackUrl;

    public String getInfoStr() {
        return infoStr;
    }

    private boolean isBack = false;

    private String pageUrl ;

    /**
     * These three are filled from the lookup result in onActivityResult and stay empty until a
     * lookup returns.
     */
    public String terminalId = "";

    public String merchantId = "";

    public String merchantName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "MODEL: " + Build.MODEL);
        requestWindowFeature(Window.FEATURE_NO_TITLE);        // 无title
        // EntryProxy初始化
        if (null == mEntryProxy) {
            // 首先加载webview框架，并设置webview的shell监听基类
            FrameLayout content = new FrameLayout(this);
            // The same FrameLayout goes to the web core listener and then becomes the content
            // view, so the runtime draws its webviews into it.
            mEntryProxy = EntryProxy.init(this, new WebCoreListener(this, content));
            // 初始化dcloud环境
            mEntryProxy.onCreate(this, savedInstanceState, SDK.IntegratedMode.WEBAPP, null);
            setContentView(content);
        }

        // AIDL打印服务
        aidlUtil = AidlUtil.getInstance(this);
        // The printer service is connected before initPrinter runs, and both happen before any
        // JavaScript print call can check isConnected.
        aidlUtil.connectPrinterService(this);
        // 初始化AIDL打印机
        aidlUtil.initPrinter();

        //  拉起盛付通SDK的intent
        initIntent();
        // initIntent has to run before this, because the lookup writes its transName extra into
        // the shared intent; only models whose name contains "P1" start the lookup automatically.
        if (Build.MODEL.contains("P1")) {
            searchMerchantInfo();
        }

        // 蓝牙连接广播处理
        bluetoothBroadcastReceiver = new BluetoothBroadcastReceiver() {

            @Override
            public void onBluetoothOpen() {
                Log.d(TAG, "onBluetoothOpen() called");
                // Building a new PrintTool when Bluetooth turns on, or when a device bonds,
                // retries the printer connection without a restart.
                initializePrintTool();
            }

            @Override
            public void onBluetoothClose() {
                Log.d(TAG, "onBluetoothClose() called");
                // Only the state changes here, to 1, so print paths that check getState show the
                // not-enabled toast.
                printTool.setState(1);
            }

            @Override
            public void onDeviceBond() {
                Log.d(TAG, "onDeviceBond() called");
                initializePrintTool();
            }

            @Override
            public void onDeviceUnbond() {
                Log.d(TAG, "onDeviceUnbond() called");
            }
        };

        //  接收蓝牙连接广播
        IntentFilter bluetoothFilter = new IntentFilter();
        // Adapter on/off changes and bond changes both go to the one receiver, which is
        // unregistered in onDestroy.
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(bluetoothBroadcastReceiver, bluetoothFilter);

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The Bluetooth printer is set up last, after the receiver is registered, so later state
        // changes can rebuild it.
        initializePrintTool();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 记录默认状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar color is saved only while the shared field still holds -111111, so
            // the first resume saves it and later resumes keep that value.
            if (BaseInfo.mDeStatusBarBackground == -111111) {
                BaseInfo.mDeStatusBarBackground = getWindow().getStatusBarColor();
            }
        }

        mEntryProxy.onResume(this);
    }

    /**
     * 打印文字
     *
     * @param printContent 打印的内容
     * @param fontSize     字体大小   24/32
     * @param alignment    对齐方式   0-居左 1-居中 2-居右
     * @param fontBold     字体加粗   0/1 默认0 不加粗
     * @param fontLine     字体下划线 0/1 默认0 不加下划线
     */
    @JavascriptInterface
    public void printText(String printContent, String fontSize, String alignment, String fontBold, String fontLine) {
        //  日志中将换行符显示为字面量"\n"
        String newContent = printContent.replace("\n", "\\n");
        // The placeholder only changes the log text; the printed content is still checked on its
        // own below.
        if (newContent.isEmpty()) {
            newContent = "空字符串";
        }
        Log.d(TAG, "newContent: " + newContent);
        // Empty content prints nothing on either path.
        if (printContent.isEmpty()) {
            return;
        }

        if (aidlUtil.isConnected()) {
            // fontLine goes through Boolean.valueOf, so only "true" in any letter case turns
            // underline on; "1" turns it off.
            aidlUtil.printText(printContent, fontSize, alignment, fontBold, Boolean.valueOf(fontLine), false);
        } else if (!printContent.isEmpty() && !printContent.equals("\n")) {
            //  参数处理
            boolean newWH = fontSize.equals("32");
            int fontWidth, fontHeight;
            // Only "32" doubles the width and height; "24" or any other size prints at 1x1.
            if (newWH) {
                fontWidth = 2;
                fontHeight = 2;
            } else {
                fontWidth = 1;
                fontHeight = 1;
            }

            // "0" selects byte 0x30 and any other string selects 0x31; a null fontBold throws
            // here.
            byte n = fontBold.equals("0") ? (byte) 0x30 : (byte) 0x31;

            //  打印
            if (printTool != null) {
                try {
                    //  去除开头的转义字符回车 "\n"
                    if (printContent.charAt(0) == '\n') {
                        // One leading newline is dropped, for example "\nTotal" becomes "Total";
                        // content of just "\n" never gets here because of the check above.
                        printContent = printContent.substring(1);
                    }

                    //  末尾已经包含转义字符回车的，不添加
                    if (printContent.charAt(printContent.length() - 1) == '\n') {
                        // Exactly one trailing newline is ensured: "Total" gets "\n" added, while
                        // "Total\n" is sent as it is.
                        printTool.printText(printContent, fontWidth, fontHeight, n);
                    } else {
                        printTool.printText(printContent + "\n", fontWidth, fontHeight, n);
                    }
                } catch (IOException ex) {
                    Log.e(TAG, "ex: " + ex);
                }
            }
        }
    }

    /**
     * 打印空行
     *
     * @param rows   空行行数
     * @param height 空行字号
     */
    @JavascriptInterface
    public void printBlankLine(String rows, String height) {
        Log.d(TAG, "rows: " + rows);
        Log.d(TAG, "height: " + height);
        // The AIDL service receives both strings as given; the Bluetooth fallback ignores height.
        if (aidlUtil.isConnected()) {
            aidlUtil.printBlankLine(rows, height);
        } else if (!rows.equals("1")) {
            if (printTool != null) {
                StringBuilder stringBuilder = new StringBuilder();
                // A non-numeric rows value throws NumberFormatException, which the IOException
                // catch does not handle; "3" writes "\n\n\n" at 1x1 with byte 0x30.
                int intRow = Integer.parseInt(rows);
                for (int i = 0; i < intRow; i++) {
                    stringBuilder.append('\n');
                }

                try {
                    printTool.printText(stringBuilder.toString(), 1, 1, (byte)0x30);
                } catch (IOException ex) {
                    Log.e(TAG, "ex: " + ex);
                }
            }
        }
    }

    @JavascriptInterface
    public void setVoice(int vol) {
        // Integer arithmetic: with a maximum of 15 and vol 50, the stream is set to 15*50/100 = 7;
        // flags 0 asks for no volume panel.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume * vol / 100, 0);
    }

    /**
     * 打印图片
     * @param contentTAG 图片类型 0-支付宝 1-微信 其他-银联
     * @param alignment  未使用
     */
    @JavascriptInterface
    public void printBitmap(String contentTAG, String alignment) {
        AssetManager assetManager = this.getAssets();
        Bitmap bitmap = null;

        try {
            //  获取assets目录下的图片
            String path;
            // "0" and "1" each pick their own icon, and any other tag, including an empty one,
            // picks the icon in the default case.
            switch (contentTAG) {
                case "0":
                    path = "icons/icon_alipay.bmp";
                    break;
                case "1":
                    path = "icons/icon_wechat.bmp";
                    break;
                default:
                    path = "icons/icon_union.bmp";
                    break;
            }

            InputStream inputStream = assetManager.open(path);
            bitmap = BitmapFactory.decodeStream(inputStream);
            // The asset stream is rewound after decoding, so the stream given to printBitmapForA8
            // is read from its start.
            inputStream.reset();

            // Models containing "A8" get the raw stream, and other AIDL devices get the decoded
            // bitmap.
            if (aidlUtil.isConnected()) {
                //  直接传递流给A8打印服务
                if (Build.MODEL.contains("A8"))
                    aidlUtil.printBitmapForA8(inputStream, 0);
                else
                    aidlUtil.printBitmap(bitmap, "0", "3");
            } else {
                // The fallback prints only in state 0; states 1 to 3 show the same messages that
                // initializePrintTool shows.
                switch (printTool.getState()) {
                    case 0:
                        try {
                            printTool.printBitmap(bitmap, (byte)0x30);
                        } catch (IOException ex) {
                            Log.e(TAG, "ex: " + ex);
                        }
                        break;
                    case 1:
                        Toast.makeText(this, "未启用蓝牙", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(this, "未配对蓝牙打印机", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(this, "未能与蓝牙打印机建立连接", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
            // The stream is closed after both branches, and an IOException thrown earlier is
            // logged by the outer catch.
            inputStream.close();
        } catch (IOException ex) {
            Log.e(TAG, "ex: " + ex);
        }
    }


    /**
     * 打印二维码
     *
     * @param content   二维码内容
     * @param size      二维码尺寸
     * @param alignment 对齐方式   0-居左 1-居中 2-居右
     * @param errorCode 容错率等级
     */
    @JavascriptInterface
    public void printQrcode(String content, String size, String alignment, String errorCode) {
        // The size, alignment and error level are used only by the AIDL service.
        if (aidlUtil.isConnected()) {
            aidlUtil.printQr(content, size, alignment, errorCode);
        } else if(printTool != null) {
            try {
                // The Bluetooth fallback uses a fixed size of 7 and byte 0x31, with a line feed
                // before and after the code.
                printTool.printText("\n", 1, 1, (byte)0x30);
                printTool.printQRCode(content, 7, (byte)0x31);
                printTool.printText("\n", 1, 1, (byte)0x31);
                // Only a model named exactly "V1" gets one more line feed.
                if (Build.MODEL.equals("V1")) {
                    printTool.printText("\n", 1, 1, (byte) 0x30);
                }
            } catch (IOException ex) {
                Log.e(TAG, "ex: " + ex);
            }
        }
    }

    @JavascriptInterface
    public void enterPrinterBuffer() {
        Log.d(TAG, "enterPrinterBuffer() called");
        // Buffering exists only for the AIDL service; this and commitPrint do nothing when no
        // service is connected.
        if (aidlUtil.isConnected()) {
            aidlUtil.enterPrinterBuffer(true);
        }
    }

    @JavascriptInterface
    public void commitPrint() {
        Log.d(TAG, "commitPrint() called");
        if (aidlUtil.isConnected()) {
            aidlUtil.printCommit();
        }
    }

    @JavascriptInterface
    public void checkForPrint() {
        // The AIDL template and the Bluetooth self-test are separate steps, so with neither
        // printer available two toasts appear one after the other.
        if (aidlUtil.isConnected()) {
            aidlUtil.printTemplate();
        } else {
            Toast.makeText(this, "AIDL打印服务未连接", Toast.LENGTH_SHORT).show();
        }
        switch (printTool.getState()) {
            case 0:
                try {
                    printTool.printText("蓝牙打印自检测试\n", 1, 1, (byte)0x30);
                    printTool.printText("---------------------------\n", 1, 1, (byte)0x30);
                    printTool.printTemplate(this);
                } catch (IOException ex) {
                    Log.e(TAG, "ex: " + ex);
                }
                break;
            case 1:
                Toast.makeText(this, "蓝牙未启用", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, "未配对蓝牙打印机", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this, "未能与蓝牙打印机建立连接", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    @JavascriptInterface
    public void searchMerchantInfo() {
        // Presence is checked by package name; without that package the lookup does not start and
        // only a toast is shown.
        if (new ApplicationDetector(this).exists("com.zaltedex.smartpos.shengpaysdk")) {
            // transType is saved so that onActivityResult knows the SEARCH_INFO result came from
            // this lookup.
            transType = "10";
            intent.putExtra("transName", transType);
            startActivityForResult(intent, SEARCH_INFO);
            // The callback saves the joined terminal, merchant and name string through setInfoStr
            // when the SEARCH_INFO branch calls it.
            infoInterface = new SearchInfoInterface() {
                @Override
                public void getMerchant(String str) {
                    Log.d(TAG, "getMerchant: " + str);
                    setInfoStr(str);
                }
            };
        } else {
            Toast.makeText(this, "未安装盛付通SDK，无法查询商户信息", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 银行卡交易的具体业务
     *
     * @param apiType    接口调用类型
     * @param payDataStr 交易基础信息
     */
    @JavascriptInterface
    public void BankCarTrade(String apiType, String payDataStr) {
        // getInfo runs first: it parses the JSON, saves token and payBackUrl, and writes the
        // amount and order extras before transName is chosen.
        getInfo(apiType, payDataStr);
        Log.d(TAG, "BankCarTrade: 类型是这个：" + apiType);
        Log.d(TAG, "BankCarTrade: 从js收到的数据：" + payDataStr);
        isBack = false;
        // 按接口类型设置交易类型并拉起sdk
        switch (apiType) {
            // API types "1" to "7" each map to one transName value; any other type leaves whatever
            // transName an earlier call put on the shared intent.
            case "1":
                intent.putExtra("transName", "0");
                break;
            case "2":
                intent.putExtra("transName", "1");
                break;
            case "3":
                intent.putExtra("transName", "3");
                break;
            case "4":
                intent.putExtra("transName", "13");
                break;
            case "5":
                intent.putExtra("transName", "14");
                break;
            case "6":
                intent.putExtra("transName", "12");
                break;
            case "7":
                intent.putExtra("transName", "2");
                break;
            default:
                break;
        }
        if (isInstallShengfuPay()) {
            // Request code 0 sends the payment result to the first case of onActivityResult.
            startActivityForResult(intent, 0);
        } else {
            Toast.makeText(this, "请前往应用市场下载盛付通支付!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断是否安装盛付通支付应用
     *
     * @return true or false
     */
    private boolean isInstallShengfuPay() {
        PackageManager pkManager = getPackageManager();
        List<PackageInfo> packlist = pkManager.getInstalledPackages(0);
        for (int i = 0; i < packlist.size(); i++) {
            // The package check applies only on models named exactly "P1" or "P1_4G", or
            // containing "A8"; on any other model the loop never matches and the method returns
            // false.
            if (Build.MODEL.equals("P1") || Build.MODEL.equals("P1_4G") || Build.MODEL.contains("A8")) {
                if (packlist.get(i).packageName.equalsIgnoreCase("sunmi.fw2.payment.zaltedex")
                        || packlist.get(i).packageName.equalsIgnoreCase("sunmimi.payment.zaltedex")
                        || packlist.get(i).packageName.equalsIgnoreCase("com.zaltedex.smartpos.shengpaysdk")) {
                    return true;
                }
            }
            // Each package that did not match is logged while the loop goes on.
            Log.d(TAG, "isInstallShengfuPay: 包名：" + packlist.get(i).packageName);
        }
        return false;
    }

    /**
     * 填充intent的过程
     */
    private Intent getInfo(String apiType, String payDataStr) {
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, so bean would be null and the getters
        // below would throw.
        TradeInfo bean = gson.fromJson(payDataStr, TradeInfo.class);
        Log.d(TAG, "getInfo: 从js获取到的json:" + payDataStr);
        token = bean.getToken();
        payBackUrl = bean.getPayCallUrl();
        Log.d(TAG, "getInfo: fromJs:" + payDataStr);
        Log.d(TAG, "getInfo: token:" + (token == null ? "null" : "<hidden>"));
        Log.d(TAG, "getInfo: payBackUrl:" + payBackUrl);
        intent.putExtra("barcodeType", bean.getBarcodeType());
        // The amount becomes minor units: "0.29" gives 28.999999999999996, and Math.round gives
        // 29.
        double f = Double.valueOf(bean.getAmount()) * 100;
        Log.d(TAG, "getInfo: 金额double:" + f);
        long i = Math.round(f);
        Log.d(TAG, "getInfo: 最后金额结果:" + i);
        // The rounded value is padded to 12 digits, so 29 is sent as "000000000029".
        intent.putExtra("amount", getAmount(String.valueOf(i)));
        intent.putExtra("orderNoSFT", bean.getOrderNoSFT());
        intent.putExtra("orderInfo", bean.getOrderInfo());
        intent.putExtra("oldTraceNo", bean.getTraceNo());

        intent.putExtra("printMerchantInfo", "交易订单号:" +
                bean.getOldTraceNo() + "        \n交易备注: 银行卡押金收款");
        intent.putExtra("printMerchantInfo2", bean.getOldTraceNo());

        intent.putExtra("priInfo", "交易订单号:" +
                bean.getOldTraceNo() + "        \n交易备注: 银行卡押金收款");
        intent.putExtra("priInfo2", bean.getOldTraceNo());
        // This reuses the printMerchantInfo key, so the remark line is the value the payment app
        // gets under that key.
        intent.putExtra("printMerchantInfo", "收款备注信息:" + bean.getRemark());
        return intent;
    }

    /**
     * 初始化拉起盛付通SDK的intent
     */
    private Intent initIntent() {
        // The explicit component targets the payment app's activity, and appId tells it which
        // package made the call.
        intent = new Intent();
        //标准版
        intent.setComponent(new ComponentName("com.zaltedex.smartpos.shengpaysdk",
                "com.zaltedex.smartpos.shengpaysdk.activity.MainActivity"));
        //定义包名
        intent.putExtra("appId", getPackageName());
        return intent;
    }

    /**
     * 金额左侧补零至12位
     */
    private String getAmount(String amount) {

        // Null or empty input gives null, which then becomes the amount extra.
        if (TextUtils.isEmpty(amount)) {
            return null;
        }

        // Left padding: "1234" becomes "000000001234"; strings of 12 characters or more stay
        // unchanged.
        while (amount.length() < 12) {
            amount = "0" + amount;
        }

        return amount;
    }

    /**
     * 执行js回调扫码代码
     */
    public void setQrCode(final JsData jsData) {
        // Only the first webview from the runtime is used; an empty list throws here.
        List webview = SDK.obtainAllIWebview();
        WebView webView = ((IWebview) webview.get(0)).obtainWebview();
        webView.loadUrl("html/js");
        // JsData is registered under "object", and the page's getResultCode function then reads
        // the scanned code through it.
        webView.addJavascriptInterface(jsData, "object");
        webView.loadUrl("javascript: getResultCode()");
    }

    /**
     * 执行语音回调
     */
    public void sendVoice(final JsData jsData) {
        List webview = SDK.obtainAllIWebview();
        WebView webView = ((IWebview) webview.get(0)).obtainWebview();
        webView.loadUrl("html/js");
        // This follows setQrCode, but registers under "voice" and calls getVoice.
        webView.addJavascriptInterface(jsData, "voice");
        webView.loadUrl("javascript: getVoice()");
    }

    /**
     * 执行打印状态码回调
     */
    public void sendPrintStatus(final JsData jsData) {
        List webview = SDK.obtainAllIWebview();
        WebView webView = ((IWebview) webview.get(0)).obtainWebview();
        webView.loadUrl("html/js");
        // This follows setQrCode, but registers under "printstatus" and calls getPrintStatus.
        webView.addJavascriptInterface(jsData, "printstatus");
        webView.loadUrl("javascript: getPrintStatus()");
    }

    /**
     * 把交易信息传给后台
     */
    private void uploadBankInfo(String data, String token) {
        // payBackUrl from the last getInfo is the base URL; Retrofit rejects a base URL that does
        // not end with "/".
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //填写后台地址
                .baseUrl(payBackUrl)
                .build();
        Log.d(TAG, "uploadBankInfo: " + (token == null ? "null" : "<hidden>"));
        RequestService requestService = retrofit.create(RequestService.class);
        // The token and the joined result string are sent as the two arguments of getStatus.
        Observable<ResponeBean> responseBeanObservable = requestService.getStatus(token, data);
        // The request runs on the IO scheduler and the result comes back on the main thread;
        // success and failure are only logged, with no retry.
        responseBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponeBean responeBean) {
                        Log.d(TAG, "onNext: 上传成功！ msg:" + responeBean.getMsg()
                                + "\nstatus: " + responeBean.getStatus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onNext: 上传失败！" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The options menu is handed to the runtime, and its return value decides whether the menu
        // shows.
        return mEntryProxy.onActivityExecute(this, ISysEventListener.SysEventType.onCreateOptionMenu, menu);
    }

    @Override
    public void onPause() {
        super.onPause();

        mEntryProxy.onPause(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 带有该组合标志位的intent不交给EntryProxy处理
        if (intent.getFlags() != (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)) {
            // The flags are compared for exact equality, so an intent with those three flags plus
            // any other flag is still forwarded.
            mEntryProxy.onNewIntent(this, intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The runtime's stop callback is called from onDestroy, not from onStop.
        mEntryProxy.onStop(this);

        //  取消蓝牙广播接收器的注册
        unregisterReceiver(bluetoothBroadcastReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result =
                mEntryProxy.onActivityExecute(this,
                        ISysEventListener.SysEventType.onKeyDown,
                        new Object[]{keyCode, event});
        // The runtime handles the key first; the default Activity handling runs only when the
        // runtime returns false.
        return !result
                ? super.onKeyDown(keyCode, event)
                : result;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result =
                mEntryProxy.onActivityExecute(this,
                        ISysEventListener.SysEventType.onKeyUp,
                        new Object[]{keyCode, event});
        // The same runtime-first order applies to key release.
        return !result
                ? super.onKeyUp(keyCode, event)
                : result;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        boolean result =
                mEntryProxy.onActivityExecute(this,
                        ISysEventListener.SysEventType.onKeyLongPress,
                        new Object[]{keyCode, event});
        // The same runtime-first order applies to long presses.
        return !result
                ? super.onKeyLongPress(keyCode, event)
                : result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            // Orientation is read from the current resources before super is called, and any
            // exception from the runtime or super is only printed.
            int orientation = getResources().getConfiguration().orientation;
            if (null != mEntryProxy) {
                mEntryProxy.onConfigurationChanged(this, orientation);
            }

            super.onConfigurationChanged(newConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null data skips the payment and lookup branches, but the scan check below still runs.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    Set<String> keySet = bundle.keySet();

                    String bankRecord = null;
                    // A result code other than OK or CANCELED leaves bankRecord null, and that
                    // null is still uploaded when a token exists.
                    switch (resultCode) {
                        case RESULT_OK://-1
                            Toast.makeText(this, "交易成功", Toast.LENGTH_SHORT).show();
                            StringBuilder sb = new StringBuilder();
                            for (String key : keySet) {
                                // Each extra is written as "key:value,", so a single extra "a"="1"
                                // gives "a:1,"; getString gives "null" for extras that are not
                                // strings.
                                sb.append(key).append(":")
                                        .append(bundle.getString(key)).append(",");
                            }
                            Log.d(TAG, "onActivityResult: 支付结果：" + sb.toString());
                            bankRecord = sb.toString();

                            break;
                        case RESULT_CANCELED://0
                            // On cancel, the toast shows the reason extra, and all extras are
                            // joined the same way as on success.
                            Toast.makeText(this, data.getStringExtra("reason"), Toast.LENGTH_SHORT).show();

                            StringBuilder sb2 = new StringBuilder();
                            for (String key : keySet) {
                                sb2.append(key).append(":")
                                        .append(bundle.getString(key)).append(",");
                            }
                            bankRecord = sb2.toString();
                            break;
                    }
                    Log.d(TAG, "onActivityResult:payResult :" + bankRecord);
                    Log.d(TAG, "onActivityResult:token :" + (token == null ? "null" : "<hidden>"));
                    // 处理信息
                    if(token != null) {
                        uploadBankInfo(bankRecord, token);
                    }
                    break;

                case SEARCH_INFO:
                    Bundle b = data.getExtras();
                    if (b == null) {
                        return;
                    }
                    // The merchant fields are read only when this lookup was started by
                    // searchMerchantInfo, which sets transType to "10".
                    if (transType.equals("10")) {
                        terminalId = b.getString("terminalId");
                        merchantId = b.getString("merchantId");
                        merchantName = b.getString("merchantName");

                        Log.d(TAG, "onActivityResult: 查询用户信息:" +
                                "terminalId---" + terminalId +
                                "merchantId---" + merchantId +
                                "merchantName===" + merchantName);

                        // 传递结果给上层
                        infoInterface.getMerchant(terminalId + "," + merchantId + "," + merchantName);
                    }
                    break;
            }
        }

        if (requestCode == SCAN_CODE) {
            if (data == null) {
                Toast.makeText(this, "扫码结果为空", Toast.LENGTH_SHORT).show();
                return;
            }

            Bundle bundle = data.getExtras();
            // Only result_type 1 (success) and 2 (failure) are handled; any other value is ignored
            // without a message.
            if (bundle.getInt("result_type") == 1) {        //  成功
                String result = bundle.getString("result_string");
                JsData jsData = new JsData();
                jsData.setCode(result);
                setQrCode(jsData);
            } else if (bundle.getInt("result_type") == 2) {  //  失败
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 扫码进入二维码页面
     */
    @JavascriptInterface
    public void scanCode(String data) {
        Log.e(TAG, "scanCode() called");
        // The result comes back through the SCAN_CODE branch, which passes the code to the page
        // via setQrCode.
        Intent intent = new Intent(this, ScanActivity.class);
        startActivityForResult(intent, SCAN_CODE);
    }

    private void initializePrintTool() {
        try {
            // Each call makes a new connector and a new PrintTool, so the state always matches the
            // most recent attempt.
            OutputStream outputStream = new BluetoothPrinterConnector().getOutputStream();
            printTool = new PrintTool(0);
            printTool.setOutputStream(outputStream);
        } catch (BluetoothPrinterConnector.BluetoothNotEnabledException ex) {
            // The failure states 1, 2 and 3 match the toasts repeated later by printBitmap and
            // checkForPrint.
            printTool = new PrintTool(1);
            Toast.makeText(this, "未启用蓝牙", Toast.LENGTH_SHORT).show();
        } catch (BluetoothPrinterConnector.NoBondedDevicesException ex) {
            printTool = new PrintTool(2);
            Toast.makeText(this, "未配对蓝牙打印机", Toast.LENGTH_SHORT).show();
        } catch (IOException ex) {
            printTool = new PrintTool(3);
            Toast.makeText(this, "未能与蓝牙打印机建立连接", Toast.LENGTH_SHORT).show();
        }
    }
}
