/*
 * Location status reply with an onlineStatus string and an onlineOperators flag; only onlineStatus
 * has a getter.
 */
package chat.rox.android.sdk.impl.items.responses;

import json.SerialKey;

public class LocationStatusResponse extends ErrorResponse {
    /**
     * A primitive boolean, so it reads false when never set.
     */
    @SerialKey(value = "onlineOperators")
    private boolean onlineOperators;

    @SerialKey(value = "onlineStatus")
    private String onlineStatus;

    public final String getOnlineStatus() {
        return onlineStatus;
    }
}
