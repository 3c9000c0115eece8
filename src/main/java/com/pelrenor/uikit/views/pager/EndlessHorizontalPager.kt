/*
 * Shows a horizontal pager that seems to loop without end. It gives the pager a hundred copies of
 * the item list, starts in the middle, and maps each virtual page back to an item index with
 * modulo. When enabled and there is more than one item, a coroutine moves one page forward every
 * autoScrollDuration milliseconds. It stops while the user drags. An optional indicator is drawn
 * over the bottom centre and receives the current item index.
 */
package com.pelrenor.uikit.views.pager

import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun EndlessHorizontalPager(
    modifier: Modifier = Modifier,
    itemsCount: Int,
    itemContent: @Composable (Int) -> Unit,
    autoScroll: Boolean = true,
    autoScrollDuration: Long = 5000L,
    indicator: (@Composable (Int) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSpacing: Dp = 0.dp
) {
    //держим очень много страниц
    val virtualCount = itemsCount * 100
    // Starting in the middle leaves fifty copies of the list on each side. For example, three
    // items give 300 virtual pages and start page 150, which is item 0.
    val initialPage = virtualCount / 2

    val pageCountLambda: () -> Int = remember(virtualCount) { { virtualCount } }

    val pagerState: PagerState = rememberPagerState(
        pageCount = pageCountLambda,
        initialPage = initialPage
    )
    val isDragging by pagerState.interactionSource.collectIsDraggedAsState()

    //автоскролл
    if (autoScroll && itemsCount > 1) {
        // The key changes when a drag starts or ends, which restarts the effect. A drag cancels
        // the loop, and release begins a fresh full wait.
        LaunchedEffect(!isDragging) {
            delay(autoScrollDuration)
            while (true) {
                // The modulo wraps the last virtual page back to the first. With 300 pages, page
                // 299 goes to 0.
                val next = (pagerState.currentPage + 1) % virtualCount
                pagerState.animateScrollToPage(
                    page = next,
                    animationSpec = spring()
                )
                delay(autoScrollDuration)
            }
        }
    }

    //рендерим страницы
    if (itemsCount > 0) {
        Box(modifier = modifier) {
            HorizontalPager(
                state = pagerState,
                contentPadding = contentPadding,
                pageSpacing = pageSpacing
            ) { page ->
                val logicalIndex = page % itemsCount
                itemContent(logicalIndex)
            }

            //pager.currentPage % itemsCount даёт нам логический индекс для индикатора;
            Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp)) {
                indicator?.invoke(pagerState.currentPage % itemsCount)
            }
        }
    }
}
