/*
 * Routes messages from the cash box web page to callbacks supplied by the caller: clearing the
 * loading flag, navigating back, or passing a success snackbar after a withdrawal. The action read
 * from each message selects the branch, and any other action is ignored.
 */
package cashbox

import androidx.compose.runtime.MutableState
import app.device.DeviceInfo
import app.logging.LogHolder
import app.ui.list.parseAction
import com.google.gson.JsonParser
import com.pelrenor.uikit.views.snackbar.SnackBarInfoData
import com.pelrenor.uikit.views.snackbar.SnackBarMessage
import com.pelrenor.uikit.views.snackbar.SnackBarType
import android.webkit.JavascriptInterface

/**
 * Receives messages posted by the cash box web page.
 */

    class CashBoxJsBridge(
        private val loading: MutableState<Boolean>,
        private val popBackStack: () -> Unit,
        private val withdrawMessage: (SnackBarMessage) -> Unit
    ) {@JavascriptInterface
        /**
         * Called from page JavaScript; an exception while parsing or handling the message is
         * caught and logged here instead of propagating back to the web view.
         */
        fun receiveMessage(data: String) {
            try {
                LogHolder.logger.log()
                val action = parseAction(data)
                when (action) {
                    "loaded" -> {
                        loading.value = false
                    }

                    "closed" -> {
                        popBackStack()
                    }

                    "withdraw" -> {
                        // The withdraw payload must nest its text as message.message, for example
                        // {"message":{"message":"Done"}}; a missing or non-object field throws and
                        // ends in the catch.
                        val jsonMsg = JsonParser.parseString(data).asJsonObject
                        val msg = jsonMsg.get("message").asJsonObject.get("message").asString
                        val message = SnackBarMessage(
                            description = msg, type = SnackBarType.Info(
                                SnackBarInfoData.SUCCESS, ""
                            )
                        )
                        DeviceInfo.init()
                        withdrawMessage(message)
                    }
                }
            } catch (e: Exception) {
                e.message ?: ""
                LogHolder.logger.log()
            }
        }
    }
