package tournament

import android.os.Parcelable

/** What a tournament card offers: its action button and the note shown once the action is done. */
abstract class TournamentAction : Parcelable {
    abstract val actionButtonVisible: Boolean
    abstract val actionDoneInfoVisible: Boolean
}
