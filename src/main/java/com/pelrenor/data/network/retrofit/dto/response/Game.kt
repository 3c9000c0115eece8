/*
 * Holds one game record decoded by Gson from a JSON network response, with each property bound to
 * a JSON key through its SerializedName annotation. The class has no logic of its own, so values
 * stay exactly as decoded, and data-class equality and copy cover every property.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Game(
    @field:SerializedName("background") val background: String?,
    @field:SerializedName("bonusIsProhibited") val bonusIsProhibited: Boolean?,
    @field:SerializedName("countries") val countries: List<String>?,
    @field:SerializedName("demo") val demo: Boolean?,
    @field:SerializedName("exclusive") val exclusive: Boolean?,
    @field:SerializedName("favorite") var favorite: Boolean?,
    @field:SerializedName("freespin") val freespin: Boolean?,
    @field:SerializedName("hall") val hall: String?,
    @field:SerializedName("hot") val hot: Boolean?,
    @field:SerializedName("id") val id: Long?,
    @field:SerializedName("img") val img: String?,
    @field:SerializedName("lowBet") val lowBet: Boolean?,
    @field:SerializedName("mode") val mode: Int?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("nameInUrl") val nameInUrl: String?,
    @field:SerializedName("new") val new: Boolean?,
    @field:SerializedName("priority") val priority: Int?,
    @field:SerializedName("providerId") val providerId: Int?,
    @field:SerializedName("provider_game_id") val providerGameId: String?,
    @field:SerializedName("recomended") val recomended: Boolean?,
    @field:SerializedName("route") val route: String?,
    @field:SerializedName("sections") val sections: List<Int>?,
    @field:SerializedName("sort") val sort: Int?,
    @field:SerializedName("subtype") val subtype: String?,
    @field:SerializedName("subtypeId") val subtypeId: Int?,
    @field:SerializedName("system") val system: String?,
    @field:SerializedName("slug") val slug: String?,
    @field:SerializedName("systemSlug") val systemSlug: String?,
    @field:SerializedName("system_id") val systemId: Int?,
    @field:SerializedName("table_game") val tableGame: Boolean?,
    @field:SerializedName("top_mounth") val topMounth: Boolean?,
    @field:SerializedName("top_week") val topWeek: Boolean?,
    @field:SerializedName("tournaments") val tournaments: List<Any>?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("typeIDs") val typeIDs: List<Int>?,
    @field:SerializedName("type_id") val typeId: Int?,
    @field:SerializedName("updatedNewFlag") val updatedNewFlag: String?,
    @field:SerializedName("sectionSlug") val sectionSlug: String?,
    @field:SerializedName("systemDisplayName") val systemDisplayName: String?
)
