package com.pelrenor.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.StandInBackend
import com.pelrenor.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The app started as the start command (app.StartRunner) starts it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun guestSeesTheToolbarLoginButton() {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val login = activity.getString(R.string.toolbar_sign_in)
        val nodes = allNodes(findRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        val buttons = nodes.filter { SemanticsActions.OnClick in it.config }
        assertTrue(buttons.any { button -> allNodes(button).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == login } == true } })
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
