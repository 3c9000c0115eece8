package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.promo.PromoButtonClick
import app.promo.PromoWebViewClient
import app.promo.WebViewConfigurer
import app.ui.list.AppScreens
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.PromoRule
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.image.AnyImage
import promo.ActionButton
import promo.PromoDetails
import promo.PromoSectionHeader
import typography.bodyStyle

/**
 * A promo's details: its image, the header's button, name and end, then its text and rules in a web
 * view (PromoWebViewClient), and the footer's button.
 */
@Composable
fun promoDetails(padding: PaddingValues, promo: PromoDetails, onAction: (ActionButton?) -> Unit) {
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
        if (!promo.img.isNullOrEmpty()) AnyImage(promo.img, Modifier.fillMaxWidth().height(180.dp))
        promo.actionButton?.let { BtnPrimaryMedium(Modifier.fillMaxWidth(), it.name, onClick = PromoButtonClick(onAction, promo, 0)) }
        PromoSectionHeader(promo.name, promo.endDate)
        Text(promo.promo, color = AppScreens.textColor(), style = Typography.bodyStyle)
        val rules = promo.content.orEmpty().filterIsInstance<PromoRule>().joinToString("") {
            if (it.isImg == "1") "<img src=\"${it.img}\" width=\"100%\"/>" else "<h4>${it.header.orEmpty()}</h4><p>${it.text.orEmpty()}</p>"
        }
        val html = "<p>${promo.description}</p><h3>${stringResource(R.string.promo_rules)}</h3>$rules"
        WebView(
            rememberWebViewStateWithHTMLData(html),
            Modifier.fillMaxWidth(),
            onCreated = { WebViewConfigurer.BACKGROUND(it) },
            client = remember { PromoWebViewClient() },
        )
        promo.actionButton?.let { BtnPrimaryMedium(Modifier.fillMaxWidth(), it.name, onClick = PromoButtonClick(onAction, promo, 1)) }
    }
}
