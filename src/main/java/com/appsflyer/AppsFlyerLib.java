/*
 * Starts an attribution request for deep-link data and routes results through static helpers: one
 * stores a string in the private "attribution" preferences, and the other forwards a map to the
 * registered listener.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AppsFlyerLib {
    /**
     * Static, so every instance shares one listener, and a later registration replaces the earlier
     * one.
     */
    static AppsFlyerConversionListener listener;

    public void registerConversionListener(AppsFlyerConversionListener listener) {
        AppsFlyerLib.listener = listener;
    }

    public void sendDeepLinkData(Context context, Map<String, String> deepLinkData, String url) {
        AttributionClient.request(url, new DeepLinkCallback(this, deepLinkData, new WeakReference(context)));
    }

    static void saveAttribution(Context context, String key, String value) {
        context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    static void notifyAttribution(Map<String, String> attributionData) {
        if (listener != null) {
            listener.onAppOpenAttribution(attributionData);
        }
    }
}
