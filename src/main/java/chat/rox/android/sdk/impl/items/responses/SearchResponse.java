/*
 * Search reply whose data holds the matched MessageItems and a count; no getters are defined at
 * either level.
 */
package chat.rox.android.sdk.impl.items.responses;

import chat.rox.android.sdk.impl.items.MessageItem;

import java.util.List;

import json.SerialKey;

public class SearchResponse extends ErrorResponse {
    public static class SearchResponseData {
        @SerialKey(value = "items")
        private List<MessageItem> items;

        /**
         * A primitive int that reads 0 when unset; nothing in this class ties it to the size of
         * items.
         */
        @SerialKey(value = "count")
        private int count;
    }

    @SerialKey(value = "result")
    private String result;

    @SerialKey(value = "data")
    private SearchResponseData data;
}
