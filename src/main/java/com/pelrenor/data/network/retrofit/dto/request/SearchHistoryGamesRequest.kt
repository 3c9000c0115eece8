package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * Not a data class, so equality is by identity, not by gameSection.
 */
class SearchHistoryGamesRequest(@b_2("gameSection") val gameSection: Int)
