/*
 * Shows the screen built by ForceUpdateComposables.content, which is set only after the base
 * activity's own onCreate has run.
 */
package com.pelrenor.ui.update

import app.base.BaseActivity
import android.os.Bundle
import forceupdate.ForceUpdateComposables
import androidx.activity.compose.setContent

class ForceUpdateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = ForceUpdateComposables.content)
    }
}
