/*
 * Packs several unrelated zero-argument callbacks into one class, and the integer kind fixed at
 * construction picks which one runs. state, owner and flag are untyped slots that each kind casts
 * to its own types. invoke dispatches: kind 0 handles an editor action and returns true, kinds 1
 * to 4 run invokeAction and return Unit, and any other kind loads a list of codes. A slot of the
 * wrong type for its kind fails only when invoked, with a ClassCastException.
 */
package app.form

import app.event.AccountScreens
import accounts.Repository
import app.common.AnalyticsEvents
import checks.Scope
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import focus.TypedHolderAction
import helpers.UiHelpers
import keys.CodeKey
import kotlin.jvm.internal.Lambda
import material.CloseLambda
import material.MapHolder
import material.PanelValue
import model.Descriptor
import nav.NavBackStackEntry
import nav.NavHolder
import platform.KeyboardControllerImpl
import recovery.RecoveryPasswordDataActions
import storage.StringHelperHolder

class ActionLambda private constructor(
    val kind: Int,
    val state: Any?,
    val flag: Boolean,
    val owner: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind at 5, so invoke takes the loading branch, with the holder in state and the key in
     * owner.
     */
    constructor(holder: AccountScreens, flag: Boolean, key: CodeKey) : this(5, holder, flag, key)

    /**
     * The two public constructors differ only in argument order and forward kind, state, flag and
     * owner unchanged, so each caller must pair a kind with the slot types its branch casts to.
     */
    constructor(state: Any?, owner: Any?, flag: Boolean, kind: Int) : this(kind, state, flag, owner)

    constructor(flag: Boolean, state: Any?, owner: Any?, kind: Int) : this(kind, state, flag, owner)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val editor = state as EditorHolder
                val focusAction = owner as TypedHolderAction
                // flag is inverted here: the keyboard is shown only when the flag was false.
                val allowed = !flag
                // An invalid editor runs the focus action instead. A valid editor with a null
                // keyboard controller does nothing, yet true is returned in every case.
                if (!editor.isValid) {
                    focusAction.invoke()
                } else if (allowed) {
                    val controller = editor.keyboardController
                    if (controller != null) {
                        (controller as KeyboardControllerImpl).show()
                    }
                }
                return true
            }

            in 1..4 -> {
                invokeAction()
                return Unit
            }

            else -> {
                val holder = state as AccountScreens
                // A null resolved code skips the repository entirely and ends in an empty list.
                val code = holder.resolve(holder.context.owner as Descriptor)
                val codes: List<Any?>? = if (code != null) {
                    val codeToken = owner as CodeKey
                    val repository = holder.context.components as Repository
                    // flag only chooses which loader call runs, and either result is copied into a
                    // List.
                    if (flag) {
                        (repository.loader.loadWithFlag(code, codeToken) as Iterable<*>).toList()
                    } else {
                        (repository.loader.loadWithoutFlag(code, codeToken) as Iterable<*>).toList()
                    }
                } else {
                    null
                }

                return codes ?: emptyList<Any?>()
            }
        }
    }

    /**
     * Called by invoke for kinds 1 to 4. Kind 3 acts whatever the flag is, while the other kinds
     * do nothing when flag is false.
     */
    fun invokeAction() {
        val param2 = owner
        val whitelabelParamsStoreHolder = state
        val showAccountAction = flag
        when (kind) {
            1 -> {
                if (showAccountAction) {
                    val accountActionHolder = whitelabelParamsStoreHolder as MapHolder
                    // The close coroutine is launched only if the swipe state accepts the Closed
                    // value. A rejected change leaves the panel as it is.
                    if (accountActionHolder.swipeState.confirmValueChange.invoke(PanelValue.Closed) as Boolean) {
                        UiHelpers.launch(param2 as Scope, null, null, CloseLambda(accountActionHolder, null), 3)
                    }
                }
            }

            2 -> {
                if (showAccountAction) {
                    val accountActionHolder = whitelabelParamsStoreHolder as StringHelperHolder
                    val authTokenActionHolder = param2 as String
                    accountActionHolder.store.remove(authTokenActionHolder)
                }
            }

            3 -> {
                val accountActionHolder = whitelabelParamsStoreHolder as NavHolder
                val authTokenActionHolder = param2 as NavBackStackEntry
                accountActionHolder.select(authTokenActionHolder)
            }

            else -> {
                // Reached by kind 4, and by any other kind if invokeAction is called directly. The
                // analytics event is tracked only after the phone callback has run.
                if (showAccountAction) {
                    val accountActionHolder = whitelabelParamsStoreHolder as RecoveryPasswordDataActions
                    val authTokenActionHolder = param2 as PhoneValue
                    accountActionHolder.onPhoneChange.invoke(authTokenActionHolder)
                    AnalyticsEvents.track("sms_edit_phone", null, 6)
                }
            }
        }
    }
}
