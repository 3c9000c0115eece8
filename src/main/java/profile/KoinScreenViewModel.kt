package profile

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/** A route's view model from its Koin definition, kept by the route's back-stack entry. */
@OptIn(KoinInternalApi::class)
@Composable
inline fun <reified T : ViewModel> koinScreenViewModel(): T =
    viewModel(factory = KoinViewModelFactory(T::class, GlobalContext.get().scopeRegistry.rootScope))
