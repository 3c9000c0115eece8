package app.integration

import app.home.BannersState
import app.home.MainScreenViewState
import app.home.ScreenOrientation
import app.home.ToolbarViewState
import app.network.NetworkState
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import kotlinx.coroutines.flow.FlowCollector
import uikit.model.PhoneCodeUIKit

/**
 * Suspend lambdas that combine upstream values into screen states.
 */
internal object StateEmitter {

    /** Builds the main screen state from the twelve combined values. */
    val emitMainScreenState: suspend FlowCollector<MainScreenViewState>.(Array<Any?>) -> Unit = { values ->
        val orientation = values[0] as ScreenOrientation
        val networkStatus = values[1] as NetworkState
        val profile = values[2] as Profile?
        val banners = values[3] as BannersState?
        val flag4 = values[4] as Boolean
        val flag5 = values[5] as Boolean
        val flag6 = values[6] as Boolean
        val text = values[7] as String
        @Suppress("UNCHECKED_CAST")
        val phoneCodes = values[8] as List<PhoneCodeUIKit>
        val flag9 = values[9] as Boolean
        val flag10 = values[10] as Boolean
        val balanceType = values[11] as ToolbarTypeOfBalance
        val toolbar = ToolbarViewState(orientation, flag5, flag4, text, phoneCodes, flag9, flag10, balanceType)
        emit(MainScreenViewState(banners, flag6, networkStatus, toolbar, profile))
    }
}
