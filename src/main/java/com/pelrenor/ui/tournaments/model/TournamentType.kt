package com.pelrenor.ui.tournaments.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The server's championshipType. The details screen goes by position: the first two show the stage
 * games or the stages, UPCOMING shows the upcoming screen.
 */
enum class TournamentType(val code: Int) : Parcelable {
    REGULAR(0), STAGES(1), UPCOMING(2);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentType> = object : Parcelable.Creator<TournamentType> {
            override fun createFromParcel(source: Parcel): TournamentType = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<TournamentType?> = arrayOfNulls(size)
        }
    }
}
