// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.common.OSSLog: the SDK's log switch.
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public class OSSLog {
    private static volatile boolean enabled = true;

    public static void enableLog() { enabled = true; }
    public static void disableLog() { enabled = false; }
    public static boolean isEnableLog() { return enabled; }

    public static void logDebug(String message) {
        if (enabled) Log.d("OSS-Android-SDK", message);
    }
}
