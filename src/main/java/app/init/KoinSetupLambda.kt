package app.init

import android.app.Application
import app.balance.ProfileSyncManager
import app.balance.PutNamedStringAction
import app.di.modules.AppModules
import app.ui.list.AppScreens
import com.pelrenor.AppPelreNor
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.withContext

/**
 * Variant 0 is the Koin start block, and every other value handles a String token.
 */
class KoinSetupLambda(
    @JvmField val app: AppPelreNor,
    @JvmField val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                // Koin start: logger, Android context and the application modules
                val koinApplication = arg as ha.a_2
                // The logger is installed first so the INFO checks below query it.
                koinApplication.a.e = da.a_2(0)
                val koin = koinApplication.a
                val info = na.a_2.INFO
                if ((koin.e as na.b_2).c(info)) {
                    (koin.e as na.b_2).d(info, "[init] declare Android Context")
                }
                // Both branches register the same app, and only the first argument to g2.m_2
                // differs.
                if (app is Application) {
                    koin.e(O7.A_2.b(P8.F_2.Y(g2.m_2(4, app))), true, false)
                } else {
                    koin.e(O7.A_2.b(P8.F_2.Y(g2.m_2(5, app))), true, false)
                }
                val modules = O7.A_2.b(AppModules.appModule)
                // Timing is measured only when INFO is enabled, and both branches load the same
                // modules. For example, 2,500,000 ns elapsed logs 2.5 ms.
                if ((koin.e as na.b_2).c(info)) {
                    val start = System.nanoTime()
                    koin.e(modules, koinApplication.b, false)
                    val elapsedMs = (System.nanoTime() - start) / 1E6
                    val size = ((koin.b as D7.m_2).e as Map<*, *>).size
                    (koin.e as na.b_2).b(info, "Started $size definitions in $elapsedMs ms")
                } else {
                    koin.e(modules, koinApplication.b, false)
                }
                return Unit
            }
            else -> {
                // A non-String argument throws here. The token is written on appScope, so invoke
                // returns before the write finishes.
                val token = arg as String
                wa.a_2.b(arrayOf<Any?>())
                AppScreens.launch(app.appScope, null, null, {
                    val repository = app.repositoryLazy.value as ProfileSyncManager
                    withContext(repository.contextOf(repository.dispatcher), PutNamedStringAction(token, null))
                }, 3)
                return Unit
            }
        }
    }
}
