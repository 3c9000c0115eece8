/*
 * Gson-parsed currency description with every field nullable, plus a mapper that copies it into
 * the UI kit's CurrencyItemUiKit.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName
import uikit.model.CurrencyItemUiKit

data class CurrencyItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("form")
    val form: String?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("hide")
    val hide: Boolean?,
    @SerializedName("name")
    val name: String?
)

/**
 * Copies each field to the same-named parameter, passing nulls through unchanged, so
 * CurrencyItemUiKit accepts null for all six.
 */
fun CurrencyItem.toCurrencyItemUIKit(): CurrencyItemUiKit {
    return CurrencyItemUiKit(
        code = this.code,
        displayName = this.displayName,
        form = this.form,
        format = this.format,
        hide = this.hide,
        name = this.name
    )
}
