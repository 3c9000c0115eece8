/*
 * Holds the fields sent to open a game. Gson serializes it to JSON by the annotated names, and it
 * also passes between Android components as a Parcelable. Creator rebuilds an instance by reading
 * the fields in exactly the order writeToParcel writes them, so the two must change together.
 */
package com.pelrenor.data.network.retrofit.dto.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpenGameRequest(
    @SerializedName("financeType") val financeType: String? = null,
    @SerializedName("gameId") val gameId: Long? = null,
    @SerializedName("sectionName") val sectionName: String?,
    @SerializedName("gameSlug") val gameSlug: String? = null,
    @SerializedName("systemSlug") val systemSlug: String? = null,
) : OpenRequest() {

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

        @JvmField
        val CREATOR: Parcelable.Creator<OpenGameRequest> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(financeType)
        // A Parcel has no nullable long, so gameId is written as a flag: 0 alone for null, or 1
        // followed by the value. createFromParcel reads the flag before deciding whether to read
        // the long.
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
