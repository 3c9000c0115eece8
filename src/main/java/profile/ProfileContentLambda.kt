/*
 * Kind 0 draws AccountScreens.ProfileHeader, kind 1 AccountScreens.ProfileSummary and any other
 * value ProfileScreens.ProfileCard; each receives the same profile, action callback and composer.
 */
package profile

import N.n_2
import N.t_2
import app.event.AccountScreens
import screens.ProfileScreens
import com.pelrenor.data.network.retrofit.dto.response.Profile
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Recomposes the profile content chosen by kind.
class ProfileContentLambda(
    val profile: Profile,
    val onAction: Function1<Any, Unit>,
    val changed: Int,
    val kind: Int
) : Function2<n_2, Int, Unit> {
    /**
     * The incoming flags argument is ignored; each branch passes changed with its lowest bit set
     * through t_2.K, so changed 4 becomes 5.
     */
    override operator fun invoke(composer: n_2, flags: Int) {
        when (kind) {
            0 -> AccountScreens.ProfileHeader(
                profile,
                onAction,
                composer,
                t_2.K(changed or 1)
            )

            1 -> AccountScreens.ProfileSummary(
                profile,
                onAction,
                composer,
                t_2.K(changed or 1)
            )

            else -> ProfileScreens.ProfileCard(
                profile,
                onAction,
                composer,
                t_2.K(changed or 1)
            )
        }
    }
}
