/*
 * Describes one player-state update as a flat Gson-mapped class, with each property bound to a
 * JSON key by its @SerializedName annotation. Every property is a nullable var that defaults to
 * null. A message that carries only some keys therefore yields an object in which the missing ones
 * stay null, and readers cannot tell an absent key from an explicit JSON null. Nested objects
 * reuse response DTOs from the Retrofit layer, so websocket updates and REST responses share those
 * shapes.
 */
package com.pelrenor.data.network.websocket.dto

import com.pelrenor.data.network.retrofit.dto.response.BalanceStatusForProject
import com.pelrenor.data.network.retrofit.dto.response.FavoriteGames
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use that constructor, which keeps the null defaults for absent keys. Properties typed Any or
 * List<Any>, such as gameIDsWithFS and promocodeList, get Gson's generic forms: maps, lists,
 * strings, booleans or numbers. With Gson's default settings a number there arrives as a Double,
 * so 5 becomes 5.0. Keys with a leading underscore are renamed to ms and msH through their
 * annotations.
 */
data class PlayerUpdateEvent(
    @SerializedName("accountStatus") var accountStatus: Int? = null,
    @SerializedName("availableBonusesCasino") var availableBonusesCasino: Double? = null,
    @SerializedName("availableBonusesSport") var availableBonusesSport: Double? = null,
    @SerializedName("availableFreespins") var availableFreespins: Double? = null,
    @SerializedName("balance") var balance: Double? = null,
    @SerializedName("balanceStatus") var balanceStatus: Int? = null,
    @SerializedName("balanceStatusForProject")var balanceStatusForProject: BalanceStatusForProject? = null,
    @SerializedName("betBalance") var betBalance: Double? = null,
    @SerializedName("betBonusBalance") var betBonusBalance: Double? = null,
    @SerializedName("betCountCasino") var betCountCasino: Int? = null,
    @SerializedName("betCountSport") var betCountSport: Int? = null,
    @SerializedName("casinoBonus") var casinoBonus: CasinoBonus? = null,
    @SerializedName("certifiedStatus") var certifiedStatus: Int? = null,
    @SerializedName("depositStatus") var depositStatus: String? = null,
    @SerializedName("depositsCount") var depositsCount: Int? = null,
    @SerializedName("emailVerified") var emailVerified: Boolean? = null,
    @SerializedName("favoriteGamesId") var favoriteGamesId: FavoriteGames? = null,
    @SerializedName("freebetBalance") var freebetBalance: Double? = null,
    @SerializedName("frozenBonusBalance") var frozenBonusBalance: Double? = null,
    @SerializedName("gameIDsWithFS") var gameIDsWithFS: Any? = null,
    @SerializedName("isRestricted") var isRestricted: Boolean? = null,
    @SerializedName("isRestrictedByAge") var isRestrictedByAge: Boolean? = null,
    @SerializedName("isRestrictedByList") var isRestrictedByList: Boolean? = null,
    @SerializedName("lastBetTime") var lastBetTime: Int? = null,
    @SerializedName("lastBetTimeCasino") var lastBetTimeCasino: Int? = null,
    @SerializedName("lastBetTimeSport") var lastBetTimeSport: Int? = null,
    @SerializedName("lastDepositTimeBet") var lastDepositTimeBet: Int? = null,
    @SerializedName("lastDepositTimeUnix") var lastDepositTimeUnix: Int? = null,
    @SerializedName("lastWithdrawTimeUnix") var lastWithdrawTimeUnix: Int? = null,
    @SerializedName("_ms") var ms: Long? = null,
    @SerializedName("_ms_h") var msH: Int? = null,
    @SerializedName("needSkipUpdateCasinoBonusForOptimisationRequests") var needSkipUpdateCasinoBonusForOptimisationRequests: Boolean? = null,
    @SerializedName("phoneVerified") var phoneVerified: Boolean? = null,
    @SerializedName("promocodeList") var promocodeList: List<Any>? = null,
    @SerializedName("restrictedToPlayDateToUnix") var restrictedToPlayDateToUnix: Int? = null,
    @SerializedName("ticketsCount") var ticketsCount: Int? = null,
    @SerializedName("twoFactorAuthEnabled") var twoFactorAuthEnabled: Boolean? = null,
    @SerializedName("usedPromocodeCount") var usedPromocodeCount: Int? = null,
    @SerializedName("withdrawCount") var withdrawCount: Int? = null,
    @SerializedName("withdrawCountCasino") var withdrawCountCasino: Int? = null
) : WebSocketEvent()
