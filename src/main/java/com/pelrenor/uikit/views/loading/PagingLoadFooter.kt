/*
 * Shows the footer of a paged list, sized to the parent's width: a centered spinner while a page
 * loads and a retry button when loading fails. For any other load state it emits nothing, so it
 * takes no space in the list.
 */
package com.pelrenor.uikit.views.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.pelrenor.uikit.views.button.BtnPrimaryLarge

@Composable
fun PagingLoadFooter(
    loadState : LoadState,
    buttonTitle : String,
    retry : () -> Unit
) {
    // The padded box is only composed for Loading or Error, so a NotLoading state adds no 20 dp
    // gap above or below.
    if (loadState is LoadState.Loading || loadState is LoadState.Error) {
        Box(Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 20.dp), contentAlignment = Alignment.Center) {
            if (loadState is LoadState.Loading) {
                PreLoader()
            }
            if (loadState is LoadState.Error) {
                // Tapping the button calls the caller's retry lambda as it is; the button's label
                // comes from buttonTitle.
                BtnPrimaryLarge(modifier = Modifier.fillMaxWidth().padding(start = 32.dp, end = 32.dp), text = buttonTitle, onClick = retry)
            }
        }
    }
}

@PreviewAll
@Composable
private fun PagingLoadFooterPreview() {
    // The preview stacks both visible states with an 8 dp gap so they can be compared at once.
    Column(Modifier) {
        PagingLoadFooter(LoadState.Loading, "Retry") {}
        Spacer(Modifier.height(8.dp))
        PagingLoadFooter(LoadState.Error(Exception()), "Retry") {}
    }
}
