// Stand-in for com.meizu.statsapp.v3.h_2, the obfuscated name of the vendor UsageStatsProxy3 (statistics SDK).
// It accepts the calls and sends nothing.
package com.meizu.statsapp.v3;

import android.content.Context;

import java.util.Map;

public class h_2 extends UsageStatsProxy3 {
    /** getInstance() */
    public static h_2 g() {
        return (h_2) getInstance();
    }

    /** init(context, package type, app key, config) */
    public static void n(Context context, f_2 type, String appKey, d_2 config) {
        init(context, type, appKey, config);
    }

    /** onEvent(event, page, properties) */
    public void r(String event, String page, Map<String, String> properties) {
        onEvent(event, page, properties);
    }

    public void trackEvent(String event, String page, Map<String, String> properties) {
        onEvent(event, page, properties);
    }
}
