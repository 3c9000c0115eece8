/*
 * Plain class rather than a data class, so it has no value equality; it carries one integer
 * gameSection.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

class SearchHistoryGamesRequest(@SerializedName("gameSection") val gameSection: Int)
