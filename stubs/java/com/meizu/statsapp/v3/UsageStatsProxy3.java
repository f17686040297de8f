// Stand-in for the vendor usage-statistics SDK (com.meizu.statsapp.v3.UsageStatsProxy3), which no registry serves.
// Analytics are not rebuilt: it accepts the calls and sends nothing.
package com.meizu.statsapp.v3;

import android.content.Context;

import java.util.Map;

public class UsageStatsProxy3 {
    private static final h_2 INSTANCE = new h_2();

    public static UsageStatsProxy3 getInstance() {
        return INSTANCE;
    }

    /** init(context, package type, app key, config): nothing to set up, as nothing is sent. */
    public static void init(Context context, f_2 type, String appKey, d_2 config) {
    }

    public void onEvent(String event, String page, Map<String, String> properties) {
    }
}
