/*
 * Starts MainActivity on model P1 and checks the result: the content view's first child holds a
 * WebView with JavaScript on and the activity exposed as "android", the printer binding reports
 * connected, and two start-up toasts appear, one about the missing payment app and one about
 * Bluetooth.
 */
package io.dcloud.tianzekefu.com;

import android.view.ViewGroup;
import android.webkit.WebView;

import io.dcloud.tianzekefu.com.Utils.print.AidlUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsThePageBindsThePrinterAndLooksUpTheMerchant() {
        List<String> printer = Devices.printer("P1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup shell = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        WebView webView = (WebView) shell.getChildAt(0);
        assertSame(activity, shadowOf(webView).getJavascriptInterface("android"));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(AidlUtil.getInstance(activity).isConnected());
        assertTrue(ShadowToast.showedToast("未安装盛付通SDK，无法查询商户信息"));
        assertTrue(ShadowToast.showedToast("未启用蓝牙"));

        // Only the line count reaches the recorded printer: the height argument "24" does not
        // appear in its job.
        activity.printBlankLine("2", "24");
        assertEquals("[lineWrap 2]", printer.toString());
    }
}
