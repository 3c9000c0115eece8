/*
 * Wraps an optional ProviderSystemsItem with a uniqueId that defaults to a new random UUID, and
 * makes it Parcelable. The parcel holds a 0/1 presence marker, then the provider if present, then
 * uniqueId, and the private constructor reads them back in that order.
 */
package com.pelrenor.ui.games.casino.types.base

import android.os.Parcel
import android.os.Parcelable
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import java.util.UUID

data class SelectedProviderResult(
    val provider: ProviderSystemsItem? = null,
    val uniqueId: String = UUID.randomUUID().toString()
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ProviderSystemsItem.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (provider == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            provider.writeToParcel(parcel, flags)
        }
        parcel.writeString(uniqueId)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Compares identity hash codes, not the content
    override fun equals(other: Any?): Boolean {
        return super.hashCode() == (other?.hashCode() ?: 0)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedProviderResult> = object : Parcelable.Creator<SelectedProviderResult> {
            override fun createFromParcel(source: Parcel): SelectedProviderResult {
                return SelectedProviderResult(source)
            }

            override fun newArray(size: Int): Array<SelectedProviderResult?> {
                return arrayOfNulls(size)
            }
        }

    }
}
