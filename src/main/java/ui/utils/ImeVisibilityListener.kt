/*
 * Pre-draw listener that copies whether the soft keyboard is shown into a Compose state before
 * each frame of the view is drawn.
 */
package ui.utils

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.runtime.MutableState

class ImeVisibilityListener(
  private val view: View, private val isImeVisible: MutableState<Boolean>,
) : ViewTreeObserver.OnPreDrawListener {

  override fun onPreDraw(): Boolean {
    view.apply {
      val insets = ViewCompat.getRootWindowInsets(this)
      // When no root insets are available, the keyboard is reported as hidden.
      if (insets == null) {
        isImeVisible.value = false
      } else {
        isImeVisible.value = insets.isVisible(WindowInsetsCompat.Type.ime())
      }
    }
    // Returning true lets the pending draw proceed.
    return true
  }
}
