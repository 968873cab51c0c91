/*
 * Shows a PDF inside a WebView by loading its address through an online document viewer, with a
 * toolbar close button that finishes the activity. The address and title come from the PDF_PATH
 * and PDF_TITLE intent extras. A missing title gives an empty toolbar title, and a missing or
 * empty address leaves the WebView blank.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class PDFViewerActivity : GaltalorActivity() {
    internal var mPDFView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // Both extras are read with ?. calls, so a launch without extras still opens the screen.
        val pdfUrl: String? = intent?.extras?.getString(PDF_PATH)
        val titlePdf: String? = intent?.extras?.getString(PDF_TITLE)
        mPDFView = findViewById(R.id.webview_pdf)
        ToolbarHelper.setToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_close, R.id.toolbar_close) { finish() }
        ToolbarHelper.setToolbarTitle(this, titlePdf.orEmpty())

        if (pdfUrl.isNullOrEmpty().not()) {
            mPDFView?.settings?.javaScriptEnabled = true
            mPDFView?.loadUrl(PDF_URL + pdfUrl)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_view_pdf
    }

    companion object {
        const val PDF_URL = "https://drive.google.com/viewerng/viewer?embedded=true&url="
        const val PDF_PATH = "PDF_PATH"
        const val PDF_TITLE = "PDF_TITLE"
        const val DEFAULT_TITLE = ""
    }
}
