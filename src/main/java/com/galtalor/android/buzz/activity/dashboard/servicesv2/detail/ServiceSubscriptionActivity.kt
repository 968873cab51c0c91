/*
 * Shows the result screen for a services action. It reads a State and two origin flags from the
 * launching Intent, then hands them to ServiceSubscriptionActivityViewModel, which fills the bound
 * title, text and image. It builds a simple toolbar and attaches ServiceSubscriptionClickListener
 * to the button. When the view model emits on goToServicesPage, the activity returns to
 * ServicesActivity and closes itself.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityServiceSubscriptionBinding
import com.lorvivik.protect.sdk.LorvivikProtect

import app.servicedetail.ServiceSubscriptionClickListener

class ServiceSubscriptionActivity : LorvivikAbstractActivity() {
    companion object {
        /**
         * Turned into a Boolean through `DEFAULT_VALUE != 0`. Since 0 != 0 is false, an absent
         * "comeFromMigration" or "comeFromInstall" extra reads as false.
         */
        const val DEFAULT_VALUE = 0
    }

    private lateinit var serviceSubscriptionBinding: ActivityServiceSubscriptionBinding
    var viewModel: ServiceSubscriptionActivityViewModel? = null
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[ServiceSubscriptionActivityViewModel::class.java]
        return viewModel
    }

    override fun getLayout(): Int = R.layout.activity_service_subscription


    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        serviceSubscriptionBinding = dataBinding as ActivityServiceSubscriptionBinding

        // The launcher must put a State under the key "State", which is State's simple class name.
        // If that extra is missing, the cast to the non-null State fails.
        val state: State = intent.getSerializableExtra(State::class.java.simpleName) as State
        val comeFromMigration = intent.getBooleanExtra("comeFromMigration", DEFAULT_VALUE != 0)
        val comeFromInstall = intent.getBooleanExtra("comeFromInstall", DEFAULT_VALUE != 0)

        // viewModel is set only in initViewModel. While it is null, this ?. call and the
        // subscription below do nothing.
        viewModel?.init(LorvivikProtect.getCurrentSite(), state, comeFromMigration, comeFromInstall)

        ToolbarHelper.startNewToolbar(this@ServiceSubscriptionActivity)
        ToolbarHelper.addComponent(this@ServiceSubscriptionActivity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(
            this@ServiceSubscriptionActivity,
            getString(R.string.v2_services_title)
        )
        ToolbarHelper.endNewToolbar(this@ServiceSubscriptionActivity)
        //Listener

        serviceSubscriptionBinding.btn.setOnClickListener(
            ServiceSubscriptionClickListener(
                comeFromMigration,
                this,
                comeFromInstall
            )
        )

        // Clearing the top brings back an existing ServicesActivity and removes the screens above
        // it. finish() then removes this one as well.
        viewModel?.goToServicesPage.subscribe(compositeDisposable) {
            val intent = Intent(this, ServicesActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }
}
