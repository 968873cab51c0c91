/*
 * Hosts the key-transfer flow without a view model of its own and opens it on the warning step
 * when created.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel

class IOKeyTransferActivity : LorvivikAbstractActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_iokey_transfer
    }

    override fun initViewModel(): LorvivikViewModel? {
        return null
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The flow starts at the warning step. Later steps are swapped in by the fragments
        // themselves.
        startFragment(IOKeyTransferWarningFragment())
    }
}
