/*
 * Hosts the device advice list in a toolbar-and-fragment layout with a back button, and needs no
 * view model of its own.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceListFragment
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class AdviceActivity : LorvivikAbstractActivity() {

    /**
     * Returning null tells the base activity that there is no view model to set up.
     */
    override fun initViewModel(): LorvivikViewModel? = null

    override fun getLayout(): Int = R.layout.activity_toolbar_fragment

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        // The back component delegates to onBackPressed, so it behaves the same as the system back
        // action.
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back) { onBackPressed() }
        ToolbarHelper.endNewToolbar(this)

        startFragment(DeviceAdviceListFragment())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
