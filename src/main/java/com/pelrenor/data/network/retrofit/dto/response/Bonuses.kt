/*
 * Groups bonus lists under casino and sport, each paired with a server-sent count that is read
 * separately from the list size.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Bonuses(
    @field:SerializedName("casino")
    var casino: List<Bonus>?,
    @field:SerializedName("countCasino")
    val casinoCount: Int,
    @field:SerializedName("sport")
    var sport: List<Bonus>?,
    @field:SerializedName("countSport")
    val sportCount: Int
)
