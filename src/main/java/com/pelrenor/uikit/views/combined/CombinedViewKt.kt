/*
 * Shows progress toward a next level as a full-width row, with a comment label at the left and
 * "sum/sumToNextLevel" at the right. Two composables lay this out in the same way and differ only
 * in text size and colours. A preview stacks one of each.
 */
package com.pelrenor.uikit.views.combined

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.list.AppScreens
import app.ui.text.label10Pt
import app.ui.text.label12Pt
import app.ui.text.value10Pt
import app.ui.text.value12Pt
import kotlin.text.Typography

// Full-width row: comment on the left, "sum/sumToNextLevel" on the right.
@Composable
fun SumToNextLevelRow12Pt(
    sum: String,
    sumToNextLevel: String,
    comment: String = ""
) {
    // SpaceBetween pins the comment to the start and the sum group to the end, so the group stays
    // right-aligned even when the comment is blank.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = comment,
            color = AppScreens.labelColor(),
            style = Typography.label12Pt,
        )

        // The inner Row keeps the sum and its denominator side by side, so the free space goes
        // only between the comment and this group.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In the 12pt version the sum uses the accent value colour, and the denominator is
            // dimmed to the secondary label colour.
            Text(
                text = sum,
                color = AppScreens.accentValueColor(),
                style = Typography.value12Pt
            )
            Text(
                text = "/$sumToNextLevel",
                color = AppScreens.secondaryLabelColor(),
                style = Typography.label12Pt
            )
        }
    }
}

// Full-width row: comment on the left, "sum/sumToNextLevel" on the right.
@Composable
fun SumToNextLevelRow10Pt(
    sum: String,
    sumToNextLevel: String,
    comment: String = ""
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = comment,
            color = AppScreens.labelColor(),
            style = Typography.label10Pt,
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In the 10pt version the sum uses the plain value colour, and the denominator uses
            // the ordinary label colour.
            Text(
                text = sum,
                color = AppScreens.valueColor(),
                style = Typography.value10Pt
            )
            Text(
                text = "/$sumToNextLevel",
                color = AppScreens.labelColor(),
                style = Typography.label10Pt
            )
        }
    }
}

@Preview
@Composable
fun SamplePreview() {
    Column(modifier = Modifier){
        SumToNextLevelRow12Pt("5000", "50000.0", comment = "comment")
        Spacer(modifier = Modifier.height(16.dp))
        // No comment is passed here, so the default empty string leaves the left side blank.
        SumToNextLevelRow10Pt("5000.0", "50000.0")
    }


}
