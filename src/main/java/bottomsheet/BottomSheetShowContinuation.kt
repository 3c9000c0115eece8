/*
 * Suspending call that only delegates to e on the navigator's sheet state.
 */
package bottomsheet

internal suspend fun BottomSheetNavigator.show() {
    sheetState.e()
}
