package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.operations.history.OperationItemsLambda
import app.sessions.SessionRow
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.Operation
import com.pelrenor.data.network.retrofit.dto.response.Session
import com.pelrenor.uikit.views.button.BtnPrimaryLarge
import kotlinx.coroutines.flow.Flow
import palette.Palette

// The parts that app.ui.profile2.ScreenLambda's screen bodies call.

fun screenBackground(): Color = Palette.background

/** The operations history's list, page by page, each day's first operation under its date. */
@Composable
fun OperationsList(operations: Flow<PagingData<Operation>>) {
    val items = operations.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxSize()) {
        items(items.itemCount) { index -> OperationItemsLambda(items, 0)(index) }
    }
}

/** This device's session first, then the others page by page; [onCloseOthers] asks before closing the others. */
@Composable
fun showSessions(padding: PaddingValues, currentSession: Session?, sessionsFlow: Flow<PagingData<Session>>, onCloseOthers: () -> Unit) {
    val sessions = sessionsFlow.collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize().padding(padding)) {
        LazyColumn(Modifier.weight(1f)) {
            currentSession?.let { current -> item { SessionRow(current, true) } }
            items(sessions.itemCount) { index -> sessions[index]?.let { SessionRow(it, false) } }
        }
        if (sessions.itemCount > 0) {
            BtnPrimaryLarge(modifier = Modifier.fillMaxWidth().padding(16.dp), text = stringResource(R.string.sessions_close_others), onClick = onCloseOthers)
        }
    }
}
