/*
 * Hosts the outdoor siren v2 install flow on top of InstallActivity and supplies its layout,
 * service class and arguments. initViewModel gets the activity-scoped view model, passes it the
 * arguments and returns it to the base. onGaltalorCreate then subscribes to exitWithConfirmation
 * and routes true to exitConfirmation and false to exitWithoutConfirmation.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.subscribe

class InstallOutdoorSirenV2Activity: InstallActivity<InstallOutdoorSirenV2State, InstallOutdoorSirenV2Arguments>() {
    override fun getLayout(): Int
        =  R.layout.activity_install_outdoor_sirenv2
    override val installService: Class<InstallOutdoorSirenV2Service>
        get() = InstallOutdoorSirenV2Service::class.java

    /**
     * This is assigned only in initViewModel, which is why onGaltalorCreate reads it through a
     * safe call.
     */
    internal var viewModel: InstallOutdoorSirenV2ActivityViewModel? = null

    override val arguments: InstallOutdoorSirenV2Arguments = InstallOutdoorSirenV2Arguments()

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this activity, so the same view model is
        // returned across configuration changes.
        viewModel = ViewModelProvider(this).get(InstallOutdoorSirenV2ActivityViewModel::class.java)
        viewModel?.init(arguments)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)
        viewModel?.exitWithConfirmation.subscribe(compositeDisposable) {
            if(it) { exitConfirmation() } else { exitWithoutConfirmation() }
        }
    }

}
