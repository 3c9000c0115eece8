/*
 * Shows a Material 3 date picker dialog that opens on today and reports the chosen day as a
 * dd.MM.yyyy string. The caller owns visibility: the dismiss button, an outside dismiss and
 * confirm all call datePickerVisibility(false), and only confirm with a selection also calls date.
 */
package com.pelrenor.uikit.views.dialog

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    datePickerVisibility: (isVisible: Boolean) -> Unit,
    date: (value: String) -> Unit,
    confirmBtnText : String,dismissBtnText : String
) {
    // One reading of the clock seeds both the selection and the displayed month, so the dialog
    // opens with today selected.
    val currentTimeMillis = System.currentTimeMillis()
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = currentTimeMillis,
        initialDisplayedMonthMillis = currentTimeMillis,
        yearRange = DatePickerDefaults.YearRange,
        selectableDates = DatePickerDefaults.AllDates
    )

    // The picker's millis mark UTC midnight, so formatting in UTC keeps the chosen day, where a
    // zone such as UTC-5 would show the day before; a null selection sends nothing to date.
    androidx.compose.material3.DatePickerDialog(
        onDismissRequest = { datePickerVisibility(false) },

        confirmButton = {
            TextButton(onClick = {
                datePickerVisibility(false)
                val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val datePicked = datePickerState.selectedDateMillis?.let { dateFormat.format(
                    Date(it)
                ) }
                datePicked?.let { date(it) }
            }) {
                Text(confirmBtnText)
            }
        },
        dismissButton = {
            TextButton(onClick = { datePickerVisibility(false) }) {
                Text(dismissBtnText)
            }
        }
    ) {
        DatePicker(
            state = datePickerState,
        )
    }
}
