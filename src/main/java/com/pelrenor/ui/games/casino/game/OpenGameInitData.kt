/*
 * Carries what is needed to open a casino game, namely a game code, a label, a start URL and an
 * optional OpenGameRequest, as a Parcelable. writeToParcel and the private Parcel constructor
 * behind CREATOR must use the same field order. encodedUrl is derived from initialUrl at
 * construction and is never written, so the receiving side computes it again.
 */
package com.pelrenor.ui.games.casino.game

import android.os.Parcel
import android.os.Parcelable
import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class OpenGameInitData(
    val gameCode: String?,
    val gameLabel: String?,
    @Transient val initialUrl : String,
    val request: OpenGameRequest?
) : Parcelable {
    /**
     * URL-encodes the whole initialUrl as UTF-8, so "a/b c" becomes "a%2Fb+c".
     */
    val encodedUrl = URLEncoder.encode(initialUrl, StandardCharsets.UTF_8.displayName())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gameCode)
        dest.writeString(gameLabel)
        dest.writeString(initialUrl)
        // An int marker comes before the optional request, and the reader treats any value above 0
        // as present.
        if(request != null) {
            dest.writeInt(1);
            request.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenGameInitData> {
            override fun createFromParcel(source: Parcel): OpenGameInitData {
                return OpenGameInitData(source)
            }

            override fun newArray(size: Int): Array<OpenGameInitData?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        kotlin.run {
            val haveRequest = parcel.readInt()
            if(haveRequest >0 ) {
                OpenGameRequest.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        })
}
