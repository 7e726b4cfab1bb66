/*
 * Reads a properties-format document from a URL synchronously and passes its pairs, or the
 * exception message, to a callback.
 */
package com.appsflyer;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

final class AttributionClient {
    interface Callback {
        void onSuccess(Map<String, String> attributionMap);

        void onFailure(String errorMessage);
    }

    static void request(String url, Callback callback) {
        Properties answer = new Properties();
        try (InputStream in = new URL(url).openStream()) {
            answer.load(in);
        } catch (Exception e) {
            callback.onFailure(e.getMessage());
            return;
        }
        callback.onSuccess(new HashMap(answer));
    }
}
