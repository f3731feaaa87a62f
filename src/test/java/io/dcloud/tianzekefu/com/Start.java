package io.dcloud.tianzekefu.com;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import io.dcloud.tianzekefu.com.Utils.print.AidlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainActivity on Robolectric, on the model -Dmodel names (P1 when none) with that model's
 * printer stand-in, and prints what it shows (README: the start command). Not a test: the default
 * test run does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Without -Dmodel the run uses P1.
        String model = System.getProperty("model", "P1");
        Devices.printer(model);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Relies on the layout order: the shell is the first child of content, and the WebView is
        // the shell's first child.
        ViewGroup shell = (ViewGroup) content.getChildAt(0);
        WebView webView = (WebView) shell.getChildAt(0);
        System.out.println("model: " + model);
        System.out.println("content view: " + shell.getClass().getSimpleName() + " holding " + webView);
        System.out.println("JavaScript interface \"" + WebCoreListener.JS_INTERFACE + "\": "
                + shadowOf(webView).getJavascriptInterface(WebCoreListener.JS_INTERFACE));
        System.out.println("printer service bound: " + AidlUtil.getInstance(activity).isConnected());
        // Lists every toast shown since start, in order.
        for (Toast toast : shadowOf(activity.getApplication()).getShownToasts()) {
            // The text is read by reflection from the shadow's "text" field.
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
    }
}
