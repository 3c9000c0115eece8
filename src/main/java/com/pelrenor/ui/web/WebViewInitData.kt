/*
 * Parcelable holder for a web screen's URL, optional title, tag and two display flags, with a
 * URL-encoded copy of the URL. writeToParcel and CREATOR must use the same field order, and a
 * rebuilt instance recomputes encodedUrl from the parcelled url.
 */
package com.pelrenor.ui.web

import android.os.Parcel
import android.os.Parcelable
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class WebViewInitData(
    @Transient val url: String,
    val title: String?,
    val tag: String = "",
    val showToolbar: Boolean = false,
    val allowJs: Boolean = false,
) : Parcelable {

    /**
     * Computed once at construction with form encoding, so "a b/c" becomes "a+b%2Fc".
     */
    val encodedUrl: String = URLEncoder.encode(url,StandardCharsets.UTF_8.displayName())

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are stored as 1 or 0 ints, and CREATOR reads only 1 as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(title)
        out.writeInt(if (showToolbar) 1 else 0)
        out.writeInt(if (allowJs) 1 else 0)
        out.writeString(tag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewInitData> = object : Parcelable.Creator<WebViewInitData> {
            // Named arguments are read in the order written, which is writeToParcel's order.
            override fun createFromParcel(parcel: Parcel) = WebViewInitData(
                url = parcel.readString()!!, title = parcel.readString(),
                showToolbar = parcel.readInt() == 1, allowJs = parcel.readInt() == 1, tag = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<WebViewInitData>(size)
        }
    }
}
