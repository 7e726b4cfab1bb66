/*
 * Handles the result of an attribution request: on success it merges the returned entries into the
 * shared deep-link map, saves that map as JSON, and passes it to AppsFlyerLib.notifyAttribution;
 * on failure it saves the unchanged map and reports the error to the static listener.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * Callback for AttributionClient that merges attribution results into the deep link map and stores it under the
 * "deeplinkAttribution" key.
 */
final class DeepLinkCallback implements AttributionClient.Callback {
    private AppsFlyerLib appsFlyerLib;
    private Map deepLinkData;
    private WeakReference contextRef;

    DeepLinkCallback(AppsFlyerLib appsFlyerLib, Map deepLinkData, WeakReference contextRef) {
        this.appsFlyerLib = appsFlyerLib;
        this.deepLinkData = deepLinkData;
        this.contextRef = contextRef;
    }

    private void storeDeepLinkAttribution(Map<String, String> deepLinkData) {
        // The context is held weakly and may already be collected when the callback fires; the
        // save is then skipped, but notification still happens.
        if (this.contextRef.get() != null) {
            AppsFlyerLib.saveAttribution((Context) this.contextRef.get(), "deeplinkAttribution", new JSONObject(deepLinkData)
                    .toString());
        }
    }

    @Override
    public final void onSuccess(Map<String, String> attributionMap) {
        for (String key : attributionMap.keySet()) {
            // A returned key replaces any existing deep-link entry with the same key.
            this.deepLinkData.put(key, attributionMap.get(key));
        }
        this.storeDeepLinkAttribution(this.deepLinkData);
        AppsFlyerLib.notifyAttribution(this.deepLinkData);
    }

    @Override
    public final void onFailure(String errorMessage) {
        // With no listener set, a failure is dropped entirely, and the map is not saved either.
        if (AppsFlyerLib.listener != null) {
            this.storeDeepLinkAttribution(this.deepLinkData);
            AppsFlyerLib.listener.onAttributionFailure(errorMessage);
        }
    }
}
