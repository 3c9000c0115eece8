package com.pelrenor.data.network.retrofit.dto.response

import android.os.Parcel
import android.os.Parcelable
import n5.b_2

data class PromoButton(

    @b_2("action")
    val action: String?,

    @b_2("name")
    val name: String?,

    @b_2("url")
    val url: String?
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them. Changing one order without
     * the other silently swaps action, name and url.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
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
