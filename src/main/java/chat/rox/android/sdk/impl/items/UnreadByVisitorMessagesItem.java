/*
 * Carries the server's count of messages the visitor has not read and the timestamp that count
 * starts from, read under the keys sinceTs and msgCnt.
 */
package chat.rox.android.sdk.impl.items;

import json.SerialKey;

public class UnreadByVisitorMessagesItem {
    @SerialKey(value = "sinceTs")
    private double sinceTimestamp;
    @SerialKey(value = "msgCnt")
    private int messageCount;

    public final int getMessageCount() {
        return messageCount;
    }

    public final double getSinceTimestamp() {
        return sinceTimestamp;
    }
}
