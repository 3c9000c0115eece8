/*
 * An 8 dp rounded-corner shape, shared under the name popupShape.
 */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val popupShape = RoundedCornerShape(8.dp)
