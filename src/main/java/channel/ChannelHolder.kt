package channel

import H5.ApiChannel
import app.dispatch4.SwitchedFunction0

class ChannelHolder(val channel: ApiChannel) {
    /**
     * Built once on first access, then reused; Kotlin's default lazy synchronizes creation.
     */
    val lock = lazy(SwitchedFunction0(this, 24))
}
