package app.init

import app.balance.ProfileSyncManager
import app.balance.PutNamedStringAction
import app.di.modules.AppModules
import com.pelrenor.AppPelreNor
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import timber.log.Timber

/**
 * Variant 0 is the Koin start block, and every other value handles a String token.
 */
class KoinSetupLambda(
    @JvmField val app: AppPelreNor,
    @JvmField val variant: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // Koin start: logger, Android context and the application modules
                val koinApplication = arg as KoinApplication
                // The logger is installed first, so the context and module steps below log to it
                // at INFO, "Started N definitions in T ms" among them.
                koinApplication.androidLogger()
                koinApplication.androidContext(app)
                koinApplication.modules(AppModules.appModule)
                return Unit
            }
            else -> {
                // A non-String argument throws here. The token is written on appScope, so invoke
                // returns before the write finishes.
                val token = arg as String
                Timber.d(token)
                app.appScope.launch {
                    val repository = app.repositoryLazy.value as ProfileSyncManager
                    with(repository) { context.internalStore.edit(PutNamedStringAction(token, null) as suspend (MutablePreferences) -> Unit) }
                }
            }
        }
    }
}
