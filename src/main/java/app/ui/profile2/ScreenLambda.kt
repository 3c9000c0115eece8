/*
 * Draws several Compose screens and widgets from one three-argument callable whose integer kind
 * picks what is drawn. The three captured values mean something different for each kind and are
 * cast on use. invoke casts the second and third arguments to the Composer and the changed bits.
 * It passes the first argument, cast to the type the kind expects, to a composable reached either
 * directly or through PaddingContent. Screen kinds read their view model state through State
 * objects, so that content recomposes when that state changes.
 */
package app.ui.profile2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.balance2.BalanceUiState
import app.balance2.BalanceViewModel
import app.common.AnalyticsEvents
import app.operations.history.OperationHistoryViewModel
import app.operations.history.HistoryStatus
import app.operations.history.MenuItem
import app.operations.history.PastMonthRange
import app.operations.history.PastWeekRange
import app.promo.PromoDetailsViewModel
import app.promo.PromoDetailsViewState
import app.sessions.SessionsViewModel
import app.sessions.SessionsViewState
import app.banners.BannerModel
import app.verification.VerificationCallbacks
import verification.VerificationViewModel
import verification.VerificationViewState
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import com.pelrenor.uikit.views.button.BtnFilterWithImage
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.image.AnyImage
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.modal.types.TextModalData
import coil.compose.AsyncImagePainter.State as ImageState
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import components.OperationsList
import theme.primaryTextColor
import components.promoDetails
import components.screenBackground
import components.showSessions
import kotlin.jvm.internal.Lambda
import org.joda.time.DateTime
import profile.ActionDispatcher
import profile.CheckoutViewModel
import profile.ProfileContent
import profile.ProfileViewState
import promo.PromoDetails
import typography.bodyStyle
import typography.buttonTextStyle
import verificationui.Verification
import app.balance2.TooltipDataScope

/**
 * Acts as a function of arity 3 (argument, composer, changed), and a kind's captured values must
 * have the types its branch casts them to or a ClassCastException follows. Kind 0 wants three
 * nullable image slots, kind 2 a banner list, click handler and Context, and kind 11 a click
 * callback. Every screen kind takes a state, a view model or callback, and a third value.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val kind: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * The first argument must match the kind's expected type (image scope, page index, animation
     * scope, Modifier or PaddingValues). Any kind outside 0, 2, 9 and 11 must therefore be given
     * PaddingValues.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Kinds 0, 2, 9 and 11 are dispatched here. Every other kind falls into PaddingContent,
        // which switches on kind again.
        return when (kind) {
            // All three captured values here are optional slots for the loading, success and error
            // states of the image.
            0 -> runComposable({ scope: SubcomposeAsyncImageScope -> ImageStateContent(scope) },
                p1 as SubcomposeAsyncImageScope, composer, changed)
            // The argument is the page index, which BannerPage uses to pick an entry from the
            // captured list.
            2 -> runComposable({ index: Int -> BannerPage(index) },
                (p1 as Number).toInt(), composer, changed)
            // The animation scope is accepted but not used; the button only reads the captured
            // values.
            9 -> runComposable({ _: AnimatedVisibilityScope -> PromoActionButton() },
                p1 as AnimatedVisibilityScope, composer, changed)
            // This kind returns a Modifier rather than Unit, which is why invoke returns Any?.
            11 -> runComposable({ modifier: Modifier -> clickableWithoutIndication(modifier) },
                p1 as Modifier, composer, changed)
            else -> runComposable({ padding: PaddingValues -> PaddingContent(padding) },
                p1 as PaddingValues, composer, changed)
        }
    }

    // Calls a composable lambda through its compiled (argument, composer, changed) form.
    private fun <T, R> runComposable(
        content: @Composable (T) -> R,
        argument: T,
        composer: Composer,
        changed: Int
    ): R = (content as (T, Composer, Int) -> R).invoke(argument, composer, changed)

    // Each image state draws its own slot when one is given, otherwise the default content is drawn.
    @Composable
    private fun ImageStateContent(scope: SubcomposeAsyncImageScope) {
        // Starts true, so the default content is drawn for any state without a slot and for states
        // other than these three. For example, an Empty state or a Success with a null second
        // value draws the default image.
        var drawDefault = true
        when (val state = scope.painter.state) {
            is ImageState.Loading -> {
                // A null first value means no loading slot was given.
                val loading = capturedFirst as (@Composable SubcomposeAsyncImageScope.(ImageState.Loading) -> Unit)?
                if (loading != null) {
                    scope.loading(state)
                    drawDefault = false
                }
            }

            is ImageState.Success -> {
                val success = capturedSecond as (@Composable SubcomposeAsyncImageScope.(ImageState.Success) -> Unit)?
                if (success != null) {
                    scope.success(state)
                    drawDefault = false
                }
            }

            is ImageState.Error -> {
                val error = capturedThird as (@Composable SubcomposeAsyncImageScope.(ImageState.Error) -> Unit)?
                if (error != null) {
                    scope.error(state)
                    drawDefault = false
                }
            }

            else -> Unit
        }
        // Runs after the when, so at most one of the slot or the default content is drawn per
        // recomposition.
        if (drawDefault) {
            scope.SubcomposeAsyncImageContent()
        }
    }

    @Composable
    private fun PromoActionButton() {
        // The first value is the promo, the second the action callback, and the third a
        // MutableState that turns the button into its loading form.
        val promo = capturedFirst as PromoDetails
        val onAction = capturedSecond as (PromoDetails) -> Unit
        // The label becomes an empty string when the promo has no action button or the button has
        // no name. Reading the MutableState here makes the button recompose when that flag flips.
        BtnPrimaryMedium(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            text = promo.actionButton?.name.orEmpty(),
            onClick = { onAction(promo) },
            isLoading = (capturedThird as MutableState<Boolean>).value,
        )
    }

    @Composable
    fun BannerPage(index: Int) {
        // The list is indexed directly, so the index must be in range. For example, index 3 on a
        // two-element list throws.
        val banner = (capturedFirst as List<BannerModel>)[index]
        // This runs in an effect keyed on the banner and index, so recomposition does not send the
        // event again.
        LaunchedEffect(banner, index) {
            // The position is sent as text, so page 0 is logged as "0".
            AnalyticsEvents.logEvent("slider", "top_slider_show", text = banner.title, url = banner.imageUrl, position = index.toString())
        }
        val onBannerClick = capturedSecond as (BannerModel, Int, Context) -> Unit
        val context = capturedThird as Context
        // A click hands the banner, its index and the captured Context to the callback.
        Box(modifier = Modifier.clickable(onClick = { onBannerClick(banner, index, context) })) {
            // Each banner is drawn full width at a fixed 164 dp height and cropped to fill it.
            AnyImage(
                banner.imageUrl,
                Modifier
                    .fillMaxWidth()
                    .height(164.dp),
                ContentScale.Crop
            )
        }
    }

    @Composable
    private fun clickableWithoutIndication(modifier: Modifier): Modifier {
        val onClick = capturedFirst as () -> Unit
        // remember keeps one interaction source across recompositions. With a null indication, a
        // click shows no visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        )
    }

    @Composable
    fun PaddingContent(padding: PaddingValues) {
        // Kinds 4, 5, 6, 8 and 10 map to screens. Any other kind that reaches here is rendered as
        // verification.
        when (kind) {
            4 -> ProfileScreenContent(padding)
            5 -> BalanceScreenContent(padding)
            6 -> OperationHistoryContent(padding)
            8 -> SessionsScreenContent(padding)
            10 -> PromoDetailsScreenContent(padding)
            else -> VerificationScreenContent(padding)
        }
    }

    @Composable
    private fun ProfileScreenContent(padding: PaddingValues) {
        // The profile may be null. The content is then skipped, but the loader can still show.
        val profile = capturedFirst as Profile?
        val viewModel = capturedSecond as CheckoutViewModel
        val state = capturedThird as State<ProfileViewState>
        if (profile != null) {
            ProfileContent(padding, profile, state.value.variables, ActionDispatcher(viewModel))
        }
        // Checked separately from the profile, so the loader can appear together with the content
        // or alone.
        if (state.value.loading) {
            PreLoaderContent()
        }
    }

    @Composable
    private fun BalanceScreenContent(padding: PaddingValues) {
        val state = capturedFirst as State<BalanceUiState>
        val viewModel = capturedSecond as BalanceViewModel
        val onDismissRequest = capturedThird as () -> Unit
        // Only this kind applies the full padding, via the enclosing Box.
        Box(modifier = Modifier.padding(padding)) {
            if (state.value.loading) {
                PreLoaderContent()
            }
            val tooltip = state.value.toolTipData
            // The tooltip is drawn only when the state carries tooltip data. Its actions go to the
            // view model's onAction and its dismissal to the captured callback.
            if (tooltip != null) {
                TooltipDataScope(
                    Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    tooltip,
                    state.value.profile,
                    state.value.pinCoinsParams,
                    state.value.variables,
                    viewModel::onAction,
                    onDismissRequest,
                )
            }
        }
    }

    @Composable
    private fun OperationHistoryContent(padding: PaddingValues) {
        // The first value is the history view model, and the third is the callback for the filter
        // button.
        val viewModel = capturedFirst as OperationHistoryViewModel
        val onFilterClick = capturedThird as () -> Unit
        // Only the top part of the padding is applied; the bottom and side insets are not.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(screenBackground(), RectangleShape)
                .padding(top = padding.calculateTopPadding())
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    val allOperations = viewModel.filters.value == MenuItem.ALL
                    // The first title is chosen only when both the operation filter and the
                    // session filter are ALL. The date range plays no part in this choice.
                    val title = if (allOperations && viewModel.sessions.value == HistoryStatus.ALL) {
                        stringResource(2131886149)
                    } else {
                        stringResource(2131886165)
                    }
                    Text(title, color = primaryTextColor(), style = Typography.bodyStyle)

                    // Timestamps of a custom period are in seconds
                    val periodText = when (viewModel.dateRange.value) {
                        // Any range other than the past week or month takes the last branch. There
                        // each bound is multiplied by 1000 because DateTime expects milliseconds.
                        // For example, 86400 seconds becomes 86400000 ms, which is shown as day
                        // and month.
                        PastWeekRange -> stringResource(2131886158)
                        PastMonthRange -> stringResource(2131886157)
                        else -> stringResource(
                            2131886156,
                            DateTime(viewModel.dateRange.value.startEpochSeconds * 1000).toString("dd.MM"),
                            DateTime(viewModel.dateRange.value.endEpochSeconds * 1000).toString("dd.MM")
                        )
                    }
                    Text(periodText, color = primaryTextColor(), style = Typography.bodyStyle)
                }
                // The plain icon is shown only while every filter keeps its default value
                val filterIcon = if (viewModel.dateRange.value == PastMonthRange &&
                    viewModel.filters.value == MenuItem.ALL &&
                    viewModel.sessions.value == HistoryStatus.ALL
                ) 2131231384 else 2131231385
                val filterState = remember { mutableStateOf(true) }
                BtnFilterWithImage(
                    Modifier,
                    stringResource(2131886169),
                    filterIcon,
                    { onFilterClick() },
                    true,
                    18.dp,
                    8.dp,
                    40.dp,
                    125.dp,
                    Typography.buttonTextStyle
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The list receives whatever paged operations value the view model holds at this
            // recomposition.
            OperationsList(viewModel.pagedOperations.value)
        }
    }

    @Composable
    private fun SessionsScreenContent(padding: PaddingValues) {
        // The first value is the sessions state, the second the view model and the third the data
        // for the modal.
        val state = capturedFirst as State<SessionsViewState>
        val viewModel = capturedSecond as SessionsViewModel
        val modalData = capturedThird as TextModalData
        // The callback opens the modal with the same captured data each time.
        showSessions(
            padding,
            state.value.currentSession,
            state.value.sessionsFlow,
            { viewModel.showModal(modalData) }
        )
        // The loader is drawn after the session list whenever the state reports loading.
        if (state.value.loading) {
            PreLoaderContent()
        }
    }

    @Composable
    private fun PromoDetailsScreenContent(padding: PaddingValues) {
        // The first value is the promo state, the second the view model and the third a Context
        // passed along with each action click.
        val state = capturedFirst as State<PromoDetailsViewState>
        val viewModel = capturedSecond as PromoDetailsViewModel
        val context = capturedThird as Context
        // Details are drawn only once a promo is present, which is why the non-null assertion
        // below holds. While loading with no promo, only the loader shows.
        if (state.value.promo != null) {
            promoDetails(
                padding,
                state.value.promo!!,
                { promo -> viewModel.onActionClick(promo, context) }
            )
        }
        if (state.value.loading) {
            PreLoaderContent()
        }
    }

    @Composable
    private fun VerificationScreenContent(padding: PaddingValues) {
        // The first value is the nullable check result, the second the view model and the third
        // its loading state.
        val viewModel = capturedSecond as VerificationViewModel
        // The two callbacks start verification and open support, and the last argument navigates
        // back. All three go through the view model.
        Verification(
            padding,
            capturedFirst as VerificationCheckResult?,
            VerificationCallbacks({ viewModel.startVerification() }, { viewModel.openSupport() }),
            { viewModel.navigateBack() }
        )
        // The loading flag is read through State, so the loader appears and disappears as the view
        // model updates it.
        if ((capturedThird as State<VerificationViewState>).value.isLoading) {
            PreLoaderContent()
        }
    }
}
