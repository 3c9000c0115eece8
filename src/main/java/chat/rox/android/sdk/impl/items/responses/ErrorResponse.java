/*
 * Base class for the reply types in this package, holding an error string and an argumentName read
 * from JSON; subclasses add their own payload fields on top.
 */
package chat.rox.android.sdk.impl.items.responses;

import json.SerialKey;

public class ErrorResponse {
    @SerialKey(value = "error")
    private String error;

    @SerialKey(value = "argumentName")
    private String argumentName;

    public final String getArgumentName() {
        return argumentName;
    }

    public final String getError() {
        return error;
    }
}
