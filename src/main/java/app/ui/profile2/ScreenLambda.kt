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
import app.home.MainScreenActions
import app.home.MainScreenViewState
import app.operations.history.OperationHistoryViewModel
import app.operations.history.OperationPeriod
import app.operations.history.OperationStatus
import app.operations.history.OperationType
import app.promo.PromoDetailsViewModel
import app.promo.PromoDetailsViewState
import app.sessions.SessionsViewModel
import app.sessions.SessionsViewState
import app.ui.list.BannerModel
import app.verification.VerificationCallbacks
import verification.VerificationViewModel
import verification.VerificationViewState
import banner.ProfileBannerConfig
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import com.pelrenor.uikit.views.button.BtnFilterWithImage
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.image.AnyImage
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.modal.types.TextModalData
import components.DefaultImageContent
import components.OperationsList
import components.primaryTextColor
import components.promoDetails
import components.screenBackground
import components.showSessions
import kotlin.jvm.internal.Lambda
import kotlin.text.x_2
import org.joda.time.DateTime
import personal.PersonalDataViewModel
import profile.ProfileViewModel
import profile.ProfileViewState
import promo.PromoDetails
import screens.ProfileContent
import screens.WebPageContent
import typography.bodyStyle
import typography.buttonStyle
import verificationui.Verification
import webpage.WebPageViewModel
import widgets.PersonalDataContent
import widgets.ProfileBanner
import widgets.TooltipDataScope

/**
 * One function object serves several composable call sites. The kind picks the content, and the
 * meaning and type of the three captured values change with it.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val kind: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * The arguments follow the compiled composable form: p1 is the content argument, p2 the
     * Composer and p3 the changed-flags bitmask. p1's type depends on kind, and a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Kinds 0, 1, 2, 9 and 11 are dispatched here. Every other kind falls into PaddingContent,
        // which switches on kind again.
        return when (kind) {
            0 -> runComposable({ scope: ImageContentScope -> ImageStateContent(scope) },
                p1 as ImageContentScope, composer, changed)
            1 -> runComposable({ _: AnimatedVisibilityScope -> ProfileBannerContent() },
                p1 as AnimatedVisibilityScope, composer, changed)
            2 -> runComposable({ index: Int -> BannerPage(index) },
                (p1 as Number).toInt(), composer, changed)
            9 -> runComposable({ _: AnimatedVisibilityScope -> PromoActionButton() },
                p1 as AnimatedVisibilityScope, composer, changed)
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
    private fun ImageStateContent(scope: ImageContentScope) {
        // This stays true when the matching slot is null or the state is none of the three types,
        // so the default content is drawn then.
        var drawDefault = true
        // The scope must be an ImageContentScopeImpl, or the cast throws.
        when (val state = (scope as ImageContentScopeImpl).painter.state) {
            is ImageState.Loading -> {
                val loading = capturedFirst as (@Composable ImageContentScope.(ImageState.Loading) -> Unit)?
                if (loading != null) {
                    scope.loading(state)
                    drawDefault = false
                }
            }

            is ImageState.Success -> {
                val success = capturedSecond as (@Composable ImageContentScope.(ImageState.Success) -> Unit)?
                if (success != null) {
                    scope.success(state)
                    drawDefault = false
                }
            }

            is ImageState.Error -> {
                val error = capturedThird as (@Composable ImageContentScope.(ImageState.Error) -> Unit)?
                if (error != null) {
                    scope.error(state)
                    drawDefault = false
                }
            }

            else -> Unit
        }
        if (drawDefault) {
            scope.DefaultImageContent()
        }
    }

    @Composable
    private fun ProfileBannerContent() {
        // The banner's click opens auth through these actions.
        val actions = capturedThird as MainScreenActions
        ProfileBanner(
            Modifier.fillMaxWidth(),
            capturedFirst as ProfileBannerConfig,
            (capturedSecond as MainScreenViewState).profile,
            { actions.openAuth() }
        )
    }

    @Composable
    private fun PromoActionButton() {
        // The same promo instance is shown on the button and passed back to onAction.
        val promo = capturedFirst as PromoDetails
        val onAction = capturedSecond as (PromoDetails) -> Unit
        BtnPrimaryMedium(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            text = promo.actionButton.text,
            onClick = { onAction(promo) },
            isLoading = (capturedThird as MutableState<Boolean>).value,
        )
    }

    @Composable
    private fun BannerPage(index: Int) {
        // The index must be within the list's bounds, or the lookup throws.
        val banner = (capturedFirst as List<BannerModel>)[index]
        // This runs in the composable body, so the event is sent again on every recomposition of
        // this page.
        AnalyticsEvents.logBannerShown(index.toString(), banner.imageUrl, banner.title, null)
        val onBannerClick = capturedSecond as (BannerModel, Int, Context) -> Unit
        val context = capturedThird as Context
        // The click passes the banner, its index and the captured Context together.
        Box(modifier = Modifier.clickable(onClick = { onBannerClick(banner, index, context) })) {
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
        // remember keeps one interaction source across recompositions. With a null indication, the
        // click shows no visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        )
    }

    @Composable
    private fun PaddingContent(padding: PaddingValues) {
        // Kinds 3 to 8 and 10 map to screens. Any other kind that reaches here is rendered as
        // verification.
        when (kind) {
            3 -> WebPageScreenContent(padding)
            4 -> ProfileScreenContent(padding)
            5 -> BalanceScreenContent(padding)
            6 -> OperationHistoryContent(padding)
            // The navigate reference is bound to this particular view model instance.
            7 -> PersonalDataContent(
                padding,
                capturedFirst as Profile?,
                capturedSecond as VerificationCheckResult?,
                (capturedThird as PersonalDataViewModel)::navigate
            )

            8 -> SessionsScreenContent(padding)
            10 -> PromoDetailsScreenContent(padding)
            else -> VerificationScreenContent(padding)
        }
    }

    @Composable
    private fun WebPageScreenContent(padding: PaddingValues) {
        val isLoading = capturedFirst as MutableState<Boolean>
        val url = capturedSecond as State<String?>
        // The web page is composed only once a URL exists. The loader below does not depend on it
        // and can show without a page.
        if (url.value != null) {
            WebPageContent(isLoading, capturedThird as WebPageViewModel, url.value!!, padding)
        }
        // The loader is added alongside the content, not in place of it.
        if (isLoading.value) {
            PreLoaderContent(screenBackground())
        }
    }

    @Composable
    private fun ProfileScreenContent(padding: PaddingValues) {
        val profile = capturedFirst as Profile?
        val viewModel = capturedSecond as ProfileViewModel
        val state = capturedThird as State<ProfileViewState>
        // With no profile, only the loader can appear.
        if (profile != null) {
            ProfileContent(padding, profile, state.value.variables, viewModel::navigate)
        }
        if (state.value.isLoading) {
            PreLoaderContent()
        }
    }

    @Composable
    private fun BalanceScreenContent(padding: PaddingValues) {
        val state = capturedFirst as State<BalanceUiState>
        val viewModel = capturedSecond as BalanceViewModel
        val onDismissRequest = capturedThird as () -> Unit
        // The scaffold padding wraps both the loader and the tooltip.
        Box(modifier = Modifier.padding(padding)) {
            if (state.value.isLoading) {
                PreLoaderContent()
            }
            val tooltip = state.value.toolTipData
            // The tooltip is composed only while the state holds tooltip data.
            if (tooltip != null) {
                TooltipDataScope(
                    Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    tooltip,
                    state.value.profile,
                    state.value.pinCoinsParams,
                    state.value.variables,
                    viewModel::navigate,
                    onDismissRequest,
                )
            }
        }
    }

    @Composable
    private fun OperationHistoryContent(padding: PaddingValues) {
        val viewModel = capturedFirst as OperationHistoryViewModel
        val onFilterClick = capturedThird as () -> Unit
        // Only the top inset of the scaffold padding is applied. The bottom and side insets are
        // not used here.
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
                    val allOperations = viewModel.operationType.value == OperationType.All
                    // The first title needs both type and status at All. The date range does not
                    // change the title.
                    val title = if (allOperations && viewModel.operationStatus.value == OperationStatus.All) {
                        stringResource(2131886149)
                    } else {
                        stringResource(2131886165)
                    }
                    Text(title, color = primaryTextColor(), style = x_2.bodyStyle)

                    // Timestamps of a custom period are in seconds
                    val periodText = when (viewModel.dateRange.value) {
                        // Custom periods are multiplied by 1000 for DateTime. For example, 86400
                        // seconds becomes 86400000 milliseconds, and both ends are formatted as
                        // day.month.
                        OperationPeriod.Recent -> stringResource(2131886158)
                        OperationPeriod.Default -> stringResource(2131886157)
                        is OperationPeriod.Custom -> stringResource(
                            2131886156,
                            DateTime(viewModel.dateRange.value.from * 1000).toString("dd.MM"),
                            DateTime(viewModel.dateRange.value.to * 1000).toString("dd.MM")
                        )
                    }
                    Text(periodText, color = primaryTextColor(), style = x_2.bodyStyle)
                }
                // The plain icon is shown only while every filter keeps its default value
                val filterIcon = if (viewModel.dateRange.value == OperationPeriod.Default &&
                    viewModel.operationType.value == OperationType.All &&
                    viewModel.operationStatus.value == OperationStatus.All
                ) 2131231384 else 2131231385
                val filterState = remember { mutableStateOf(true) }
                // The icon chosen above tells the user whether any filter differs from its
                // default.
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
                    x_2.buttonStyle
                )
            }
            // This gap separates the header row from the list.
            Spacer(modifier = Modifier.height(12.dp))
            // The list follows the view model's operations, whatever filters are set.
            OperationsList(viewModel.operations)
        }
    }

    @Composable
    private fun SessionsScreenContent(padding: PaddingValues) {
        val state = capturedFirst as State<SessionsViewState>
        val viewModel = capturedSecond as SessionsViewModel
        val modalData = capturedThird as TextModalData
        showSessions(
            padding,
            state.value.currentSession,
            state.value.sessionsFlow,
            { viewModel.showModal(modalData) }
        )
        if (state.value.isLoading) {
            PreLoaderContent()
        }
    }

    @Composable
    private fun PromoDetailsScreenContent(padding: PaddingValues) {
        val state = capturedFirst as State<PromoDetailsViewState>
        val viewModel = capturedSecond as PromoDetailsViewModel
        val context = capturedThird as Context
        // Details are composed only while a promo is present, but the loader can still show
        // without one.
        if (state.value.promo != null) {
            // The action callback pairs the clicked promo with the captured Context.
            promoDetails(
                padding,
                state.value.promo!!,
                { promo -> viewModel.onActionClick(promo, context) }
            )
        }
        if (state.value.isLoading) {
            PreLoaderContent()
        }
    }

    @Composable
    private fun VerificationScreenContent(padding: PaddingValues) {
        val viewModel = capturedSecond as VerificationViewModel
        Verification(
            padding,
            capturedFirst as VerificationCheckResult?,
            VerificationCallbacks({ viewModel.startVerification() }, { viewModel.openSupport() }),
            { viewModel.navigateBack() }
        )
        // The loader is composed after the verification content, not in place of it.
        if ((capturedThird as State<VerificationViewState>).value.isLoading) {
            PreLoaderContent()
        }
    }
}
