/*
 * History page reply: data wraps a list of messages and a hasMore flag, beside a result string and
 * the inherited error fields.
 */
package chat.rox.android.sdk.impl.items.responses;

import chat.rox.android.sdk.impl.items.MessageItem;

import java.util.List;

import json.SerialKey;

public class HistoryBeforeResponse extends ErrorResponse {
    /**
     * hasMore is a boxed Boolean, so getHasMore can return null; getMessages returns a raw List
     * whose elements are MessageItem.
     */
    public static class HistoryResponseData {
        @SerialKey(value = "messages")
        private List<MessageItem> messages;

        @SerialKey(value = "hasMore")
        private Boolean hasMore;

        public final Boolean getHasMore() {
            return hasMore;
        }

        public final List getMessages() {
            return messages;
        }
    }

    /**
     * result is deserialized but has no getter.
     */
    @SerialKey(value = "result")
    private String result;

    @SerialKey(value = "data")
    private HistoryResponseData data;

    public final HistoryResponseData getData() {
        return data;
    }
}
