package com.pelrenor.data.network.retrofit.dto.response

import uikit.model.CurrencyItemUiKit

/**
 * Copies every field one to one with no conversion, so a field added to either type must be mapped
 * here too.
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
