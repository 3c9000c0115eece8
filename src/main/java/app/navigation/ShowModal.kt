/*
 * Navigation event that carries the data of one modal to show.
 */
package app.navigation

import com.pelrenor.uikit.views.modal.AppModalData

data class ShowModal(val modalData: AppModalData) : NavigationEvent()
