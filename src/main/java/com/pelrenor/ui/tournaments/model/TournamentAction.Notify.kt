/*
 * A TournamentAction variant that parcels its two visibility flags and its actionDoneText value as
 * three ints. CREATOR reads them back in the same order, and the int is passed through unchanged.
 */
package com.pelrenor.ui.tournaments.model

import android.os.Parcel
import android.os.Parcelable
import tournament.TournamentAction

data class Notify(
    override val actionButtonVisible: Boolean,
    override val actionDoneInfoVisible: Boolean,
    val actionDoneText: Int
) : TournamentAction() {

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<Notify> = object : Parcelable.Creator<Notify> {
            override fun createFromParcel(source: Parcel): Notify {
                // Flags are written as 1 or 0, and on reading any value other than 1 becomes
                // false.
                val actionButtonVisible = source.readInt() == 1
                val actionDoneInfoVisible = source.readInt() == 1
                val actionDoneTextId = source.readInt()

                return Notify(actionButtonVisible, actionDoneInfoVisible, actionDoneTextId)
            }

            override fun newArray(size: Int): Array<Notify?> {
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
