/*
 * Dispatches string-named actions, sent to doForFeature with an Object array of arguments, either
 * to AdHelper calls or to a SplashAd. self() exposes one shared instance. Splash creation, pull
 * and save read the Context at index 0. The close and wanka actions read only index 2. Any action
 * that produces no value returns null.
 */
package io.dcloud.feature.ad.dcloud;

import android.content.Context;
import android.text.TextUtils;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.common.DHInterface.IReflectAble;
import io.dcloud.common.DHInterface.IWaiter;

import java.util.HashMap;

import org.json.JSONObject;

public class AdFeature implements IReflectAble, IWaiter {

	/**
	 * Created eagerly when the class loads, so self() always returns the same object.
	 */
	static final AdFeature instance = new AdFeature();

	public static IWaiter self() {
		return instance;
	}
	@Override
	public Object doForFeature(String action, Object arguments) {
		// The arguments are Context, ICallBack, then ad name. A null or empty name falls back to
		// AdHelper.defaultAdName. When AdHelper.isAdEnabled is false, no SplashAd is built and
		// null is returned.
		if ("onCreateAdSplash".equals(action)) {
			final Context context = (Context)((Object[]) arguments)[0];
			ICallBack listener = (ICallBack)((Object[]) arguments)[1];
			String adName = (String)((Object[]) arguments)[2];
			if (TextUtils.isEmpty(adName)) {
				adName = AdHelper.defaultAdName(context);
			}
			final AdHelper.AdInfo adInfo = AdHelper.createAdInfo(context, adName);
			if (AdHelper.isAdEnabled(context)) {
				return new SplashAd(context, listener, adInfo);
			}
		} else if ("onWillCloseSplash".equals(action)) {
			// Index 2 should hold the value that onCreateAdSplash returned earlier. The instanceof
			// check skips null, such as the result when ads were disabled.
			if(((Object[]) arguments)[2] instanceof SplashAd){
				((SplashAd) ((Object[]) arguments)[2]).ad.close();
			}
		} else if ("pull".equals(action)) {
			Context context = (Context)((Object[]) arguments)[0];
			String url = (String)((Object[]) arguments)[1];
			AdHelper.PullListener listener = new AdHelper.PullListener(context);
			AdHelper.pull(context, url, listener);
		} else if ("save".equals(action)) {
			Context context = (Context)((Object[]) arguments)[0];
			String adName = (String)((Object[]) arguments)[1];
			HashMap<String, Object> data = (HashMap<String, Object>)((Object[]) arguments)[2];
			AdHelper.save(context, adName, data);
		} else if ("formatUrl_wanka".equals(action)) {
			// Index 2 is itself an array holding the format string and then the JSONObject of
			// arguments.
			Object[] _arguments = (Object[])((Object[]) arguments)[2];
			String format = (String)_arguments[0];
			JSONObject args = (JSONObject)_arguments[1];
			return AdHelper.formatUrlWanka(format, args);
		} else if ("handleArgs_wanka".equals(action)) {
			JSONObject args = (JSONObject)((Object[]) arguments)[2];
			return AdHelper.handleArgsWanka(args);
		} else if ("onAppCreate".equals(action)) {
		} else if ("onAppAttachBaseContext".equals(action)) {
		}
		// Actions without a result, including empty and unrecognised ones, return null here.
		return null;
	}
}
