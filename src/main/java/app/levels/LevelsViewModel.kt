package app.levels

import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import levels.LevelsLoader

/** The loyalty levels screen (route levels): the titles LevelsLoader fetches when it is made. */
class LevelsViewModel : BaseViewModel() {
    val levels = MutableStateFlow<List<LevelItem>>(emptyList())

    init {
        viewModelScope.launch { LevelsLoader(this@LevelsViewModel).invoke(this) }
    }
}
