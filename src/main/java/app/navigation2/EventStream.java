/*
 * Wraps one channel of untyped events that senders and receivers share through eventFlow.
 */
package app.navigation2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class EventStream {
    /**
     * Integer.MAX_VALUE is the library's unlimited capacity, and null sets no undelivered-element
     * handler.
     */
    public final Channel<Object> eventFlow = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.DROP_LATEST, null);
}
