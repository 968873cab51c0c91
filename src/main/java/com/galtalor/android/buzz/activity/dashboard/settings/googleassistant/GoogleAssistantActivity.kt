/*
 * Hosts the Google Assistant settings flow: on creation it sets up the activity toolbar and starts
 * GoogleAssistantSettingsFragment, which then fills in its own toolbar content and screen.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class GoogleAssistantActivity : GaltalorActivity() {
    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.setToolbar(this)
        startFragment(GoogleAssistantSettingsFragment())
    }

    override fun getLayout(): Int {
        return R.layout.activity_alexa
    }
}
