/*
 * Hosts a payment-method page. It builds a simple toolbar with a title and a back button, then
 * places a WebViewFragment made from the "url" intent extra into the layout given by getLayout. It
 * supplies no view model.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.WebViewFragment
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class ChangePaymentMethodActivity : LorvivikAbstractActivity() {
    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.services_my_payments))
        // The back button calls onBackPressed, so leaving takes the same path as the system back
        // action.
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back, View.OnClickListener { onBackPressed() })
        ToolbarHelper.endNewToolbar(this)

        // The payment page is shown in a web view loaded from the url passed by the caller
        val url = intent.getStringExtra("url") ?: ""
        // A missing extra becomes an empty url rather than null, so the fragment is still created.
        startFragment(WebViewFragment.getFragment(url, ""))
    }

    override fun getLayout(): Int {
        return R.layout.activity_change_payment
    }

    override fun initViewModel(): LorvivikViewModel? {
        return null
    }
}
