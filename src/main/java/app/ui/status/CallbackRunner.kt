package app.ui.status

import app.tournament.details.TournamentActions

/** Helper for invoking one of the optional tournament callbacks, chosen by kind, when it is set. */
object CallbackRunner {
    /**
     * Any kind other than 0–2 runs onCloseClick; an unset callback makes the call do nothing.
     */
    fun callbackRunner(actions: TournamentActions, kind: Int): () -> Unit = {
        when (kind) {
            0 -> actions.onHeaderClick?.invoke()
            1 -> actions.onMenuClick?.invoke()
            2 -> actions.onFooterClick?.invoke()
            else -> actions.onCloseClick?.invoke()
        }
    }
}
