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
     * Form-encoded: "a b/c" becomes "a+b%2Fc".
     */
    val encodedUrl: String = URLEncoder.encode(url,StandardCharsets.UTF_8.displayName())

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR must read fields back in this exact order; booleans are stored as 1 or 0.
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
            override fun createFromParcel(p: Parcel): WebViewInitData {
                val url = p.readString()!!
                val title = p.readString()
                val showToolbar = p.readInt() != 0
                val allowJs = p.readInt() != 0
                return WebViewInitData(url, title, p.readString()!!, showToolbar, allowJs)
            }

            override fun newArray(size: Int) = arrayOfNulls<WebViewInitData>(size)
        }
    }
}
