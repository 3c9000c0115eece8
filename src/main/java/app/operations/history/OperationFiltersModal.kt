/*
 * Wraps the filter sheet as modal data whose content renders the history sheet widgets with the
 * given filters, update handler and sheet state.
 */
package app.operations.history

import com.pelrenor.uikit.views.modal.CustomModalData
import components.HistoryWidgets
import filters.UpdateFiltersHandler

class OperationFiltersModal(
    filtersData: FiltersData,
    updateFilters: UpdateFiltersHandler
) : CustomModalData(
    { sheetState ->
        HistoryWidgets.SheetContent(
            filtersData,
            updateFilters,
            sheetState
        )
    }
) {

    var onDismiss: Function1<*, *>? = null


}
