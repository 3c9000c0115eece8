package app.integration

import android.util.Log
import app.home.AppOrientation
import app.home.BannersState
import app.home.MainScreenViewState
import app.home.ToolbarViewState
import app.network.NetworkState
import app.profile.contact.EditMode
import app.profile.contact.ProfileContactViewState
import app.profile.contact.ResendInfo
import app.recovery.password.RecoveryEvent
import app.ui.compose.ComposeEvent
import app.ui.compose.ComposeScope
import app.ui.compose.ComposeTarget
import app.ui.state.TargetState
import com.google.common.collect.ImmutableList
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.ProfilePermissions
import com.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import com.pelrenor.uikit.dto.PhoneCodeUIKit
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import kotlinx.coroutines.flow.FlowCollector
import verification.VerificationViewState

/**
 * Suspend lambdas that combine upstream values into screen states, replace
 * scoped entries and recover from failed session reads.
 */
internal object StateEmitter {

    /** Cancels the job of the previous entry and keeps the new one. */
    val replaceEntry: suspend (ScopedEntry, ScopedEntry) -> ScopedEntry = { previous, next ->
        previous.holder.job.cancel()
        next
    }

    /** Logs a failed read of the stored session data and emits a replacement value. */
    val logSessionError: suspend FlowCollector<R1.b_2>.(Throwable) -> Unit = { cause ->
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", cause)
        emit(R1.b_2(true))
    }

    /** Builds the main screen state from the twelve combined values. */
    val emitMainScreenState: suspend FlowCollector<MainScreenViewState>.(Array<Any?>) -> Unit = { values ->
        val orientation = values[0] as AppOrientation
        val networkStatus = values[1] as NetworkState
        val profile = values[2] as Profile?
        val banners = values[3] as BannersState?
        val flag4 = values[4] as Boolean
        val flag5 = values[5] as Boolean
        val flag6 = values[6] as Boolean
        val text = values[7] as String
        @Suppress("UNCHECKED_CAST")
        val phoneCodes = values[8] as ImmutableList<PhoneCodeUIKit>
        val flag9 = values[9] as Boolean
        val flag10 = values[10] as Boolean
        val balanceType = values[11] as ToolbarTypeOfBalance
        val toolbar = ToolbarViewState(orientation, flag5, flag4, text, phoneCodes, flag9, flag10, balanceType)
        emit(MainScreenViewState(banners, flag6, networkStatus, toolbar, profile))
    }

    /** Builds the profile contacts state from the ten combined values. */
    val emitContactState: suspend FlowCollector<ProfileContactViewState>.(Array<Any?>) -> Unit = { values ->
        val profile = values[0] as Profile?
        val permissions = values[1] as ProfilePermissions?
        @Suppress("UNCHECKED_CAST")
        val phoneCodes = values[2] as List<PhoneCodeUIKit>
        val flag3 = values[3] as Boolean
        val resendInfo = values[4] as ResendInfo
        val phone = values[5] as PhoneValue?
        val firstEditMode = values[6] as EditMode
        val secondEditMode = values[7] as EditMode
        val text = values[8] as String?
        val secondPhone = values[9] as PhoneValue?
        emit(
            ProfileContactViewState(
                profile,
                permissions,
                phoneCodes,
                resendInfo,
                flag3,
                firstEditMode,
                secondEditMode,
                phone,
                text,
                secondPhone,
            )
        )
    }

    /**
     * Only the first element is read and the rest are ignored; the second argument is always 1. An
     * empty array throws before anything is emitted, so the upstream must supply at least one
     * value.
     */
    val emitRecoveryEvent: suspend FlowCollector<RecoveryEvent>.(Array<Boolean>) -> Unit = { values ->
        emit(RecoveryEvent(values[0], 1))
    }

    /**
     * The indices must match the order of the combined upstream flows. Slot 0 may be null and
     * passes through as a missing result. Slot 1 must be a non-null Boolean, or the cast throws
     * and nothing is emitted.
     */
    val emitVerificationState: suspend FlowCollector<VerificationViewState>.(Array<Any?>) -> Unit = { values ->
        val result = values[0] as VerificationCheckResult?
        val flag = values[1] as Boolean
        emit(VerificationViewState(result, flag))
    }

    /** Ignores both arguments and runs [block] with the state of [target]. */
    fun forwardTo(
        target: ComposeTarget,
        block: suspend (TargetState) -> Any?,
    ): suspend (ComposeScope, ComposeEvent) -> Unit = { _, _ ->
        block(target.state)
    }
}
