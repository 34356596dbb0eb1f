// Stand-in for the Adjust SDK's AdjustConfig (com.adjust.sdk:adjust-android, not served here).
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setLogLevel(LogLevel logLevel) {
    }
}
