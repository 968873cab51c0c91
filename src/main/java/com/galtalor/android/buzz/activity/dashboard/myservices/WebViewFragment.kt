package com.galtalor.android.buzz.activity.dashboard.myservices

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import butterknife.ButterKnife
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment

/**
 * Payment page of a services v1 checkout (or of a card change), handed over by the server as a
 * url. When the page leads to a url whose query parameter "payment" is "success", the success
 * screen shows the checkout status; "failure" shows the failure screen. Other urls stay in the web
 * view.
 */
class WebViewFragment : GaltalorFragment() {

    companion object {
        const val ARG_URL = "url"
        const val ARG_STATUS = "status"
        const val PAYMENT_PARAMETER = "payment"
        const val PAYMENT_SUCCESS = "success"
        const val PAYMENT_FAILURE = "failure"

        fun getFragment(url: String?, status: String?): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_URL, url ?: "")
                putString(ARG_STATUS, status ?: "")
            }
            return fragment
        }
    }

    @JvmField
    var mWebView: WebView? = null

    override fun getLayout(): Int = R.layout.fragment_services_webview

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        ButterKnife.bind(this, view)
        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.domStorageEnabled = true
        mWebView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                processPaymentUrl(request.url.toString())

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                processPaymentUrl(url)
        }
        arguments?.getString(ARG_URL)?.takeIf { it.isNotEmpty() }?.let { mWebView?.loadUrl(it) }
        return view
    }

    /**
     * True when [url] ends the payment, so that the web view does not load it.
     */
    fun processPaymentUrl(url: String): Boolean {
        return when (Uri.parse(url).getQueryParameter(PAYMENT_PARAMETER)) {
            PAYMENT_SUCCESS -> {
                lorvivikActivity?.changeFragment(SuccessChangeOfferFragment.newInstance(arguments?.getString(ARG_STATUS) ?: ""))
                true
            }
            PAYMENT_FAILURE -> {
                lorvivikActivity?.changeFragment(FailChangeOfferFragment())
                true
            }
            else -> false
        }
    }
}
