package app.operations.history

import androidx.compose.runtime.internal.composableLambdaInstance
import app.dispatch3.ComposeLambda
import com.pelrenor.uikit.views.modal.CustomModalData
import filters.UpdateFiltersHandler

class OperationFiltersModal(
    filtersData: FiltersData,
    updateFilters: UpdateFiltersHandler
) : CustomModalData(
    composableLambdaInstance(
        1767569104,
        true,
        ComposeLambda(
            10,
            filtersData,
            updateFilters
        )
    )
) {

    /**
     * Stays null unless a caller assigns it after construction.
     */
    var onDismiss: Function1<*, *>? = null


}
