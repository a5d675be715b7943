// Stand-in for Adjust's com.adjust.sdk.AdjustAttribution: where the install came from.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
}
