package app.navigation4

class AssignAction(
    private val target: MarketingActionsNavigation,
    private val source: MenuNavItem,
    private val kind: Int
) : () -> Unit {

    /**
     * Each call navigates target to the navAction that source holds at that moment.
     */
    override fun invoke() {
        this.target.navigateTo(this.source.navAction)
    }
}
