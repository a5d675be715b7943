// Test hooks of the Adjust stand-in (no counterpart in the SDK).
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class AdjustStandIn {
    private AdjustStandIn() {
    }

    /** The attribution the service reports: told to the listener now if Adjust is running, else at onCreate. */
    public static void setAttribution(String network) {
        synchronized (Adjust.class) {
            AdjustAttribution a = new AdjustAttribution();
            a.network = network;
            Adjust.attribution = a;
            Adjust.notifyAttribution();
        }
    }

    /** Events tracked so far, oldest first. */
    public static List<AdjustEvent> trackedEvents() {
        synchronized (Adjust.class) {
            return new ArrayList<>(Adjust.tracked);
        }
    }

    public static void reset() {
        synchronized (Adjust.class) {
            Adjust.config = null;
            Adjust.attribution = null;
            Adjust.tracked.clear();
            Adjust.orderIds.clear();
        }
    }
}
