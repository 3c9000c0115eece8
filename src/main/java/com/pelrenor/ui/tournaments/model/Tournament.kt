/*
 * Holds one tournament's fields and lets it travel in a Parcel. writeToParcel writes the fields
 * one by one, and CREATOR.createFromParcel reads them back in exactly that order. Adding, removing
 * or reordering a field therefore means changing both places together. status, info and action are
 * var, so a Tournament can be updated in place after it is built.
 */
package com.pelrenor.ui.tournaments.model

import android.os.Parcel
import android.os.Parcelable
import tournament.TournamentAction
import tournament.TournamentInfo

data class Tournament(
    val uniqueId: String,
    val id: Long,
    val img: String,
    val name: String,
    val prizeFund: String,
    var status: TournamentStatus,
    val timeStart: Long,
    val timeEnd: Long,
    val type: TournamentType,
    var info: TournamentInfo,
    val participateButtonName: String,
    val slug: String,
    var action: TournamentAction?,
    val project: String
) : Parcelable {

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<Tournament> = object : Parcelable.Creator<Tournament> {
            override fun createFromParcel(source: Parcel): Tournament {
                // Each String field is unwrapped with !!, so a parcel holding a null string at one
                // of these positions throws here.
                val uniqueId: String = source.readString()!!
                val id: Long = source.readLong()
                val img: String = source.readString()!!
                val name: String = source.readString()!!
                val prizeFund: String = source.readString()!!
                // status and type are written by their own writeToParcel with no class marker, so
                // they are read back through their specific CREATORs and are never null.
                val status: TournamentStatus = TournamentStatus.CREATOR.createFromParcel(source)
                val timeStart: Long = source.readLong()
                val timeEnd: Long = source.readLong()
                val type: TournamentType = TournamentType.CREATOR.createFromParcel(source)
                // info is sent as its name string and restored with valueOf, which throws if no
                // constant has that name.
                val info = TournamentInfo.valueOf(source.readString()!!)
                val participateButtonName: String = source.readString()!!
                val slug: String = source.readString()!!
                // writeParcelable stores the class name ahead of the data, so a Notify or
                // Participate comes back as its own subclass and a null action comes back as null.
                val action: TournamentAction? = source.readParcelable(TournamentAction::class.java.classLoader)
                val project: String = source.readString()!!
                return Tournament(
                    uniqueId,
                    id,
                    img,
                    name,
                    prizeFund,
                    status,
                    timeStart,
                    timeEnd,
                    type,
                    info,
                    participateButtonName,
                    slug,
                    action,
                    project
                )
            }

            override fun newArray(size: Int): Array<Tournament?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uniqueId)
        writeLong(id)
        writeString(img)
        writeString(name)
        writeString(prizeFund)
        status.writeToParcel(this, flags)
        writeLong(timeStart)
        writeLong(timeEnd)
        type.writeToParcel(this, flags)
        writeString(info.name)
        writeString(participateButtonName)
        writeString(slug)
        writeParcelable(action, flags)
        writeString(project)
    }
}
