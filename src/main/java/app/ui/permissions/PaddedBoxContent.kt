/*
 * Composable called like a function with PaddingValues. It applies the padding first, then fills
 * the space that remains and centres a notification icon in it.
 */
package app.ui.permissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelrenor.R

object PaddedBoxContent {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Box filling the padded area, with the image aligned inside it.
        Box(Modifier.padding(paddingValues).fillMaxSize(), contentAlignment = Alignment.Center) {
            // The size is fixed at 132 dp however much room the padding leaves.
            Image(painterResource(R.drawable.ic_notification), "", Modifier.size(132.dp))
        }
    }
}
