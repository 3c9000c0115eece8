package app.ui.text

import androidx.compose.ui.text.font.FontWeight
import typography.appTextStyle

// Label and value styles of the balance rows, by point size.

val Typography.label10Pt get() = appTextStyle(10)
val Typography.label12Pt get() = appTextStyle(12)
val Typography.value10Pt get() = appTextStyle(10, FontWeight.Bold)
val Typography.value12Pt get() = appTextStyle(12, FontWeight.Bold)
