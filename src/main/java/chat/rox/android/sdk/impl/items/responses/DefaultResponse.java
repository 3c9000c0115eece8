/*
 * Generic reply with a result string under the key result and the inherited error fields; result
 * has no getter.
 */
package chat.rox.android.sdk.impl.items.responses;

import json.SerialKey;

public class DefaultResponse extends ErrorResponse {
    @SerialKey(value = "result")
    private String result;
}
