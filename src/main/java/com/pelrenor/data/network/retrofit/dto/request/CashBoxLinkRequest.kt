package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * Every field has a default, so an empty instance is valid; only fpSessionId may be null.
 */
data class CashBoxLinkRequest(

    @b_2("amount")
    val amount: Int = 0,


    @b_2("lastPaymentMethodId")
    val lastPaymentMethodId: Int = 0,


    @b_2("paymentStatus")
    val paymentStatus: Int = 0,


    @b_2("paymentView")
    val paymentView: Int = 0,


    @b_2("sectionView")
    val sectionView: Int = 0,


    @b_2("tabType")
    val tabType: Int = 0,


    @b_2("fpSessionId")
    val fpSessionId: String? = null
)
