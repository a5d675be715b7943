// Stand-in for Adjust's com.adjust.sdk.Adjust: the attribution SDK. onCreate with a valid config enables it;
// tracked events are kept in memory (AdjustStandIn reads them, and sets the attribution the listener gets).
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Adjust {
    static AdjustConfig config;
    static AdjustAttribution attribution;
    static final List<AdjustEvent> tracked = new ArrayList<>();
    static final Set<String> orderIds = new HashSet<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || !adjustConfig.isValid()) return;
        config = adjustConfig;
        if (attribution != null) notifyAttribution();
    }

    public static synchronized boolean isEnabled() {
        return config != null;
    }

    /** Records the event; a repeated order id is dropped as a duplicate, as Adjust deduplicates revenue. */
    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null || event == null || event.getEventToken() == null || event.getEventToken().isEmpty()) return;
        if (event.getOrderId() != null && !orderIds.add(event.getOrderId())) return;
        tracked.add(event);
    }

    static void notifyAttribution() {
        final AdjustConfig c = config;
        final AdjustAttribution a = attribution;
        if (c != null && c.attributionListener != null && a != null) {
            new Handler(Looper.getMainLooper()).post(() -> c.attributionListener.onAttributionChanged(a));
        }
    }
}
