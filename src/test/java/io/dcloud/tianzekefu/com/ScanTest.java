/*
 * Drives the scan round trip under Robolectric: MainActivity.scanCode starts ScanActivity for a
 * result, the test hands one bitmap to the capture fragment in place of the camera, then passes
 * the scanner's result back to MainActivity through receiveResult. A decoded frame gives
 * result_type 1 with the text, stores the code in the web view's "object" interface and loads
 * getResultCode. An undecodable frame gives result_type 2 and a toast.
 */
package io.dcloud.tianzekefu.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.feature.internal.sdk.SDK;
import io.dcloud.tianzekefu.com.Utils.print.BitmapUtil;
import io.dcloud.tianzekefu.com.scan.JsData;
import io.dcloud.tianzekefu.com.scan.MCaptureFragment;
import io.dcloud.tianzekefu.com.scan.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /** Opens the scanner from the page, hands its camera one frame and returns what the scanner answers. */
    private static Intent scan(MainActivity main, Bitmap frame) {
        main.scanCode("");
        // Pops the start queued by scanCode; a second call would return the next queued start or
        // null.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), open.getComponent().getClassName());
        // setup() runs create, start and resume, so the fragment is in fl_my_container before the
        // frame is sent.
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, open).setup().get();
        ((MCaptureFragment) scanner.getFragmentManager().findFragmentById(R.id.fl_my_container)).onPreviewFrame(frame);
        ShadowActivity shadow = shadowOf(scanner);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Delivers the scanner's result to MainActivity's onActivityResult as if the scanner had
        // returned.
        shadowOf(main).receiveResult(open, shadow.getResultCode(), shadow.getResultIntent());
        return shadow.getResultIntent();
    }

    @Test
    public void scannedCodeIsHandedToThePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Type 9 yields a QR bitmap, as BitmapUtilTest shows, so this frame decodes to ORDER-42.
        Intent result = scan(main, BitmapUtil.generateBitmap("ORDER-42", 9, 240, 240));
        assertEquals(1, result.getIntExtra("result_type", 0));
        assertEquals("ORDER-42", result.getStringExtra("result_string"));

        WebView webView = ((IWebview) SDK.obtainAllIWebview().get(0)).obtainWebview();
        assertEquals("ORDER-42", ((JsData) shadowOf(webView).getJavascriptInterface("object")).getCode());
        // The page is told to fetch the code, and it reads it through the "object" interface
        // checked above.
        assertEquals("javascript: getResultCode()", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void unreadableFrameCancelAndMissingResultAreHandled() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An all-white frame has no code, so decoding fails and the scanner reports failure.
        Bitmap blank = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        assertEquals(2, scan(main, blank).getIntExtra("result_type", 0));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());

        // Built without scanCode's intent, to check that the cancel button alone finishes the
        // scanner.
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scanner.findViewById(R.id.cancel).performClick();
        assertTrue(scanner.isFinishing());

        main.scanCode("");
        // A cancelled result with null data must still give a toast, not a crash.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("扫码结果为空", ShadowToast.getTextOfLatestToast());
    }
}
