/*
 * Shows the current site's invoices in a pull-to-refresh list and opens an invoice's PDF when its
 * row is tapped. The activity subscribes to three view model streams: rows, invoice clicks and API
 * errors. Each new row list replaces the adapter. A click opens a PDF already on disk or downloads
 * it first. An error shows the failure and stops the spinner. Both a swipe and onResume reload
 * through the view model's init with the current site.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.FileHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityInvoicesV2Binding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.utils.LocaleHelper
import java.io.File

class InvoicesActivity : LorvivikAbstractActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only in initViewModel, so later uses go through safe calls or a local copy.
     */
    private var viewModel: InvoicesActivityViewModel? = null
    private lateinit var invoicesBinding: ActivityInvoicesV2Binding

    companion object {
        const val TAG = "InvoicesActivity"
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider scopes the model to this activity, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(InvoicesActivityViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getLayout() = R.layout.activity_invoices_v2

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The cast holds because getLayout returns activity_invoices_v2, whose generated binding
        // is ActivityInvoicesV2Binding.
        invoicesBinding = dataBinding as ActivityInvoicesV2Binding

        //set the toolbar
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.payment_my_bills))
        ToolbarHelper.addBackComponent(this,
            R.layout.toolbar_back,
            R.id.toolbar_back) { onBackPressed() }
        ToolbarHelper.endNewToolbar(this)
        // A swipe calls onRefresh on this activity, which reloads through the view model.
        invoicesBinding.swipeRefresh.setOnRefreshListener(this)

        AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Invoice)

        LocaleHelper.getDefaultLocaleAPICode()
        // Each emitted list gets a brand new adapter instead of updating the old one, and it
        // clears the swipe spinner.
        subscribe(viewModel?.rows, compositeDisposable) { rows ->
            val adapter = InvoicesAdapter(rows)
            invoicesBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            invoicesBinding.recyclerView.adapter = adapter
            invoicesBinding.swipeRefresh.isRefreshing = false
            adapter.notifyDataSetChanged()
        }


        subscribe(viewModel?.onInvoiceClick, compositeDisposable) { invoice ->
            AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Invoice_Download)

            // Above Android 10 (Q) the PDF goes to app storage with no runtime permission. On Q
            // and below it goes to the public Downloads folder once WRITE_EXTERNAL_STORAGE is
            // granted.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // The name puts the site label before the paid date, so a site labelled Home gives
                // Home_<date>.pdf before getPDFFileFormat processes it.
                val fileName = FileHelper.getPDFFileFormat(LorvivikProtect.getCurrentSite().label + "_" + Utils.servicesProcessDate(invoice.paidOn, true) + ".pdf")
                val file = FileHelper.getFileInApppStorage(this, fileName)
                // A PDF already saved under this name is opened instead of being downloaded again.
                if (file != null && file.exists()) {
                    Log.e(TAG, "file at $fileName already exists, open it")
                    FileHelper.openPDF(this, file, invoice.downloadUrl)
                } else {
                    Log.e(TAG, "file at $fileName does not already exist, download it")
                    // Copied to a local val because Kotlin cannot smart-cast the mutable viewModel
                    // property to non-null.
                    val viewModel = viewModel
                    if (file != null && viewModel != null) {
                        viewModel.downloadFile(
                            invoice.downloadUrl,
                            file,
                            { savedFile -> FileHelper.openPDF(this, savedFile, invoice.downloadUrl) },
                            {
                                handleServerFailure(it)
                                // Deleting the file keeps the exists check above from treating a
                                // failed download as a saved PDF next time.
                                file.delete()
                            })
                    } else {
                        // With no target file or no view model, the URL opens in a viewer and
                        // nothing is saved.
                        FileHelper.openPDFInViewer(this, invoice.downloadUrl)
                    }
                }
            } else {
                AndroidPermissionHelper.Builder.goWithPermission(
                    this@InvoicesActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    R.string.AndroidPermission_storeNeeded_text1,
                    R.string.AndroidPermission_storeNeeded_text1,
                    object : AndroidPermissionHelper.PermissionListener {
                        override fun onPermissionGranted() {
                            val state: String = Environment.getExternalStorageState()
                            // Read-only media passes this check, but the download below also needs
                            // MEDIA_MOUNTED, so on read-only media only existing files can open.
                            if (state == Environment.MEDIA_MOUNTED || state == Environment.MEDIA_MOUNTED_READ_ONLY) {
                                val fileName = FileHelper.getPDFFileFormat(Utils.servicesProcessDate(invoice.paidOn, true) + ".pdf")
                                val downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                // The path is Downloads/<app name>/<site label>, so each site
                                // keeps its own copy of an invoice with the same date. Unlike the
                                // branch above Q, the file name itself has no site label.
                                val dir = File(downloadsDirectory, FileHelper.getPDFFileFormat(getString(R.string.app_name) + File.separator + LorvivikProtect.getCurrentSite().label))
                                //make sure our directory exists, skip if already exists
                                dir.mkdirs()

                                val file = File(dir, fileName)
                                if (file.exists()) {
                                    FileHelper.openPDF(this@InvoicesActivity, file, invoice.downloadUrl)
                                } else {
                                    // A missing file can only be written to writable storage. On
                                    // read-only media the error snackbar is shown instead.
                                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                        viewModel?.downloadFile(invoice.downloadUrl, file, { f ->
                                            FileHelper.openPDF(this@InvoicesActivity, f, invoice.downloadUrl)
                                        }, { e ->
                                            file.delete()
                                            handleServerFailure(e)
                                        })
                                    } else {
                                        snackbarError(getString(R.string.AndroidPermission_storeError_text1), null)
                                    }
                                }
                            } else {
                                snackbarError(getString(R.string.AndroidPermission_storeError_text1), null)
                            }
                        }

                        override fun onPermissionDenied() {
                            //not saving the file, nothing to do!
                        }
                    }).start()
            }

        }

        // Besides showing the failure, this stops the spinner, which is otherwise cleared only
        // when a rows list is emitted.
        subscribe(viewModel?.apiErrorEvent, compositeDisposable) { apiException: ApiException ->
            handleServerFailure(apiException)
            invoicesBinding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // The current site is looked up again on each call, so the reload follows whichever site
        // is selected at that moment.
        viewModel?.init(LorvivikProtect.getCurrentSite())
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen reloads the invoice list.
        onRefresh()
    }

}
