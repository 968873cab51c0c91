package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.actions.ServiceSubscriptionAction
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.databinding.FragmentServicesPaymentWebviewBinding
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

/**
 * Shows the payment page of a checkout (or of a payment-method change) that the server hands
 * over as a url. The page is the billing service's own: the app only watches where it goes.
 * When the page leads to a url whose query parameter "payment" is "success", the subscription
 * screen is shown once the server had time to take the payment into account; "failure" shows
 * the failed subscription. Any other url stays in the web view.
 */
class WebViewFragment : LorvivikAbstractFragment() {

    companion object {
        const val ARG_URL = "url"
        const val ARG_STATUS = "status"
        const val ARG_COME_FROM_INSTALL = "comeFromInstall"
        const val PAYMENT_PARAMETER = "payment"
        const val PAYMENT_SUCCESS = "success"
        const val PAYMENT_FAILURE = "failure"

        fun getFragment(url: String?, status: String?): WebViewFragment = getFragment(url, status, false)

        fun getFragment(url: String?, status: String?, comeFromInstall: Boolean): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_URL, url ?: "")
                putString(ARG_STATUS, status ?: "")
                putBoolean(ARG_COME_FROM_INSTALL, comeFromInstall)
            }
            return fragment
        }
    }

    private lateinit var binding: FragmentServicesPaymentWebviewBinding

    val comeFromInstall: Boolean
        get() = arguments?.getBoolean(ARG_COME_FROM_INSTALL, false) ?: false

    override fun getLayout(): Int = R.layout.fragment_services_payment_webview

    override fun initViewModel(): LorvivikAbstractViewModel? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dataBinding as FragmentServicesPaymentWebviewBinding
        binding.servicesPayWebview.settings.javaScriptEnabled = true
        binding.servicesPayWebview.settings.domStorageEnabled = true
        binding.servicesPayWebview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                processEcommerceUrlResponse(request.url.toString())

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                processEcommerceUrlResponse(url)
        }
        arguments?.getString(ARG_URL)?.takeIf { it.isNotEmpty() }?.let {
            binding.servicesPayWebview.loadUrl(it)
        }
    }

    /**
     * True when [url] ends the payment, so that the web view does not load it.
     */
    fun processEcommerceUrlResponse(url: String): Boolean {
        return when (Uri.parse(url).getQueryParameter(PAYMENT_PARAMETER)) {
            PAYMENT_SUCCESS -> {
                compositeDisposable.add(
                    Completable.timer(10, TimeUnit.SECONDS)
                        .subscribe(ServiceSubscriptionAction(this, comeFromInstall))
                )
                true
            }
            PAYMENT_FAILURE -> {
                val intent = Intent(activity, ServiceSubscriptionActivity::class.java)
                intent.putExtra(State::class.java.simpleName, State.SubscriptionKo)
                intent.putExtra(ARG_COME_FROM_INSTALL, comeFromInstall)
                lorvivikActivity?.startActivity(intent)
                lorvivikActivity?.finish()
                true
            }
            else -> false
        }
    }
}
