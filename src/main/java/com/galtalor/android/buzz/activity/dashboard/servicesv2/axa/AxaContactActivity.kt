/*
 * Shows the assistance contact screen for one site. It creates the view model, chooses which site
 * to load, and turns the view model's events into UI actions. The site is the current one unless a
 * String site id in the extras resolves to a known site. After the toolbar is built, API errors go
 * to the shared failure handler. Each emitted phone number opens the dialer.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.axa

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * Contact AXA assistance
 */
class AxaContactActivity : LorvivikAbstractActivity() {

    companion object {
        /**
         * Extras key read in initViewModel; only a String value is used, and a value of any other
         * type is ignored.
         */
        const val ALARM_BUNDLE_ARG = "ALARM_SITE_ID"
    }

    private var viewModel: AxaContactActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(AxaContactActivityViewModel::class.java)

        var site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()

        // An explicit site id passed in the extras overrides the current site
        val arg = intent.extras?.get(ALARM_BUNDLE_ARG)
        val siteId = if (arg is String) arg else null
        if (siteId != null) {
            // An id that getSite cannot resolve keeps the current site rather than replacing it
            // with null.
            LorvivikProtect.getData().getSite(siteId)?.let {
                site = it
            }
        }

        viewModel?.init(site)

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.activity_services_axa_settings
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.emergency_app_title))
        ToolbarHelper.addComponent(
            this,
            R.layout.toolbar_close,
            R.id.toolbar_close
        ) { finish() }
        ToolbarHelper.endNewToolbar(this)

        // Both subscriptions are added to compositeDisposable, so they are released together with
        // that container.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { handleServerFailure(it) }
        viewModel?.callEvent.subscribe(compositeDisposable) {
            // ACTION_DIAL only fills in the dialer with a tel URI, so no call permission is needed
            // and the user still places the call.
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", it, null)
                )
            )
        }
    }
}
