/*
 * Hosts MySiteFragment under a toolbar with a simple title and a back button, without any view
 * model.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MySiteFragment
import com.galtalor.android.buzz.common.helper.ToolbarHelper

/**
 *
 * This activity is a container for  [MySiteFragment].
 *
 *
 */

class EditAddressActivity : LorvivikAbstractActivity() {

    /**
     * Returns null: this screen supplies no view model.
     */
    override fun initViewModel(): LorvivikViewModel? {
       return null
    }

    override fun getLayout() = R.layout.activity_edit_address

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        // The back row calls onBackPressed, so it acts like the system back action.
        ToolbarHelper.addBackComponent(
            this,
            R.layout.toolbar_back,
            R.id.toolbar_back
        ) { onBackPressed() }
        // Ends the toolbar begun by startNewToolbar; the title and back components are added
        // between these two calls.
        ToolbarHelper.endNewToolbar(this)

        startFragment(MySiteFragment.newInstance(false , false))
    }

    companion object {
        const val defaultValue: Int = 0
    }


}
