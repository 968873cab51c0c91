/*
 * Shows one legal document in a web view in its own activity, using a display title and a URL
 * passed as intent extras built by getIntent. onGaltalorCreate reads the extras first and then
 * builds the toolbar, which uses the URL to decide whether to offer sharing. Last, it loads the
 * URL in the web view when one was given. Without a URL the toolbar has only back and title and
 * the page is left unloaded.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.ActivityLegalDocWebviewBinding

class LegalDocViewerActivity : LorvivikAbstractActivity() {
    companion object {
        private const val LEGAL_DOC_TYPE = "LEGAL_DOC_TYPE"
        private const val LEGAL_DOC_URL = "LEGAL_DOC_URL"

        /**
         * Either argument may be null: a null type later becomes an empty title, and a null URL
         * gives no share button and no page load.
         */
        fun getIntent(context: Context, legalDocType: String?, legalDocUrl: String?): Intent {
            return Intent(context, LegalDocViewerActivity::class.java).putExtra(LEGAL_DOC_TYPE, legalDocType)
                .putExtra(LEGAL_DOC_URL, legalDocUrl)
        }
    }

    lateinit var binding: ActivityLegalDocWebviewBinding

    var legalDocUrl: String? = null

    var legalDocType: String = ""

    override fun initViewModel(): LorvivikViewModel? {
        return ViewModelProvider(this).get(LegalDocViewerActivityViewModel::class.java)
    }

    override fun shouldNeedValidSession(): Boolean {
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The cast needs dataBinding to be the binding for activity_legal_doc_webview; any other
        // binding type throws ClassCastException.
        binding = dataBinding as ActivityLegalDocWebviewBinding

        // Extras must be read before addToolbar runs, because both the share button and the title
        // come from these two fields.
        intent.extras?.apply {
            legalDocType = getString(LEGAL_DOC_TYPE) ?: ""
            legalDocUrl = getString(LEGAL_DOC_URL)
        }

        addToolbar()

        legalDocUrl?.apply {
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.loadUrl(this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_legal_doc_webview
    }

    fun addToolbar() {
        ToolbarHelper.setToolbar(this)
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        // The share button is added only when a URL is present, and it sends that URL as plain
        // text through the system chooser.
        legalDocUrl?.let { url ->
            ToolbarHelper.addComponent(
                this,
                R.layout.toolbar_share,
                R.id.toolbar_share
            ) {
                // Share the document's URL
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, url),
                        null
                    )
                )
            }
        }
        ToolbarHelper.setToolbarTitle(this, legalDocType)
    }
}
