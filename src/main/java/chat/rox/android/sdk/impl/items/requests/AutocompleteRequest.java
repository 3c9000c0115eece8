/*
 * Request body for autocomplete, carrying the typed text under the key text.
 */
package chat.rox.android.sdk.impl.items.requests;

import json.SerialKey;

public class AutocompleteRequest {
    @SerialKey(value = "text")
    private String text;
}
