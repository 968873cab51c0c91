/*
 * Hosts the voice-assistant settings screen: on create it sets up the toolbar, then starts
 * AlexaSettingsFragment inside the activity_alexa layout.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa

import android.os.Bundle

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class AlexaActivity : GaltalorActivity() {
    /**
     * Starts false, and nothing in this class sets it; didUserChangeCode only reads it.
     */
    var userChangedCode = false

    fun didUserChangeCode() = userChangedCode

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.setToolbar(this)
        startFragment(AlexaSettingsFragment())
    }

    override fun getLayout(): Int {
        return R.layout.activity_alexa
    }
}
