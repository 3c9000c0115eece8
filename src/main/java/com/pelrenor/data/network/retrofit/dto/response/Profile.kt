/*
 * Holds the player profile that the network layer reads from a JSON response, with one nullable
 * property for each JSON key, bound by Gson through the SerializedName annotations. The class does
 * no parsing itself; it keeps the decoded values and adds one derived property that turns the
 * numeric sex code into a text value through the UserSex enum. Every property is a mutable var, so
 * code that gets an instance can change it in place.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, so renaming a key must be done in the
 * annotation, not the property: lastDepositTime reads "lastDepositTimeUnix", favoriteGames reads
 * "favoriteGamesId", documentType reads "docTypePE", documentNumber reads "docNumPE", and
 * postalCode reads "postalcode". The first twelve parameters have no default, so the class has no
 * no-argument constructor; in that case Gson builds the object without calling a constructor, so
 * the default values here, such as the empty strings for cpf or postalCode, apply only when Kotlin
 * code calls the constructor, and a key missing from the JSON leaves its property null.
 */
data class Profile(
    @SerializedName("playerId")
    var playerId: Long?,
    @SerializedName("accountStatus")
    var accountStatus: Int?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("emailVerified")
    var emailVerified: Boolean?,
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("lastName")
    var lastName: String?,
    @SerializedName("middleName")
    var middleName: String?,
    @SerializedName("leftToNextLevel")
    var leftToNextLevel: String?,
    @SerializedName("levelProgressPercent")
    var levelProgressPercent: Int?,
    @SerializedName("loyaltyLevel")
    var loyaltyLevel: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("phoneVerified")
    var phoneVerified: Boolean?,
    @SerializedName("fullProfile")
    var fullProfile: Boolean? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("balance")
    var balance: Double? = null,
    @SerializedName("birthDate")
    var birthDate: String? = null,
    @SerializedName("bonusCasinoBalance")
    var bonusCasinoBalance: Double? = null,
    @SerializedName("bonusSportBalance")
    var bonusSportBalance: Double? = null,
    @SerializedName("freebetBalance")
    var freebetBalance: Double? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("countryFlagImg")
    var countryFlagImg: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("emailNotificationDisabled")
    var emailNotificationDisabled: Boolean? = null,
    @SerializedName("geo")
    var geo: String? = null,
    @SerializedName("pinCoinsBalance")
    var pinCoinsBalance: Int? = null,
    @SerializedName("sex")
    var sex: Int? = null,
    @SerializedName("smsNotificationDisabled")
    var smsNotificationDisabled: Boolean? = null,
    @SerializedName("levelAvatarImg")
    var levelAvatarImg: String? = null,
    @SerializedName("balanceStatus")
    var balanceStatus: Int? = null,
    @SerializedName("phoneGeo")
    var phoneGeo: String? = null,
    @SerializedName("phoneRegionCode")
    var phoneRegionCode: String? = null,
    @SerializedName("phoneRegionFlag")
    var phoneRegionFlag: String? = null,
    @SerializedName("twoFactorAuthEnabled")
    var twoFactorAuthEnabled: Boolean? = null,
    @SerializedName("isRestrictedByAge")
    var isRestrictedByAge :Boolean? = null,
    @SerializedName("restrictedToPlayDateToUnix")
    var restrictedToPlayDateToUnix :Long? = null,
    @SerializedName("ticketsCount")
    var ticketsCount: Int? = null,
    @SerializedName("betCountCasino")
    var betCountCasino: Int? = null,
    @SerializedName("betCountSport")
    var betCountSport: Int? = null,
    @SerializedName("depositsCount")
    var depositsCount: Int? = null,
    @SerializedName("depositStatus")
    var depositStatus: String? = null,
    @SerializedName("registrationTime")
    var registrationTime: Long? = null,
    @SerializedName("lastBetTimeCasino")
    var lastBetTimeCasino: Long? = null,
    @SerializedName("lastDepositTimeUnix")
    var lastDepositTime: Long? = null,
    @SerializedName("depositSum")
    var depositSum: Double? = null,
    @SerializedName("activeStatus")
    var activeStatus: String? = null,
    @SerializedName("activeDaysCasino")
    var activeDaysCasino: List<String>? = null,
    @SerializedName("pincoinsExchange")
    var pincoinsExchange: Boolean? = null,
    @SerializedName("favoriteGamesId")
    var favoriteGames: FavoriteGames? = null,
    @SerializedName("balanceStatusForProject")
    var balanceStatusForProject: BalanceStatusForProject? = null,
    @SerializedName("privilegeStatus")
    var privilegeStatus: String? = null,
    @SerializedName("withdrawCountCasino")
    var withdrawCountCasino: Int? = null,
    @SerializedName("withdrawCount")
    var withdrawCount: Int? = null,
    @SerializedName("cpf")
    var cpf: String? = "",
    @SerializedName("docTypePE")
    var documentType: String? ="",
    @SerializedName("docNumPE")
    var documentNumber: String? = "",
    @SerializedName("postalcode")
    var postalCode: String? = "",
    @SerializedName("level")
    var level: Int? = null,
    @SerializedName("project")
    var project: String? = null,
    @SerializedName("language")
    var language: String? = null,
) {
    // Computed again on every read: it scans the UserSex entries in declaration order and returns
    // the sexValue of the first entry whose sexIntValue equals sex. For example, if sex is 2 and
    // an entry has sexIntValue 2, that entry's sexValue is returned. If no entry matches,
    // including when sex is null and no entry holds a null code, the result is null.
    val userSex: String?
        get() = UserSex.values().find { it.sexIntValue == sex }?.sexValue
}
