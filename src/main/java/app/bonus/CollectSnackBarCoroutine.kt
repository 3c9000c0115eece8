/*
 * Collects the view model's snack bar messages until cancelled and shows each one through
 * SnackBarCollector with the given text.
 */
package app.bonus

class CollectSnackBarCoroutine(val vm: BonusesViewModel, val string: String) {
    suspend operator fun invoke() {
        vm.snackBarFlow
            .collect(
                SnackBarCollector(
                    vm, string
                )
            )
    }
}
