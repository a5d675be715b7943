// Stand-in for Play services' com.google.android.gms.common.api.CommonStatusCodes.
package com.google.android.gms.common.api;

/**
 * Keeps just four codes, while Play services defines many more, such as NETWORK_ERROR (7) and
 * TIMEOUT (15).
 */
public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int INTERNAL_ERROR = 8;
    public static final int DEVELOPER_ERROR = 10;
    public static final int CANCELED = 16;
}
