/*
 * Gson response model for a promo list entry that Android can also carry through a Parcel.
 * writeToParcel and the private parcel constructor form a pair: the writer emits fields in
 * declaration order and the constructor reads them back in exactly that order, so adding, removing
 * or reordering a field means changing both. Strings go straight through writeString and
 * readString, while the list, the booleans and the longs each get an int presence flag first so
 * that null survives the round trip.
 */
package com.pelrenor.data.network.retrofit.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromoItem(

	@SerializedName("buttonsArray")
	val buttons: List<PromoButton>?,

	@SerializedName("description")
	val description: String?,

	@SerializedName("img")
	val img: String?,

	@SerializedName("name")
	val name: String?,

	@SerializedName("promo")
	val promo: String?,

    @SerializedName("isDetailed")
	val isDetailed: Boolean?,

	@SerializedName("isNew")
	val isNew: Boolean?,

	@SerializedName("endDate")
	val endDate: Long?,

	@SerializedName("id")
	val id: Long?,

    @SerializedName("project")
    val project: String?,
) : Parcelable {
    /**
     * Each argument consumes the parcel in turn, so argument order here is the wire order; for
     * example, a buttons list of two entries is read as flag 1, size 2, then two PromoButton
     * records.
     */
    private constructor(parcel: Parcel) : this(
        parcel.let {
            val notNull = it.readInt()

            if (notNull == 0) {
                null
            } else {
                val size = it.readInt()
                val buttons = ArrayList<PromoButton>(size)
                // When size is 0 the range 0..-1 is empty, so an empty list is restored as an
                // empty list rather than as null.
                for (i in IntRange(0, size-1)) {
                    buttons.add(PromoButton.CREATOR.createFromParcel(it))
                }

                buttons
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.let {
            val notNull = it.readInt()
            if (notNull == 0) {
                null
            } else {
                // Booleans travel as ints, and any nonzero value reads as true, which matches the
                // 1 the writer uses for true.
                it.readInt() != 0
            }
        },
        parcel.let {
            val notNull = it.readInt()
            if (notNull == 0) {
                null
            } else {
                it.readInt() != 0
            }
        },
        parcel.let {
            val notNull = it.readInt()
            if (notNull == 0) {
                null
            } else {
                it.readLong()
            }
        },
        parcel.let {
            val notNull = it.readInt()
            if (notNull == 0) {
                null
            } else {
                it.readLong()
            }
        },
        parcel.readString(),
    ) {
    }

    /**
     * Mirror of the parcel constructor; for example, isNew = false is written as 1 then 0, and
     * endDate = null as a single 0 with no long after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        buttons.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)

                // Each button writes its own three strings inline with no separator, and the
                // reader splits them apart by calling PromoButton.CREATOR once per counted item.
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(description)
        parcel.writeString(img)
        parcel.writeString(name)
        parcel.writeString(promo)
        //isDetailed
        isDetailed.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt((if(it) 1 else 0))
            }
        }
        //isNew
        isNew.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt((if(it) 1 else 0))
            }
        }
        //endDate
        endDate.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong((it))
            }
        }
        //id
        id.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong((it))
            }
        }

        parcel.writeString(project)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromoItem> {
        override fun createFromParcel(parcel: Parcel): PromoItem {
            return PromoItem(parcel)
        }

        override fun newArray(size: Int): Array<PromoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoItem> = Creator()
    }
}
