package app.callbacks

import a.I
import a.J_2
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import o9.s_2
import o9.x_2

object ActivityResolver {
    val LocalActivity: ProvidableCompositionLocal<I?> = compositionLocalOf { null }

    /** Looks up the owner from the composition local, then the view tree, then the context chain. */
    @Composable
    fun findActivity(): I? {
        val activity = LocalActivity.current
        if (activity != null) return activity

        val v = LocalView.current
        val fromView = x_2.n(x_2.r(s_2.f(J_2.e, v), J_2.i)) as I?

        if (fromView != null) return fromView

        var ctx = LocalContext.current
        // Unwraps one ContextWrapper per step, so a starting context that is not a ContextWrapper
        // is never checked and yields null.
        while (ctx is ContextWrapper) {
            if (ctx is I) return ctx
            ctx = ctx.baseContext
        }
        return null
    }
}
