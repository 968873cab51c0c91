/*
 * Opens a screen whose toolbar holds a title and a back button, then places an OldInvoicesFragment
 * in it. Toolbar parts are added between startNewToolbar and endNewToolbar. The fragment is
 * started only after the toolbar is finished.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper

/**
 * An [LorvivikAbstractActivity] subclass, which hosts a [OldInvoicesFragment]
 */
class OldInvoicesActivity : LorvivikAbstractActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)

        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        // A click on the back component runs onBackPressed.
        ToolbarHelper.addBackComponent(
                this,
                R.layout.toolbar_back,
                R.id.toolbar_back,
                { onBackPressed() })

        ToolbarHelper.endNewToolbar(this)

        startFragment(OldInvoicesFragment())
    }

    override fun getLayout(): Int {
        return R.layout.activity_edit_address
    }

    /**
     * Returning null gives this activity no view model of its own.
     */
    override fun initViewModel(): LorvivikViewModel? {
        return null
    }
}
