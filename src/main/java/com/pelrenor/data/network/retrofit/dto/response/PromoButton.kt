/*
 * Gson response model for a promo button's action, name and url, which can also travel through an
 * Android Parcel and is rebuilt through the static CREATOR field.
 */
package com.pelrenor.data.network.retrofit.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromoButton(

    @SerializedName("action")
    val action: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("url")
    val url: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes the three strings in declaration order, and the private constructor reads them back
     * in that same order, so the two must change together; a null string comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromoButton> {
        override fun createFromParcel(parcel: Parcel): PromoButton {
            return PromoButton(parcel)
        }

        override fun newArray(size: Int): Array<PromoButton?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoButton> = Creator()
    }
}
