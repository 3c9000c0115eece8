/*
 * Gson request body for a cash-box link: six integer fields and an optional session id, each sent
 * under its SerializedName key.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class CashBoxLinkRequest(

    @SerializedName("amount")
    val amount: Int = 0,


    @SerializedName("lastPaymentMethodId")
    val lastPaymentMethodId: Int = 0,


    @SerializedName("paymentStatus")
    val paymentStatus: Int = 0,


    @SerializedName("paymentView")
    val paymentView: Int = 0,


    @SerializedName("sectionView")
    val sectionView: Int = 0,


    @SerializedName("tabType")
    val tabType: Int = 0,


    @SerializedName("fpSessionId")
    val fpSessionId: String? = null
)
