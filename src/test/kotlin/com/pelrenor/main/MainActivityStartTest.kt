/*
 * Starts the app through StartedApp as a guest and checks that the toolbar shows a clickable
 * sign-in label.
 */
package com.pelrenor.main

import app.home.StartedApp
import com.pelrenor.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app started as the start command (app.StartRunner) starts it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    @Test
    fun guestSeesTheToolbarLoginButton() {
        val app = StartedApp()
        assertTrue(app.clickable(app.string(R.string.toolbar_sign_in)) != null)
    }
}
