/*
 * Settings reply that pairs an account configuration with location settings, read under
 * accountConfig and locationSettings, plus the inherited error fields; no getters are defined.
 */
package chat.rox.android.sdk.impl.items.responses;

import chat.rox.android.sdk.impl.items.AccountConfigItem;
import chat.rox.android.sdk.impl.items.LocationSettingsItem;

import json.SerialKey;

public class ServerSettingsResponse extends ErrorResponse {
    @SerialKey(value = "accountConfig")
    private AccountConfigItem accountConfig;

    @SerialKey(value = "locationSettings")
    private LocationSettingsItem locationSettings;
}
