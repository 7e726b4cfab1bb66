/*
 * Checks that sending deep-link data stores merged attribution as JSON under
 * "deeplinkAttribution".
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerLibTest {
    @Test
    public void storesMergedAttribution() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> deepLink = new HashMap<>(Map.of("a", "1", "b", "1"));
        // AttributionClient.request blocks until its callback has run, so the assertion can read
        // preferences right after this call.
        new AppsFlyerLib().sendDeepLinkData(context, deepLink, getClass().getResource("/answer").toString());
        // Expects a to change from its deep-link value 1 to 2 while b keeps 1.
        assertEquals("{\"a\":\"2\",\"b\":\"1\"}",
                context.getSharedPreferences("attribution", Context.MODE_PRIVATE).getString("deeplinkAttribution", null));
    }
}
