package app.games

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.StartedApp

/** The casino lobby from the bottom bar, its first page shown. */
fun StartedApp.openLobby() {
    tap("Casino")
    waitFor("the lobby") { shows("Lucky Seven") }
}

/** The lobby header's icon buttons, in order: search, providers, favourites. */
fun StartedApp.headerButton(index: Int) {
    fun buttons() = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Casino" } == true }
        .parent!!.children.filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
    waitFor("the lobby header's buttons") { buttons().size > index }
    buttons()[index].config[SemanticsActions.OnClick].action!!()
    idle(500)
}
