/*
 * Wraps one navigation call as a no-argument callback that sends the view model to the menu item's
 * navigation action.
 */
package app.navigation4

class AssignAction(
    private val target: NavigationViewModel,
    private val source: MenuNavItemData,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        this.target.navigateTo(this.source.navAction)
    }
}
