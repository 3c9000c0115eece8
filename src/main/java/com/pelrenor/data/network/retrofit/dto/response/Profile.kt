package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * Every field is nullable, so a missing key reads as null, not zero or false. The first twelve
 * have no default and must be passed when constructing; the rest default to null, except cpf,
 * documentType, documentNumber and postalCode, which default to an empty string. Wire keys and
 * property names differ in two places: lastDepositTime reads "lastDepositTimeUnix" and
 * favoriteGames reads "favoriteGamesId", so a rename must leave the SerialKey value unchanged.
 */
data class Profile(
    @SerialKey("playerId")
    var playerId: Long?,
    @SerialKey("accountStatus")
    var accountStatus: Int?,
    @SerialKey("email")
    var email: String?,
    @SerialKey("emailVerified")
    var emailVerified: Boolean?,
    @SerialKey("firstName")
    var firstName: String?,
    @SerialKey("lastName")
    var lastName: String?,
    @SerialKey("middleName")
    var middleName: String?,
    @SerialKey("leftToNextLevel")
    var leftToNextLevel: String?,
    @SerialKey("levelProgressPercent")
    var levelProgressPercent: Int?,
    @SerialKey("loyaltyLevel")
    var loyaltyLevel: String?,
    @SerialKey("phone")
    var phone: String?,
    @SerialKey("phoneVerified")
    var phoneVerified: Boolean?,
    @SerialKey("fullProfile")
    var fullProfile: Boolean? = null,
    @SerialKey("address")
    var address: String? = null,
    @SerialKey("balance")
    var balance: Double? = null,
    @SerialKey("birthDate")
    var birthDate: String? = null,
    @SerialKey("bonusCasinoBalance")
    var bonusCasinoBalance: Double? = null,
    @SerialKey("bonusSportBalance")
    var bonusSportBalance: Double? = null,
    @SerialKey("freebetBalance")
    var freebetBalance: Double? = null,
    @SerialKey("city")
    var city: String? = null,
    @SerialKey("country")
    var country: String? = null,
    @SerialKey("countryFlagImg")
    var countryFlagImg: String? = null,
    @SerialKey("currency")
    var currency: String? = null,
    @SerialKey("emailNotificationDisabled")
    var emailNotificationDisabled: Boolean? = null,
    @SerialKey("geo")
    var geo: String? = null,
    @SerialKey("pinCoinsBalance")
    var pinCoinsBalance: Int? = null,
    @SerialKey("sex")
    var sex: Int? = null,
    @SerialKey("smsNotificationDisabled")
    var smsNotificationDisabled: Boolean? = null,
    @SerialKey("levelAvatarImg")
    var levelAvatarImg: String? = null,
    @SerialKey("balanceStatus")
    var balanceStatus: Int? = null,
    @SerialKey("phoneGeo")
    var phoneGeo: String? = null,
    @SerialKey("phoneRegionCode")
    var phoneRegionCode: String? = null,
    @SerialKey("phoneRegionFlag")
    var phoneRegionFlag: String? = null,
    @SerialKey("twoFactorAuthEnabled")
    var twoFactorAuthEnabled: Boolean? = null,
    @SerialKey("isRestrictedByAge")
    var isRestrictedByAge :Boolean? = null,
    @SerialKey("restrictedToPlayDateToUnix")
    var restrictedToPlayDateToUnix :Long? = null,
    @SerialKey("ticketsCount")
    var ticketsCount: Int? = null,
    @SerialKey("betCountCasino")
    var betCountCasino: Int? = null,
    @SerialKey("betCountSport")
    var betCountSport: Int? = null,
    @SerialKey("depositsCount")
    var depositsCount: Int? = null,
    @SerialKey("depositStatus")
    var depositStatus: String? = null,
    @SerialKey("registrationTime")
    var registrationTime: Long? = null,
    @SerialKey("lastBetTimeCasino")
    var lastBetTimeCasino: Long? = null,
    @SerialKey("lastDepositTimeUnix")
    var lastDepositTime: Long? = null,
    @SerialKey("depositSum")
    var depositSum: Double? = null,
    @SerialKey("activeStatus")
    var activeStatus: String? = null,
    @SerialKey("activeDaysCasino")
    var activeDaysCasino: List<String>? = null,
    @SerialKey("pincoinsExchange")
    var pincoinsExchange: Boolean? = null,
    @SerialKey("favoriteGamesId")
    var favoriteGames: FavoriteGames? = null,
    @SerialKey("balanceStatusForProject")
    var balanceStatusForProject: BalanceStatusForProject? = null,
    @SerialKey("privilegeStatus")
    var privilegeStatus: String? = null,
    @SerialKey("withdrawCountCasino")
    var withdrawCountCasino: Int? = null,
    @SerialKey("withdrawCount")
    var withdrawCount: Int? = null,
    @SerialKey("cpf")
    var cpf: String? = "",
    @SerialKey("docTypePE")
    var documentType: String? ="",
    @SerialKey("docNumPE")
    var documentNumber: String? = "",
    @SerialKey("postalcode")
    var postalCode: String? = "",
    @SerialKey("level")
    var level: Int? = null,
    @SerialKey("project")
    var project: String? = null,
    @SerialKey("language")
    var language: String? = null,
) {
    // Derived on every read and declared outside the constructor, so it is not part of equals,
    // hashCode, copy or toString. It returns the sexValue of the first UserSex entry whose
    // sexIntValue equals sex, and null when no entry matches.
    val userSex: String?
        get() = UserSex.values().find { it.sexIntValue == sex }?.sexValue
}
