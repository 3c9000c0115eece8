package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Every property is nullable, so code reading a Game must handle null for each field. The
 * annotation strings keep the response's own spelling, such as "provider_game_id", "recomended"
 * and "top_mounth", which differs from some property names. Only favorite is a var, so it can
 * change after construction, which alters the data-class equals and hashCode.
 */
data class Game(
    @field:b_2("background") val background: String?,
    @field:b_2("bonusIsProhibited") val bonusIsProhibited: Boolean?,
    @field:b_2("countries") val countries: List<String>?,
    @field:b_2("demo") val demo: Boolean?,
    @field:b_2("exclusive") val exclusive: Boolean?,
    @field:b_2("favorite") var favorite: Boolean?,
    @field:b_2("freespin") val freespin: Boolean?,
    @field:b_2("hall") val hall: String?,
    @field:b_2("hot") val hot: Boolean?,
    @field:b_2("id") val id: Long?,
    @field:b_2("img") val img: String?,
    @field:b_2("lowBet") val lowBet: Boolean?,
    @field:b_2("mode") val mode: Int?,
    @field:b_2("name") val name: String?,
    @field:b_2("nameInUrl") val nameInUrl: String?,
    @field:b_2("new") val new: Boolean?,
    @field:b_2("priority") val priority: Int?,
    @field:b_2("providerId") val providerId: Int?,
    @field:b_2("provider_game_id") val providerGameId: String?,
    @field:b_2("recomended") val recomended: Boolean?,
    @field:b_2("route") val route: String?,
    @field:b_2("sections") val sections: List<Int>?,
    @field:b_2("sort") val sort: Int?,
    @field:b_2("subtype") val subtype: String?,
    @field:b_2("subtypeId") val subtypeId: Int?,
    @field:b_2("system") val system: String?,
    @field:b_2("slug") val slug: String?,
    @field:b_2("systemSlug") val systemSlug: String?,
    @field:b_2("system_id") val systemId: Int?,
    @field:b_2("table_game") val tableGame: Boolean?,
    @field:b_2("top_mounth") val topMounth: Boolean?,
    @field:b_2("top_week") val topWeek: Boolean?,
    @field:b_2("tournaments") val tournaments: List<Any>?,
    @field:b_2("type") val type: String?,
    @field:b_2("typeIDs") val typeIDs: List<Int>?,
    @field:b_2("type_id") val typeId: Int?,
    @field:b_2("updatedNewFlag") val updatedNewFlag: String?,
    @field:b_2("sectionSlug") val sectionSlug: String?,
    @field:b_2("systemDisplayName") val systemDisplayName: String?
)
