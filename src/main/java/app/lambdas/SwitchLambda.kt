/*
 * Packs many small no-argument callbacks into one class, where caseId decides on each invoke which
 * branch runs and how the three untyped slots are cast. Value-producing branches return their
 * result directly. Cases 3–17 and 19 run side effects through runAction and return Unit, and cases
 * 23–24 go through cleanedCertificates. A slot of the wrong type fails with ClassCastException
 * only when its branch runs, not at construction. Any caseId outside 0..24, including negative
 * ones, falls to the final branch, which looks an object up through the started application.
 */
package app.lambdas

import N.T0_2
import N.h0_2
import N.n1_2
import app.common.AnalyticsEvents
import android.view.View
import bonus.BonusType
import calendar.CalendarConfig
import calendar.CalendarController
import calendar.CalendarState
import app.chat.ui.ChatActions
import app.chat.ui.ChatSendAction
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import com.pelrenor.ui.games.casino.game.OpenGameInitData
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import filters.AllStatuses
import filters.AllTypes
import app.operations.history.PastMonthRange
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.time.LocalDate
import k8.D0_2
import k8.w0_2
import app.profile.contact.ProfileContactsDataActions
import profile.ProfileContactsNavAction
import app.games.IdentifiedLabel
import tournament.TournamentDetails
import tournament.TournamentStage
import app.tournament.details.TournamentActions
import app.dispatch4.N_2
import app.dispatch4.S_2
import app.ui.tickets.X_2

class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            // Reads the state's current value on each call, then builds an index map from the
            // provider's current IntRange and that value before passing everything to n_2.
            val value = (first as n1_2<*>).value as h_2
            val provider = second as H
            val indexMap = X_2(provider.c.e.value as IntRange, value)
            n_2(provider, value, third as b_2, indexMap)
        }
        // Both states are read and third is evaluated on every invoke, so the integer passed is
        // the latest one, not the one at construction.
        1 -> z.s_2(
            (first as n1_2<*>).value as a8.m_2<Any?, Any?, Any?, Any?, Any?>,
            (second as n1_2<*>).value as Function1<Int, Any?>,
            ((third as Function0<*>).invoke() as Number).toInt()
        )
        2 -> {
            val node = first as A.m_2
            // I0 yields the rect to bring into view or null; for null the branch returns null
            // without touching coordinates.
            val rect = A.m_2.I0(node, second as s0.t_2, third as Function0<e0.d_2?>)
            if (rect != null) {
                val coordinates = node.y as s.s_2
                // The check compares F with 0L through P0.l_2.a; equality throws instead of
                // translating the rect.
                if (P0.l_2.a(coordinates.F, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Moves the rect by the negated local offset.
                val offset = coordinates.L0(coordinates.F, rect)
                // For example, an offset of (10, 4) shifts the rect by (-10, -4); the result of f
                // is this branch's return value.
                rect.f(N.t_2.i(-e0.c_2.d(offset), -e0.c_2.e(offset)))
            } else {
                null
            }
        }
        // The action is chosen a second time by caseId inside runAction, and this branch always
        // yields Unit.
        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19 -> {
            runAction()
            Unit
        }
        18 -> CalendarState(
            first as Function1<LocalDate, Unit>,
            second as List<LocalDate>,
            third as CalendarConfig
        )
        20 -> {
            // Only a supertype classifier of type q8.g_2 continues; anything else throws w0_2.
            val classifier = (first as f9.A_2).w0().h()
            if (classifier !is q8.g_2) {
                throw w0_2("Supertype not a class: $classifier")
            }
            // A null result from D0_2.k throws, naming second and the classifier in the message.
            val superClass = D0_2.k(classifier)
                ?: throw w0_2("Unsupported superclass of ${second as k8.x_2}: $classifier")
            val klass = (third as k8.B_2).e
            val type: Type
            // The generic superclass is used when it matches; otherwise superClass must be a
            // directly declared interface, and its generic form sits at the same index in
            // genericInterfaces.
            if (klass.superclass == superClass) {
                type = klass.genericSuperclass!!
            } else {
                val index = klass.interfaces.indexOf(superClass)
                // indexOf gives -1 when superClass is not among the direct interfaces, which
                // throws here.
                if (index < 0) {
                    throw w0_2("No superclass of ${second as k8.x_2} in Java reflection for $classifier")
                }
                type = klass.genericInterfaces[index]!!
            }
            type
        }
        21 -> {
            val loader = first as P8.z_2
            val stream = second as ByteArrayInputStream
            // Pulls o from nested fields of third and hands it, with the stream, to the loader,
            // which must also be a P8.c_2 or the cast fails.
            val registry = ((third as d9.p_2).b.d as b9.m_2).o
            (loader as P8.c_2).a(stream, registry)
        }
        22 -> (first as E9.K_2).u(second as A9.a_2<Any?>)
        // Both certificate cases share one method, which branches on caseId again.
        23, 24 -> cleanedCertificates()
        else -> {
            // Final branch: the Java class is turned into a Kotlin class by Q2 and looked up with
            // the optional qualifier and optional parameter supplier.
            val clazz = first as Class<*>
            val qualifier = second as qa.a_2?
            val parameters = third as Function0<*>?
            val kClass = f6.j_2.Q2(clazz)
            // A null ja.a_2.b throws IllegalStateException, so this branch requires the
            // application to have been started first.
            val application = ja.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            (application.a as ra.a_2).b.a(parameters, kClass, qualifier)
        }
    }

    /**
     * invoke routes only caseIds 3–17 and 19 here, so the else branch serves 19.
     */
    fun runAction() {
        when (caseId) {
            3 -> (first as L.j_2).h(second as Function0<*>, third as P0.m_2)
            // Runs a placement pass: reset each child's ordering state, place through y0().d(),
            // then notify children left unplaced.
            4 -> {
                val node = first as app.dispatch4.K_2
                val delegate = node.G
                delegate.j = 0
                val children = delegate.a.t()
                val childCount = children.i
                if (childCount > 0) {
                    val content = children.d
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).G.p!!
                        // Saves the current order in p_3 and marks q_3 with Int.MAX_VALUE, which
                        // later means not placed in this pass; a child with r equal to 2 moves to
                        // 3.
                        child.p_3 = child.q_3
                        child.q_3 = Int.MAX_VALUE
                        if (child.r == 2) {
                            child.r = 3
                        }
                    } while (++index < childCount)
                }
                // L is called with u0.f_2.i before the pass and with u0.f_2.m after it, bracketing
                // placement.
                node.L(u0.f_2.i)
                val lookahead = node.h().Q
                if (lookahead != null) {
                    // While a lookahead exists, each layout child's M0() gets p set to the
                    // lookahead's p; children whose M0() is null are skipped.
                    val placingForAlignment = lookahead.p
                    val layoutChildren = (third as N_2).a.m()
                    val size = layoutChildren.size
                    for (i in 0 until size) {
                        (layoutChildren[i] as androidx.compose.ui.node.a_2).F.c.M0()?.p = placingForAlignment
                    }
                }
                (second as S_2).y0().d()
                // Q is read again after placement, so the reset to false follows whatever
                // lookahead exists now.
                if (node.h().Q != null) {
                    val layoutChildren = (third as N_2).a.m()
                    val size = layoutChildren.size
                    for (i in 0 until size) {
                        (layoutChildren[i] as androidx.compose.ui.node.a_2).F.c.M0()?.p = false
                    }
                }
                val placedChildren = node.G.a.t()
                val placedCount = placedChildren.i
                if (placedCount > 0) {
                    val content = placedChildren.d
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).G.p!!
                        // For example, p_3 = 2 with q_3 = Int.MAX_VALUE triggers w0, while p_3 =
                        // q_3 = Int.MAX_VALUE does not.
                        val previousOrder = child.p_3
                        val currentOrder = child.q_3
                        // Children that were not placed again in this pass are notified.
                        if (previousOrder != currentOrder && currentOrder == Int.MAX_VALUE) {
                            child.w0()
                        }
                    } while (++index < placedCount)
                }
                node.L(u0.f_2.m)
            }
            5 -> {
                // Removes the attach-state listener from the view and drops third from the
                // collection reached through V3.g_2.V1.
                val view: View = first as v0.a_2
                view.removeOnAttachStateChangeListener(second as j.f_2)
                val listener = third as b.b_2
                V3.g_2.V1(view).a.remove(listener)
            }
            6 -> {
                // Measurables whose parent data is U0.k_2 get a JSON object under their id's
                // string key, which is passed to their callback.
                val measurables = first as List<*>
                val state = second as U0.o_2
                val size = measurables.size
                for (i in 0 until size) {
                    val data = (measurables[i] as ui.compose.internal.L_2).a()
                    val parentData = data as? U0.k_2
                    if (parentData != null) {
                        val container = state.d
                        val id = parentData.d
                        val idString = id.b.toString()
                        val json = container.a
                        // A missing entry, or one that is not a Y0.h_2, is replaced by a fresh
                        // empty Y0.h_2 before the lookup below.
                        if ((json.w(idString) as? Y0.h_2) == null) {
                            json.C(idString, Y0.h_2(CharArray(0)))
                        }
                        val element = json.s(idString)
                        if (element !is Y0.h_2) {
                            // The message lists the key, the found element's n() and the element
                            // itself.
                            throw Y0.i_2(
                                Y0.c_2.q("no object found for key <", idString, ">, found [")
                                    .append(element.n()).append("] : ").append(element).toString(),
                                json
                            )
                        }
                        parentData.e.invoke(U0.e_2(id.b, element))
                    }
                    state.o.add(parentData)
                }
                // After all measurables are processed, third is handed to the container's a.
                state.d.a(third as U0.u_2)
            }
            7 -> ChatSendAction(first as ChatActions, second as Function1<String, Unit>, third as h0_2<String>).invoke()
            8 -> {
                // The nullable first callback is preferred; when it is null, the game data goes to
                // third instead.
                val onOpenGame = first as Function1<OpenGameInitData, Unit>?
                if (onOpenGame != null) {
                    onOpenGame.invoke(second as OpenGameInitData)
                } else {
                    (third as Function1<OpenGameInitData, Unit>).invoke(second as OpenGameInitData)
                }
            }
            9 -> {
                // Reports the provider wrapped with 2, calls wa.a_2.b(), then logs the click with
                // third and the provider's display name.
                val item = second as ProviderSystemsItem
                (first as Function1<SelectedProviderResult, Unit>).invoke(SelectedProviderResult(item, 2))
                wa.a_2.b()
                AnalyticsEvents.logEvent("providers_search", "provider_button", null, third as String, item.displayname, 28)
            }
            10 -> {
                // Passes the label id with third, then logs the tab filter under the label's
                // title.
                val label = second as IdentifiedLabel
                (first as Function2<Any?, String, Unit>).invoke(label.id, third as String)
                AnalyticsEvents.logEvent("tab_filter", label.title, null, null, null, 124)
            }
            // Resets the three filter states to the past-month range, all statuses and all types.
            11 -> {
                (first as h0_2<Any?>).value = PastMonthRange
                (second as h0_2<Any?>).value = AllStatuses
                (third as h0_2<Any?>).value = AllTypes
            }
            12 -> {
                // The same date reaches both the callback and the calendar's selection.
                val date = second as LocalDate
                (first as Function1<LocalDate, Unit>).invoke(date)
                (third as CalendarState).selectDate(date)
            }
            // Opens email editing, then seeds the field state with the profile email, or an empty
            // string when the email is null.
            13 -> {
                (first as ProfileContactsDataActions).onEmailEdit.invoke(ProfileContactsNavAction)
                (third as h0_2<String>).value = (second as Profile).email ?: ""
            }
            14 -> {
                (first as ProfileContactsDataActions).onPhoneEdit.invoke(ProfileContactsNavAction)
                (third as h0_2<PhoneValue>).value = second as PhoneValue
            }
            // Passes the chosen bonus type, then sets the Boolean state in third to false.
            15 -> {
                (first as Function1<BonusType, Unit>).invoke(second as BonusType)
                (third as h0_2<Boolean>).value = false
            }
            16 -> {
                (first as Function0<Unit>).invoke()
                val expanded = second as h0_2<Boolean>
                expanded.value = !expanded.value
                // When g() returns 0f, h receives 180f; any other value, such as 90f, gives 0f.
                val rotation = third as T0_2
                rotation.h(if (rotation.g() == 0f) 180f else 0f)
            }
            17 -> {
                val details = first as TournamentDetails
                // When no stage id equals selectedStageId, nothing changes; otherwise the state is
                // updated before onStageSelected runs.
                val stage = details.stages.firstOrNull { it.id == details.selectedStageId }
                if (stage != null) {
                    (third as h0_2<TournamentStage>).value = stage
                    (second as TournamentActions).onStageSelected.invoke(stage)
                }
            }
            else -> {
                // Same flow as case 12, except that third is cast through CalendarController to
                // CalendarState.
                val date = second as LocalDate
                (first as Function1<LocalDate, Unit>).invoke(date)
                ((third as CalendarController) as CalendarState).selectDate(date)
            }
        }
    }

    // Returns the peer certificate chain, cleaned when a cleaner is configured.
    fun cleanedCertificates(): List<*> = when (caseId) {
        // When b is null the peer list passes through unchanged; every resulting entry is cast to
        // X509Certificate, so any other certificate type throws ClassCastException.
        23 -> {
            val peerCertificates = second as List<Certificate>
            val chain = (first as J9.g_2).b?.D1(third as String, peerCertificates) ?: peerCertificates
            chain.map { it as X509Certificate }
        }
        else -> {
            // This case requires b to be non-null, because the !! throws otherwise; the chain
            // comes from second's a() and the other argument from third's i.d.
            val cleaner = (first as J9.g_2).b!!
            val chain = (second as J9.s_2).a()
            cleaner.D1((third as J9.a_2).i.d, chain)
        }
    }
}
