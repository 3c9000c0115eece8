/*
 * A singleton OpenRequest that is Parcelable: it writes one int and reads it back, and it always
 * restores the same object.
 */
package com.pelrenor.data.network.retrofit.dto.request

import android.os.Parcel
import android.os.Parcelable

object OpenAviatorRequest : OpenRequest(), Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int, so the write and the read must stay in
        // step.
        parcel.writeInt(1)
    }

    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OpenAviatorRequest> = object : Parcelable.Creator<OpenAviatorRequest> {
        override fun createFromParcel(parcel: Parcel): OpenAviatorRequest {
            parcel.readInt()
            return OpenAviatorRequest
        }

        override fun newArray(size: Int): Array<OpenAviatorRequest?> {
            return arrayOfNulls(size)
        }
    }
}
