/*
 * History page reply shaped like HistoryBeforeResponse, except that its data also carries a
 * revision string next to the messages and the hasMore flag.
 */
package chat.rox.android.sdk.impl.items.responses;

import chat.rox.android.sdk.impl.items.MessageItem;

import java.util.List;

import json.SerialKey;

public class HistorySinceResponse extends ErrorResponse {
    /**
     * A different type from HistoryBeforeResponse.HistoryResponseData despite the same simple
     * name; this one adds revision, and the two cannot be assigned to each other.
     */
    public static class HistoryResponseData {
        @SerialKey(value = "messages")
        private List<MessageItem> messages;

        @SerialKey(value = "hasMore")
        private Boolean hasMore;

        @SerialKey(value = "revision")
        private String revision;

        public final Boolean getHasMore() {
            return hasMore;
        }

        public final List getMessages() {
            return messages;
        }

        /**
         * The revision is a String here, while DeltaResponse keeps its revision as a Long.
         */
        public final String getRevision() {
            return revision;
        }
    }

    @SerialKey(value = "result")
    private String result;

    @SerialKey(value = "data")
    private HistoryResponseData data;

    public final HistoryResponseData getData() {
        return data;
    }
}
