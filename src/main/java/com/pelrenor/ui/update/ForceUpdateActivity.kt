package com.pelrenor.ui.update

import activity.BaseActivity
import android.os.Bundle
import forceupdate.ForceUpdateComposables
import screen.ScreenContent

class ForceUpdateActivity : BaseActivity() {

    /**
     * super.onCreate must run before the screen content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenContent.setContent(this, ForceUpdateComposables.content)
    }
}
