package cashbox

import com.pelrenor.uikit.views.snackbar.SnackBarMessage

/**
 * Reference to the withdraw message handler of [HistoryNavigator]: shows the given message.
 */

internal class ShowWithdrawMessageRef(private val receiver: HistoryNavigator) :
    Function1<SnackBarMessage, Unit> {
    override fun invoke(p1: SnackBarMessage) {
        // Passes each message unchanged to the navigator's state holder for display.
        receiver.getStateHolder().showSnackBar(p1)
    }
}
