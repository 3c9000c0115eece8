/*
 * Gson-mapped balance statuses for casino and sport, kept as nullable strings that start out null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class BalanceStatusForProject(
    @SerializedName("balanceStatusCasino")
    var balanceStatusCasino: String? = null,
    @SerializedName("balanceStatusSport")
    var balanceStatusSport: String? = null
)
