/*
 * Launches StartupCoroutine in viewModelScope on construction, so its work is cancelled when the
 * view model is cleared.
 */
package app.support

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.bespoke.BaseViewModel

class CoroutineLauncher(val nameTag: String) : BaseViewModel() {
    init {
        viewModelScope.launch(block = StartupCoroutine(this))
    }
}
