/*
 * Builds a toolbar titled for the payment page whose close button calls onBackPressed, then places
 * a WebViewFragment made from the intent's extras.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.ActivityWebviewBinding

/**
 * Hosts the checkout's payment page. Reads the "url" and "status" extras that the cart screens
 * send (EditCartActivity.url / .status) and "comeFromInstall".
 */
class WebViewActivity : LorvivikAbstractActivity() {

    override fun getLayout(): Int = R.layout.activity_webview

    override fun initViewModel(): LorvivikViewModel? = null

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        val binding = dataBinding as ActivityWebviewBinding
        // The progress bar is hidden from the start, and nothing in this class shows it again.
        binding.progress.visibility = View.GONE

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.subscription_payment_webview_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_close, R.id.toolbar_close, View.OnClickListener { onBackPressed() })
        ToolbarHelper.endNewToolbar(this)

        // Runs only on first creation; after a recreation the fragment restored from
        // savedInstanceState is kept rather than replaced by a new one.
        if (savedInstanceState == null) {
            // Missing string extras arrive as null and getFragment stores them as empty strings;
            // an empty url makes the fragment load nothing.
            startFragment(
                WebViewFragment.getFragment(
                    intent.getStringExtra(EditCartActivity.url),
                    intent.getStringExtra(EditCartActivity.status),
                    intent.getBooleanExtra("comeFromInstall", false)
                )
            )
        }
    }
}
