/*
 * Drives the ad feature through its string-dispatched doForFeature entry. It covers creating and
 * closing a splash, pulling and saving an ad from a mock HTTP server, and building a URL and query
 * from JSON arguments. Each call passes an Object array whose first element is the context.
 */
package io.dcloud.feature.ad.dcloud;

import android.content.Context;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.common.DHInterface.IWaiter;

import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdFeatureTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final IWaiter feature = AdFeature.self();

    @Test
    public void splashIsMadeOnceAnAdIsSavedAndClosedOnWillClose() {
        String[] closedAd = new String[1];
        ICallBack engine = (code, data) -> closedAd[0] = (String) data;
        // With no ad saved yet, creating a splash returns null.
        assertNull(feature.doForFeature("onCreateAdSplash", new Object[]{context, engine, ""}));

        HashMap<String, Object> ad = new HashMap<>();
        ad.put("img", "splash.png");
        // The ad is saved under the default name so the next onCreateAdSplash call has one to
        // show.
        feature.doForFeature("save", new Object[]{context, AdHelper.defaultAdName(context), ad});
        SplashAd splash = (SplashAd) feature.doForFeature("onCreateAdSplash", new Object[]{context, engine, null});
        feature.doForFeature("onWillCloseSplash", new Object[]{context, engine, splash});
        // The engine callback receives the closed ad's name as its data. A one-slot array captures
        // it because a lambda cannot assign a local.
        assertEquals(AdHelper.defaultAdName(context), closedAd[0]);
        assertNull(feature.doForFeature("onWillCloseSplash", new Object[]{context, engine, null}));
    }

    @Test
    public void pullSavesWhatTheAdServerSends() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"img\":\"new.png\"}"));
        server.start();
        feature.doForFeature("pull", new Object[]{context, server.url("/ad").toString()});
        assertEquals("/ad", server.takeRequest().getPath());
        // Polls up to 100 × 50 ms = 5 s for the saved ad to become enabled, since saving can
        // finish after the request is served.
        for (int i = 0; i < 100 && !AdHelper.isAdEnabled(context); i++) {
            Thread.sleep(50);
        }
        server.shutdown();
        assertEquals("{\"img\":\"new.png\"}",
                AdHelper.createAdInfo(context, AdHelper.defaultAdName(context)).data.getString("data"));
    }

    @Test
    public void wankaUrlAndQueryAreMadeFromTheirArguments() throws Exception {
        JSONObject args = new JSONObject("{\"id\":\"7\",\"ch\":\"pos 1\"}");
        // Placeholders in braces take the argument values unencoded, so the space in "pos 1" stays
        // literal.
        assertEquals("https://ad.test/7?c=pos 1", feature.doForFeature("formatUrl_wanka",
                new Object[]{context, null, new Object[]{"https://ad.test/{id}?c={ch}", args}}));
        String query = (String) feature.doForFeature("handleArgs_wanka", new Object[]{context, null, args});
        // The query encodes the space as %20. Both key orders are accepted because the order of
        // JSON object keys is not fixed.
        assertTrue(query.equals("id=7&ch=pos%201") || query.equals("ch=pos%201&id=7"));
    }
}
