/*
 * Stand-in for the DCloud ad service (not rebuilt). Ads are kept in SharedPreferences, each as the
 * JSON of its data under its name; an ad is shown once one is saved under the default name; pull
 * fetches a URL off the main thread and saves its body under the default name.
 */
package io.dcloud.feature.ad.dcloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AdHelper {
    private static final String TAG = "AdHelper";

    public static class AdInfo {
        public final String name;
        public final JSONObject data;

        AdInfo(String name, JSONObject data) {
            this.name = name;
            this.data = data;
        }
    }

    public static class PullListener {
        private final Context context;

        public PullListener(Context context) {
            this.context = context;
        }

        public void onPulled(String body) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("data", body);
            save(context, defaultAdName(context), data);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("dcloud_ad", Context.MODE_PRIVATE);
    }

    public static String defaultAdName(Context context) {
        return "dcloud_ad_" + context.getPackageName();
    }

    public static AdInfo createAdInfo(Context context, String adName) {
        try {
            return new AdInfo(adName, new JSONObject(prefs(context).getString(adName, "{}")));
        } catch (JSONException e) {
            return new AdInfo(adName, new JSONObject());
        }
    }

    public static boolean isAdEnabled(Context context) {
        return prefs(context).contains(defaultAdName(context));
    }

    public static void save(Context context, String adName, HashMap<String, Object> data) {
        prefs(context).edit().putString(adName, new JSONObject(data).toString()).commit();
    }

    public static void pull(Context context, final String url, final PullListener listener) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                listener.onPulled(body.toString("UTF-8"));
            } catch (IOException e) {
                Log.e(TAG, "pull " + url + ": " + e);
            }
        }).start();
    }

    /** Puts each value of args in place of {key} in format. */
    public static String formatUrlWanka(String format, JSONObject args) {
        for (Iterator<String> keys = args.keys(); keys.hasNext(); ) {
            String key = keys.next();
            format = format.replace("{" + key + "}", args.optString(key));
        }
        return format;
    }

    /** Turns args into a query string, key=value pairs joined by &amp;. */
    public static String handleArgsWanka(JSONObject args) {
        StringBuilder query = new StringBuilder();
        for (Iterator<String> keys = args.keys(); keys.hasNext(); ) {
            String key = keys.next();
            query.append(query.length() == 0 ? "" : "&").append(Uri.encode(key))
                    .append('=').append(Uri.encode(args.optString(key)));
        }
        return query.toString();
    }
}
