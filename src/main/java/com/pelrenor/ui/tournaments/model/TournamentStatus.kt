package com.pelrenor.ui.tournaments.model

import android.os.Parcel
import android.os.Parcelable

/** A tournament's status; code is the lobby list's `status` query and the server's status value. */
enum class TournamentStatus(val code: Int) : Parcelable {
    Upcoming(0), Active(1), Past(2);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentStatus> = object : Parcelable.Creator<TournamentStatus> {
            override fun createFromParcel(source: Parcel): TournamentStatus = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<TournamentStatus?> = arrayOfNulls(size)
        }
    }
}
