package com.pelrenor.data.network.retrofit.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * A game provider (system) of the casino lobby. Every parameter has a default, so Gson builds it
 * through the no-argument constructor and uniqueId gets its value.
 */
data class ProviderSystemsItem(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("displayname")
    val displayname: String? = null,
    val uniqueId: String = UUID.randomUUID().toString(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(displayname)
        parcel.writeString(uniqueId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderSystemsItem> = object : Parcelable.Creator<ProviderSystemsItem> {
            override fun createFromParcel(source: Parcel): ProviderSystemsItem = ProviderSystemsItem(
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<ProviderSystemsItem?> = arrayOfNulls(size)
        }
    }
}
