package com.pelrenor.data.network.retrofit.dto.request

import android.os.Parcel
import android.os.Parcelable
import n5.b_2

/**
 * Field values cross the Parcel by position, so writeToParcel and createFromParcel must keep the
 * same order.
 */
data class OpenGameRequest(
    @b_2("financeType") val financeType: String? = null,
    @b_2("gameId") val gameId: Long? = null,
    @b_2("sectionName") val sectionName: String?,
    @b_2("gameSlug") val gameSlug: String? = null,
    @b_2("systemSlug") val systemSlug: String? = null,
) : OpenRequest() {

    /**
     * Reads fields in the order writeToParcel writes them. The int flag decides whether a long
     * follows.
     */
    class Creator : Parcelable.Creator<OpenGameRequest> {

        override fun createFromParcel(parcel: Parcel): OpenGameRequest = OpenGameRequest(
            financeType = parcel.readString(),
            gameId = if (parcel.readInt() == 0) null else parcel.readLong(),
            sectionName = parcel.readString(),
            gameSlug = parcel.readString(),
            systemSlug = parcel.readString(),
        )

        override fun newArray(size: Int): Array<OpenGameRequest?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpenGameRequest> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(financeType)
        // A leading 0 or 1 marks whether a long follows, so a null gameId round-trips as null.
        if (gameId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(gameId)
        }
        writeString(sectionName)
        writeString(gameSlug)
        writeString(systemSlug)
    }
}
