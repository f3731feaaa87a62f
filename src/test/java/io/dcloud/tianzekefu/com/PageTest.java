/*
 * Runs the main activity under Robolectric and checks what reaches the hosted page and the engine.
 * It covers the volume setting, objects and calls handed to the page, and forwarding of lifecycle,
 * new intents, keys, menu creation and configuration changes. The page is the first web view the
 * SDK lists. Engine forwarding is observed through log lines under the EntryProxy tag.
 */
package io.dcloud.tianzekefu.com;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.feature.internal.sdk.SDK;
import io.dcloud.tianzekefu.com.scan.JsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PageTest {

    private static ShadowWebView page() {
        // Each test builds its activity before calling this, so the list is already populated.
        return shadowOf(((IWebview) SDK.obtainAllIWebview().get(0)).obtainWebview());
    }

    @Test
    public void setVoiceSetsTheMusicVolumeToThatPercentOfTheMaximum() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        activity.setVoice(60);
        // Volume is the maximum scaled by the percentage with integer division. With a maximum of
        // 15, 60 gives 15 * 60 / 100 = 9.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 60 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void voiceAndPrintStatusAreHandedToThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JsData voice = new JsData();
        activity.sendVoice(voice);
        // Each send registers the object under a fixed name, then loads a javascript: URL calling
        // the matching getter: voice with getVoice, printstatus with getPrintStatus.
        assertSame(voice, page().getJavascriptInterface("voice"));
        assertEquals("javascript: getVoice()", page().getLastLoadedUrl());
        JsData status = new JsData();
        activity.sendPrintStatus(status);
        assertSame(status, page().getJavascriptInterface("printstatus"));
        assertEquals("javascript: getPrintStatus()", page().getLastLoadedUrl());
    }

    @Test
    public void lifecycleIntentsKeysMenuAndConfigurationReachTheEngine() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowWebView page = page();
        // setup() runs through resume, so the page must already be resumed.
        assertTrue(page.wasOnResumeCalled());

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://pos.test/order")));
        // A VIEW intent delivered to the running activity loads its URL into the page.
        assertEquals("https://pos.test/order", page.getLastLoadedUrl());
        // With these flags set, the intent is ignored and the earlier URL stays loaded.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://pos.test/other")).setFlags(0x10600000));
        assertEquals("https://pos.test/order", page.getLastLoadedUrl());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        page.setCanGoBack(true);
        // Back with history consumes the key and goes back once. Without history the count stays
        // at 1.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, page.getGoBackInvocations());
        page.setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, page.getGoBackInvocations());
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        activity.onKeyLongPress(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.onCreateOptionsMenu(null));
        controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        // Each key event, the menu creation and the configuration change is logged once, in this
        // order. onNewIntent lines are dropped before comparing.
        assertEquals("[onActivityExecute: onKeyDown, onActivityExecute: onKeyDown, onActivityExecute: onKeyUp, "
                + "onActivityExecute: onKeyLongPress, onActivityExecute: onCreateOptionMenu, onConfigurationChanged: 1]",
                ShadowLog.getLogsForTag("EntryProxy").stream().filter(log -> !log.msg.startsWith("onNewIntent"))
                        .map(log -> log.msg).collect(java.util.stream.Collectors.toList()).toString());

        // Pause, stop and destroy each reach the page's WebView.
        controller.pause();
        assertTrue(page.wasOnPauseCalled());
        controller.stop().destroy();
        assertTrue(page.wasDestroyCalled());
    }
}
