// Stand-in for the anti-bot SDK's entry point (co.ixbenia.sdk, not served): only the members the
// app calls. It keeps the settings the app gives; no challenge is ever raised.
package co.ixbenia.sdk

import android.content.Context

object IxbeNiaSDK {
    enum class BackBehaviour { BLOCKED, GO_BACKGROUND, GO_BACK }

    class Builder(val context: Context, val clientKey: String, val appVersion: String) {
        var backBehaviour: BackBehaviour = BackBehaviour.GO_BACKGROUND
            private set

        fun backBehaviour(behaviour: BackBehaviour): Builder = apply { backBehaviour = behaviour }
    }

    @JvmStatic
    fun with(context: Context, clientKey: String, appVersion: String): Builder =
        Builder(context, clientKey, appVersion)
}
