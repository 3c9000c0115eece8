package com.pelrenor.uikit.views.topbar

import B0.C_2

import G.M3_2
import G.y_2

import M0.i_2

import Z.o_2
import Z.r_2

import app.ui.list.j_2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2

import com.pelrenor.uikit.R

import kotlin.text.x_2

@Composable
fun TopBar(
    title: String,
    titleAlign: i_2? = null,
    titleStyle: C_2? = null,
    elevation: Float = 10f,
    textModifier: r_2? = null,
    navigate: (() -> Unit)? = null
) {
    // Remembered so the same source survives recomposition of the click handler below.
    val interactionSource = remember { MutableInteractionSource() }
    G.C_2.b(
        backgroundColor = j_2.j4(),
        elevation = elevation,
        contentPadding = y_2.b
    ) {
        // Clickable navigation icon, shown only when a navigation action is given
        if (navigate != null) {
            a_2.c(
                painter = j_2.Z4(R.drawable.ic_arrow_white),
                contentDescription = null,
                modifier = a_2.k(
                    d_2.q(d_2.f(o_2.b, 20f), 20f),
                    interactionSource = interactionSource,
                    indication = null
                ) { navigate.invoke() }
            )
        }
        // A caller's textModifier replaces the default whole, so the 8/24 padding and the 1f
        // weight are dropped with it. Null titleAlign or titleStyle fall back to their defaults.
        M3_2.b(
            text = title,
            modifier = textModifier
                ?: androidx.compose.foundation.layout.a_2.t(d_2.d(o_2.b, 1f), start = 8f, end = 24f),
            color = j_2.E3(),
            textAlign = titleAlign ?: i_2(3),
            overflow = 2,
            maxLines = 1,
            style = titleStyle ?: r7.b_2.o(x_2.a)
        )
    }
}

@Preview
@Composable
fun TopBarPreview() {
    // The trailing empty lambda is taken as navigate, so the preview also renders the navigation
    // icon.
    TopBar(title = "Личные данные") {}
}
