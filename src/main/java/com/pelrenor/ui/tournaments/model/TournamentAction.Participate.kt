/*
 * Uses the same three-int parcel layout as Notify, for a TournamentAction whose defaults hide the
 * action button and show the done info. Its text defaults to the R.string.label_participate
 * resource id.
 */
package com.pelrenor.ui.tournaments.model

import android.os.Parcel
import android.os.Parcelable
import com.pelrenor.R
import tournament.TournamentAction

data class Participate(
    override val actionButtonVisible: Boolean = false,
    override val actionDoneInfoVisible: Boolean = true,
    val actionDoneText: Int = R.string.label_participate
) : TournamentAction() {

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<Participate> = object : Parcelable.Creator<Participate> {
            override fun createFromParcel(source: Parcel): Participate {
                // Only a stored 1 reads back as true.
                val actionButtonVisible = source.readInt() == 1
                val actionDoneInfoVisible = source.readInt() == 1
                val actionDoneTextId = source.readInt()

                return Participate(actionButtonVisible, actionDoneInfoVisible, actionDoneTextId)
            }

            override fun newArray(size: Int): Array<Participate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (actionButtonVisible) 1 else 0)
        dest.writeInt(if (actionDoneInfoVisible) 1 else 0)
        dest.writeInt(actionDoneText)
    }
}
