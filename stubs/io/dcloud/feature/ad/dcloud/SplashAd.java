/* Stand-in for the DCloud ad service (not rebuilt): a splash ad; closing it tells the engine's callback. */
package io.dcloud.feature.ad.dcloud;

import android.content.Context;

import io.dcloud.common.DHInterface.ICallBack;

public class SplashAd {
    public final Ad ad;

    public SplashAd(Context context, ICallBack listener, AdHelper.AdInfo adInfo) {
        ad = new Ad(listener, adInfo);
    }

    public static class Ad {
        private final ICallBack listener;
        private final AdHelper.AdInfo adInfo;

        Ad(ICallBack listener, AdHelper.AdInfo adInfo) {
            this.listener = listener;
            this.adInfo = adInfo;
        }

        public void close() {
            if (listener != null) {
                listener.onCallBack(0, adInfo.name);
            }
        }
    }
}
