package com.galtalor.android.buzz.startup

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.blur.ActionFunction
import app.dispatch2.EventDispatchConsumer
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.ActivityLorvivikTermsBinding

/**
 * Shows the terms of use in a WebView. It is opened from the sign-up terms link, before any
 * session exists.
 */
class TermsActivity : LorvivikAbstractActivity() {

    lateinit var termsBinding: ActivityLorvivikTermsBinding

    private var termsViewModel: TermsActivityViewModel? = null

    override fun getLayout() = R.layout.activity_lorvivik_terms

    override fun shouldNeedValidSession() = false

    override fun shouldPresentLockScreen() = false

    override fun initViewModel(): LorvivikViewModel? {
        termsViewModel = ViewModelProvider(this).get(TermsActivityViewModel::class.java)
        return termsViewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        termsBinding = dataBinding as ActivityLorvivikTermsBinding

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_clear, R.id.toolbar_clear)
        ToolbarHelper.endNewToolbar(this)

        // The bar stays visible until the page reports a progress of 100.
        termsBinding.progress.visibility = View.VISIBLE
        termsBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                ToolbarHelper.setToolbarTitle(this@TermsActivity, title)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                termsBinding.progress.progress = newProgress
                if (newProgress >= 100) {
                    termsBinding.progress.visibility = View.GONE
                }
            }
        }
        // Links open inside this WebView.
        termsBinding.webview.webViewClient = WebViewClient()

        // The view model gives the string ids of the URL, joined by ActionFunction and loaded by
        // EventDispatchConsumer.
        termsViewModel?.url
            ?.map(ActionFunction(this))
            ?.subscribe(EventDispatchConsumer(this))
            ?.let { compositeDisposable.add(it) }
        termsViewModel?.init(ApplicationConfig.isToonBranding)
    }

    override fun onBackPressedDelegate(): Boolean {
        finish()
        // Mirrors the animation SignUpFragment opens this screen with.
        overridePendingTransition(R.anim.long_fade_in, R.anim.exit_to_bottom)
        return true
    }
}
