package app.navigation4

import app.ui.list.AppScreens
import N.Composer
import N.ComposerImpl
import kotlin.jvm.functions.Function2

class ComposeIconLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and skipping is allowed
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).H()) {
            (composer as ComposerImpl).V()
        } else {
            // The icon is drawn with an empty content description.
            androidx.compose.foundation.a_2.c(
                AppScreens.painterResource(2131231187, composer), "", null,
                null, null,
                0f, null, composer, 56, 124
            )
        }
    }

    companion object {
        /**
         * It holds no state, so one shared instance serves every call.
         */
        val instance = ComposeIconLambda()
    }
}
