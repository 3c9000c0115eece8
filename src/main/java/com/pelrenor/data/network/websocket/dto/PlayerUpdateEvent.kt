package com.pelrenor.data.network.websocket.dto

import com.pelrenor.data.network.retrofit.dto.response.BalanceStatusForProject
import com.pelrenor.data.network.retrofit.dto.response.FavoriteGames
import serialization.SerialKey

/**
 * Player state pushed over the websocket, one property per key named in its SerialKey, so a
 * property can be renamed but changing the key string breaks the mapping. Every property is
 * nullable and defaults to null, so null only says the key was missing or null in the message. It
 * must not be read as zero, false or "unchanged". The "_ms" and "_ms_h" keys land in ms and msH.
 * gameIDsWithFS and promocodeList are untyped, so their contents need checking before use.
 */
data class PlayerUpdateEvent(
    @SerialKey("accountStatus") var accountStatus: Int? = null,
    @SerialKey("availableBonusesCasino") var availableBonusesCasino: Double? = null,
    @SerialKey("availableBonusesSport") var availableBonusesSport: Double? = null,
    @SerialKey("availableFreespins") var availableFreespins: Double? = null,
    @SerialKey("balance") var balance: Double? = null,
    @SerialKey("balanceStatus") var balanceStatus: Int? = null,
    @SerialKey("balanceStatusForProject")var balanceStatusForProject: BalanceStatusForProject? = null,
    @SerialKey("betBalance") var betBalance: Double? = null,
    @SerialKey("betBonusBalance") var betBonusBalance: Double? = null,
    @SerialKey("betCountCasino") var betCountCasino: Int? = null,
    @SerialKey("betCountSport") var betCountSport: Int? = null,
    @SerialKey("casinoBonus") var casinoBonus: CasinoBonus? = null,
    @SerialKey("certifiedStatus") var certifiedStatus: Int? = null,
    @SerialKey("depositStatus") var depositStatus: String? = null,
    @SerialKey("depositsCount") var depositsCount: Int? = null,
    @SerialKey("emailVerified") var emailVerified: Boolean? = null,
    @SerialKey("favoriteGamesId") var favoriteGamesId: FavoriteGames? = null,
    @SerialKey("freebetBalance") var freebetBalance: Double? = null,
    @SerialKey("frozenBonusBalance") var frozenBonusBalance: Double? = null,
    @SerialKey("gameIDsWithFS") var gameIDsWithFS: Any? = null,
    @SerialKey("isRestricted") var isRestricted: Boolean? = null,
    @SerialKey("isRestrictedByAge") var isRestrictedByAge: Boolean? = null,
    @SerialKey("isRestrictedByList") var isRestrictedByList: Boolean? = null,
    @SerialKey("lastBetTime") var lastBetTime: Int? = null,
    @SerialKey("lastBetTimeCasino") var lastBetTimeCasino: Int? = null,
    @SerialKey("lastBetTimeSport") var lastBetTimeSport: Int? = null,
    @SerialKey("lastDepositTimeBet") var lastDepositTimeBet: Int? = null,
    @SerialKey("lastDepositTimeUnix") var lastDepositTimeUnix: Int? = null,
    @SerialKey("lastWithdrawTimeUnix") var lastWithdrawTimeUnix: Int? = null,
    @SerialKey("_ms") var ms: Long? = null,
    @SerialKey("_ms_h") var msH: Int? = null,
    @SerialKey("needSkipUpdateCasinoBonusForOptimisationRequests") var needSkipUpdateCasinoBonusForOptimisationRequests: Boolean? = null,
    @SerialKey("phoneVerified") var phoneVerified: Boolean? = null,
    @SerialKey("promocodeList") var promocodeList: List<Any>? = null,
    @SerialKey("restrictedToPlayDateToUnix") var restrictedToPlayDateToUnix: Int? = null,
    @SerialKey("ticketsCount") var ticketsCount: Int? = null,
    @SerialKey("twoFactorAuthEnabled") var twoFactorAuthEnabled: Boolean? = null,
    @SerialKey("usedPromocodeCount") var usedPromocodeCount: Int? = null,
    @SerialKey("withdrawCount") var withdrawCount: Int? = null,
    @SerialKey("withdrawCountCasino") var withdrawCountCasino: Int? = null
) : WebSocketEvent()
