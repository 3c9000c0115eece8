/*
 * Reply to a delta request: a revision, a full snapshot and a list of incremental delta items,
 * each of which stays null when never set, plus the inherited error fields.
 */
package chat.rox.android.sdk.impl.items.responses;

import chat.rox.android.sdk.impl.items.delta.DeltaFullUpdate;
import chat.rox.android.sdk.impl.items.delta.DeltaItem;

import java.util.List;

import json.SerialKey;

public final class DeltaResponse extends ErrorResponse {
    /**
     * Boxed Long, so getRevision may return null, and unboxing that directly to long would throw
     * NullPointerException.
     */
    @SerialKey(value = "revision")
    private Long revision;

    @SerialKey(value = "fullUpdate")
    private DeltaFullUpdate fullUpdate;

    @SerialKey(value = "deltaList")
    private List<DeltaItem<?>> deltaList;

    public final List getDeltaList() {
        return deltaList;
    }

    public final DeltaFullUpdate getFullUpdate() {
        return fullUpdate;
    }

    public final Long getRevision() {
        return revision;
    }
}
