/*
 * Checks the payment-app round trip. The presence of the app is faked in the shadow
 * PackageManager, and the printer model is chosen before each MainActivity is built. Trade JSON
 * goes to BankCarTrade, which starts the app for a result; the test then feeds back an answer. The
 * answer must appear as a toast and be posted as form data to the payCallUrl, which points at a
 * MockWebServer. Merchant lookup, the mapping from apiType to transName, amount formatting,
 * refusal when the app is missing or the model is not supported, and skipping the upload when
 * there is no token are covered too.
 */
package io.dcloud.tianzekefu.com;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TradeTest {
    private static final String PAYMENT_APP = "com.zaltedex.smartpos.shengpaysdk";
    /**
     * JUnit makes a new instance per test, so each test gets its own server, started in setUp and
     * shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Registers the package so the activity's installed check finds it; tests that skip this see
     * the not-installed path.
     */
    private static void installPaymentApp() {
        PackageInfo app = new PackageInfo();
        app.packageName = PAYMENT_APP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /**
     * Devices.printer must run before the activity is built, because the model it sets decides
     * which paths start-up and BankCarTrade take.
     */
    private static MainActivity start(String model) {
        Devices.printer(model);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The token field is omitted when token is null, which is how the no-upload case is built;
     * payCallUrl aims every upload at this test's server.
     */
    private String trade(String amount, String token) {
        return "{\"amount\":\"" + amount + "\"," + (token == null ? "" : "\"token\":\"" + token + "\",")
                + "\"payCallUrl\":\"" + server.url("/") + "\",\"orderNoSFT\":\"SFT1\",\"orderInfo\":\"deposit\","
                + "\"traceNo\":\"T1\",\"oldTraceNo\":\"OT1\",\"remark\":\"room 8\",\"barcodeType\":\"1\"}";
    }

    @Test
    public void searchMerchantInfoAsksThePaymentAppAndKeepsItsAnswer() {
        installPaymentApp();
        MainActivity activity = start("robolectric");
        activity.searchMerchantInfo();
        Intent query = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PAYMENT_APP, query.getComponent().getPackageName());
        assertEquals("10", query.getStringExtra("transName"));
        assertEquals("io.dcloud.tianzekefu.com", query.getStringExtra("appId"));

        shadowOf(activity).receiveResult(query, Activity.RESULT_OK, new Intent()
                .putExtra("terminalId", "T01").putExtra("merchantId", "M02").putExtra("merchantName", "Shop"));
        // getInfoStr joins terminalId, merchantId and merchantName with commas, in that order.
        assertEquals("T01,M02,Shop", activity.getInfoStr());
        assertEquals("Shop", activity.merchantName);
    }

    @Test
    public void searchMerchantInfoWithoutThePaymentAppIsToasted() {
        MainActivity activity = start("robolectric");
        activity.searchMerchantInfo();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("未安装盛付通SDK，无法查询商户信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankCardTradeLaunchesThePaymentAppAndUploadsItsAnswer() throws Exception {
        installPaymentApp();
        server.enqueue(new MockResponse().setBody("{\"msg\":\"ok\",\"status\":\"1\"}"));
        MainActivity activity = start("A8");
        activity.BankCarTrade("1", trade("12.34", "tk"));
        Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("0", pay.getStringExtra("transName"));
        // "12.34" becomes 1234 cents, left-padded with zeros to 12 digits.
        assertEquals("000000001234", pay.getStringExtra("amount"));
        assertEquals("SFT1", pay.getStringExtra("orderNoSFT"));
        assertEquals("deposit", pay.getStringExtra("orderInfo"));
        // The JSON's traceNo "T1" is sent as oldTraceNo, and its oldTraceNo "OT1" goes out as
        // priInfo2 below.
        assertEquals("T1", pay.getStringExtra("oldTraceNo"));
        assertEquals("1", pay.getStringExtra("barcodeType"));
        assertEquals("OT1", pay.getStringExtra("priInfo2"));
        assertEquals("收款备注信息:room 8", pay.getStringExtra("printMerchantInfo"));

        shadowOf(activity).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("answerCode", "00"));
        assertEquals("交易成功", ShadowToast.getTextOfLatestToast());
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/merchant/BankOrderPay", upload.getPath());
        // The data field is each answer extra written as key:value followed by a comma, so
        // "answerCode:00," arrives URL-encoded.
        assertEquals("token=tk&data=answerCode%3A00%2C", upload.getBody().readUtf8());
        String reply = "onNext: 上传成功！ msg:ok\nstatus: 1";
        // The upload's reply is logged on the main looper, so the test polls up to 100 times, 50
        // ms apart (about 5 s), idling the looper each time.
        for (int i = 0; i < 100 && !logged(reply); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(logged(reply));
    }

    private static boolean logged(String message) {
        // Matches only exact messages logged under MainActivity's class name as tag.
        return ShadowLog.getLogsForTag(MainActivity.class.getName()).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void bankCardTradeMapsApiTypesAndRoundsAmountsToCents() {
        installPaymentApp();
        MainActivity activity = start("P1_4G");
        // Index apiType-1: apiType 1 to 7 map to transName 0, 1, 3, 13, 14, 12 and 2.
        String[] transNames = {"0", "1", "3", "13", "14", "12", "2"};
        for (int apiType = 1; apiType <= 7; apiType++) {
            activity.BankCarTrade(String.valueOf(apiType), trade("0.1", "tk"));
            Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(transNames[apiType - 1], pay.getStringExtra("transName"));
            // "0.1" is 10 cents, so it becomes "000000000010".
            assertEquals("000000000010", pay.getStringExtra("amount"));
        }
        // 200000.01 becomes 20000001 cents, and 30000000.05 becomes 3000000005 cents, each padded
        // to 12 digits.
        activity.BankCarTrade("1", trade("200000.01", "tk"));
        assertEquals("000020000001", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("amount"));
        activity.BankCarTrade("1", trade("30000000.05", "tk"));
        assertEquals("003000000005", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("amount"));
        MainActivity fresh = start("P1");
        // Drops whatever start-up queued on this P1 activity, so the next start read is the
        // trade's.
        shadowOf(fresh).getNextStartedActivityForResult();
        // An apiType outside 1 to 7 falls back to transName "10", the same one the merchant query
        // uses.
        fresh.BankCarTrade("8", trade("1", "tk"));
        assertEquals("10", shadowOf(fresh).getNextStartedActivityForResult().intent.getStringExtra("transName"));
    }

    @Test
    public void bankCardTradeIsRefusedWithoutThePaymentAppOrOnAnotherModel() {
        // Both refusals, no app on P1 and app present on V1, give the same download toast and
        // start nothing.
        MainActivity missing = start("P1");
        missing.BankCarTrade("1", trade("1", "tk"));
        assertEquals("请前往应用市场下载盛付通支付!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(missing).getNextStartedActivity());
        installPaymentApp();
        MainActivity other = start("V1");
        other.BankCarTrade("1", trade("1", "tk"));
        assertEquals("请前往应用市场下载盛付通支付!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void cancelledTradeIsToastedAndUploadedButNotWithoutToken() throws Exception {
        installPaymentApp();
        MainActivity activity = start("A8");
        activity.BankCarTrade("2", trade("5", "tk"));
        Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pay, Activity.RESULT_CANCELED, new Intent().putExtra("reason", "用户取消"));
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        // A cancelled trade is uploaded too, its data being the reason extra, UTF-8
        // percent-encoded.
        assertEquals("token=tk&data=reason%3A%E7%94%A8%E6%88%B7%E5%8F%96%E6%B6%88%2C",
                server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());

        MainActivity noToken = start("A8");
        noToken.BankCarTrade("2", trade("5", null));
        pay = shadowOf(noToken).getNextStartedActivityForResult().intent;
        shadowOf(noToken).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("answerCode", "00"));
        assertEquals("交易成功", ShadowToast.getTextOfLatestToast());
        // The count stays at 1 from the cancelled trade, so the success without a token posted
        // nothing.
        assertEquals(1, server.getRequestCount());
    }
}
