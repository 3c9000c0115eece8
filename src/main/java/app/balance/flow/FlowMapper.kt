/*
 * Extension operators that reshape, filter or check Kotlin flows for collectors in the balance
 * flow package. Most take a flow of R1.g_2 values, read one PreferenceKeys entry through its a
 * call and substitute a default when the entry is absent. Others drop nulls or pairs, or turn
 * measured sizes and constraints into K2.g_2 request sizes. Each is a single map, filter or onEach
 * with no shared state, so they chain in any order and do nothing until collected.
 */
package app.balance.flow

import app.balance.PreferenceKeys
import com.pelrenor.data.local.preferences.values.BalanceTooltipState
import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import java.util.UUID
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

// Unwraps the stored value; failed states rethrow their cause.
internal fun Flow<O1.K_2>.onlyCommon() = map {
    when (it) {
        is O1.k_2 -> throw it.a
        is O1.j_2 -> throw it.a
        is O1.c_2 -> it.a
        is O1.L_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
    }
}

/**
 * An empty list is emitted as an empty list rather than skipped.
 */
internal fun Flow<List<f2.i_2>>.onlyComposableEntries() = map { entries ->
    entries.filter { it.e.d == "composable" }
}

internal fun Flow<app.integration.U_2>.mapToPagingData() = map { source ->
    val events = t9.u_2(
        t9.w_2(app.integration.T_2(source, null), source.b.e as Flow<Any?>),
        h2.r_2(source, null, 1),
    )
    app.integration.X0_2(events, source.a.b, source.a.c, u0.d0_2(source, 11))
}

/**
 * The first element is discarded, and pairs whose second is null emit nothing.
 */
internal fun <T : Any> Flow<Pair<*, T?>>.onlyComplete() = mapNotNull {
    it.second
}

// A measured size becomes a request size; non-finite sides stay undefined, sides below half a pixel give nothing.
internal fun Flow<e0.f_2>.mapToRequestSize() = mapNotNull { size ->
    val packed = size.a
    // This value is checked before the half-pixel test, so it always yields K2.g_2.c.
    if (packed == e0.f_2.c) {
        K2.g_2.c
    } else if (e0.f_2.d(packed) >= 0.5 && e0.f_2.b(packed) >= 0.5) {
        val width = e0.f_2.d(packed)
        val height = e0.f_2.b(packed)
        K2.g_2(
            if (width.isFinite()) K2.a_2(c8.c_2.b(e0.f_2.d(packed))) else K2.b_2.l,
            if (height.isFinite()) K2.a_2(c8.c_2.b(e0.f_2.b(packed))) else K2.b_2.l,
        )
    } else {
        null
    }
}

// Unbounded sides stay undefined, zero-sized constraints give nothing.
internal fun Flow<P0.a_2>.mapConstraintsToRequestSize() = mapNotNull { constraints ->
    val value = constraints.a
    // Width comes from h and height from g; a side becomes K2.b_2.l when d or c respectively is
    // false.
    if (P0.a_2.h(value) != 0 && P0.a_2.g(value) != 0) {
        K2.g_2(
            if (P0.a_2.d(value)) K2.a_2(P0.a_2.h(value)) else K2.b_2.l,
            if (P0.a_2.c(value)) K2.a_2(P0.a_2.g(value)) else K2.b_2.l,
        )
    } else {
        null
    }
}

internal fun Flow<Boolean>.onlyFalse() = filter { !it }

internal fun Flow<R1.g_2>.mapToBalanceType() = mapNotNull {
    // The stored int is used as an ordinal, with CASINO's ordinal as the fallback; an out-of-range
    // value throws inside the flow.
    ToolbarTypeOfBalance.entries[it.a(PreferenceKeys.balanceType) ?: ToolbarTypeOfBalance.CASINO.ordinal]
        .also { balance -> wa.b_2.a.b("balance type $balance") }
}

/**
 * Emits null for every upstream value and ignores its contents.
 */
internal fun Flow<R1.g_2>.mapToLegalDocsFlowState() = map { null }

/**
 * The elvis default makes the result non-null, so mapNotNull never drops an emission here or in
 * the reads below.
 */
internal fun Flow<R1.g_2>.mapToXSport() = mapNotNull { it.a(PreferenceKeys.xSport) ?: false }

internal fun Flow<R1.g_2>.mapToXSportExpired() = mapNotNull { it.a(PreferenceKeys.xSportExpired) ?: 0L }

internal fun Flow<R1.g_2>.mapToBonusExpired() = mapNotNull { it.a(PreferenceKeys.bonusExpired) ?: 0L }

internal fun Flow<R1.g_2>.mapToBalanceIsSynced() = mapNotNull { it.a(PreferenceKeys.balanceIsSynced) ?: true }

internal fun Flow<R1.g_2>.mapToXSportIsSynced() = mapNotNull { it.a(PreferenceKeys.xSportIsSynced) ?: true }

internal fun Flow<R1.g_2>.mapToBalanceTooltipHintVisible() = mapNotNull {
    // A missing key falls back to HIDDEN, so only a stored VISIBLE yields true.
    val state = BalanceTooltipState.entries[it.a(PreferenceKeys.balanceTooltipState) ?: BalanceTooltipState.HIDDEN.ordinal]
    state == BalanceTooltipState.VISIBLE
}

/**
 * A missing key emits null.
 */
internal fun Flow<R1.g_2>.mapToWebViewDSLTooltip() = map { it.a(PreferenceKeys.webViewDslTooltip) }

internal fun Flow<R1.g_2>.mapToXSportAnimationIsShown() = mapNotNull { it.a(PreferenceKeys.xSportAnimationIsShown) ?: false }

internal fun Flow<R1.g_2>.mapToBalanceAnimationIsShown() = mapNotNull { it.a(PreferenceKeys.balanceAnimationIsShown) ?: false }

internal fun Flow<R1.g_2>.mapToSdkTrackerUserIdOrRandom() = map {
    // When the key is absent, each emission generates a new UUID that is not stored, so successive
    // values can differ.
    it.a(PreferenceKeys.sdkTrackerUserId) ?: UUID.randomUUID().toString()
}

internal fun Flow<R1.g_2>.mapToSdkEnableLogs() = map { it.a(PreferenceKeys.sdkEnableLogs) }

internal fun Flow<R1.g_2>.mapToTopicOrEmpty() = map { it.a(PreferenceKeys.topic) ?: "" }

/**
 * Both null and "" map to false.
 */
internal fun Flow<String?>.mapToHasTopic() = map { !it.isNullOrEmpty() }

internal fun <T> Flow<Pair<T, Boolean>>.onlyWhenSecondIsTrue() = filter { it.second }

internal fun <T> Flow<Pair<T, *>>.mapToFirst() = map { it.first }

// Fails fast once the collecting coroutine is no longer active.
internal fun <T> Flow<T>.checkActive() = onEach { T3.a_2.B2(currentCoroutineContext()) }

internal fun <T : Any> Flow<T?>.onlyNotNull() = filterNotNull()
