/*
 * Upload reply extending DefaultResponse, so it keeps result and the error fields and adds the
 * uploaded file's parameters under data.
 */
package chat.rox.android.sdk.impl.items.responses;

import chat.rox.android.sdk.impl.items.FileParametersItem;

import json.SerialKey;

public class UploadResponse extends DefaultResponse {
    @SerialKey(value = "data")
    private FileParametersItem data;

    public final FileParametersItem getData() {
        return data;
    }
}
