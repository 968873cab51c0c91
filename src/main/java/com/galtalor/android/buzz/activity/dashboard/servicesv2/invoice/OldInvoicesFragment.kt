/*
 * Shows the invoices of each site where the current user has the admin profile, and downloads and
 * opens a tapped invoice as a PDF. refresh collects the admin site ids, fetches their invoices in
 * one request, caches the result and hands it to the adapter together with the optional
 * selectedSite filter. A MORE row sets that filter and a back press clears it, and both re-feed
 * the cached invoices without a new request. Tapping an invoice opens a PDF that was already
 * saved, or downloads it first: on SDK above Q into app storage, otherwise into the public
 * Downloads folder after a storage permission prompt. Every request here returns the tag
 * "Buzz/Invoices", which is the tag onDestroyView passes to stopRequests.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import app.ui.actions.ClickDispatcher
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.FileHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteInvoices
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import app.devicesettings.InstallClickListener
import app.invoice.InvoiceProgressListener
import java.io.File
import java.util.Collections

/**
 * Views are looked up in onCreateView and stay null until then; every use goes through ?. so any
 * call made before the view exists, or after a lookup misses, does nothing.
 */
class OldInvoicesFragment : GaltalorFragment() {

    var invoiceList: RecyclerView? = null
    var progressWheel: ProgressWheel? = null
    var downloadProgress: CircularProgressBar? = null
    var downloadProgressText: TextView? = null
    var downloadMask: View? = null
    /**
     * Created only when both the activity and the list view exist; while it is null, the MORE
     * click and refresh skip the list update.
     */
    var adapter: OldInvoicesRecyclerView.InvoicesAdapter? = null

    /**
     * Holds the site value of the last tapped MORE row; null means all sites are shown. It is
     * passed with invoices on every adapter refresh and is reset by a back press.
     */
    var selectedSite: String? = null
    /**
     * Last successful sitesInvoices response, kept so the site filter can be changed or cleared
     * locally; it stays empty until the first success.
     */
    var invoices = listOf<LorvivikProtectSiteInvoices>()

    /**
     * Consumes the back press only while a site filter is active: it clears the filter, re-shows
     * every site and returns true so the fragment stays; with no filter the parent's handling
     * decides.
     */
    override fun onBackPressedDelegate(): Boolean {
        return if (selectedSite != null) {
            /* "see more" was pressed on a site => show all sites again */
            selectedSite = null
            adapter?.refresh(invoices, null)
            true
        } else {
            super.onBackPressedDelegate()
        }
    }

    override fun getLayout(): Int
        = R.layout.fragment_invoices

    /**
     * Wires the views, toolbar and adapter, then calls refresh even when the activity was missing
     * and nothing else was set up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        invoiceList = view.findViewById(R.id.list_invoice)
        progressWheel = view.findViewById(R.id.progress)
        downloadProgress = view.findViewById(R.id.download_progress)
        downloadProgressText = view.findViewById(R.id.download_progress_text)
        downloadMask = view.findViewById(R.id.download_mask)

        activity?.let { activity ->
            ToolbarHelper.startNewToolbar(activity)
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
            ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
            ToolbarHelper.setToolbarTitle(activity, getString(R.string.payment_my_bills))
            ToolbarHelper.endNewToolbar(activity)
            invoiceList?.let { invoiceList ->
                adapter = OldInvoicesRecyclerView.InvoicesAdapter(invoiceList, object : OldInvoicesRecyclerView.OnClickListener {

                    // Dispatches on the row type: INVOICE rows open or download the PDF, MORE rows
                    // narrow the list to one site, and other types are ignored.
                    override fun onClick(item: OldInvoicesRecyclerView.Item) {
                        when (item.viewType) {
                            OldInvoicesRecyclerView.ViewType.INVOICE -> {
                                // Returns early when the fragment is no longer attached, because
                                // the permission helper below needs the activity.
                                val activity = this@OldInvoicesFragment.activity ?: return

                                // Only SDK levels above Q use app storage with no permission
                                // prompt; Q itself and older levels fall through to the permission
                                // path below.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                    // The name is built from the current site's label, not from
                                    // the invoice, plus the processed paid date: label L and date
                                    // D give "L_D.pdf", which is then passed to getPDFFileFormat.
                                    val fileName: String = LorvivikProtect.getCurrentSite().label + '_' +
                                            Utils.servicesProcessDate(item.invoice?.paidOn, true) +
                                            ".pdf"
                                    val filePDFName = FileHelper.getPDFFileFormat(fileName)
                                    val file: File? = FileHelper.getFileInApppStorage(requireContext(),filePDFName)
                                    // With no invoice URL nothing happens at all, not even the
                                    // online fallback below.
                                    val url: String = item.invoice?.invoiceUrl ?: return

                                    // A file already saved under this name is opened directly, so
                                    // repeat taps skip the download.
                                    if (file != null && file.exists()) {
                                        Log.e("InvoicesActivity", "file at $filePDFName already exists, open it")
                                        FileHelper.openPDF(requireContext(), file, url)
                                        return
                                    } else {
                                        Log.e("InvoicesActivity", "file at $filePDFName does not already exist, download it")
                                    }

                                    // Downloads only when app storage returned a file. The
                                    // callback shows the progress overlay while loading, opens the
                                    // saved file on success, and on error deletes the target file
                                    // so that a later tap's exists check does not treat it as a
                                    // finished download.
                                    file?.let { file ->

                                        val listener = InvoiceProgressListener(this@OldInvoicesFragment, 0)
                                        LorvivikProtect.getApi().downloadFile(url, file, listener)
                                                .subscribe(object : ApiCallback<File>() {
                                                    override fun onApiLoading(isLoading: Boolean) {
                                                        // The view updates are guarded by isAdded because
                                                        // the callback can arrive after the fragment has
                                                        // been detached.
                                                        if(isAdded) {
                                                            downloadProgress?.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
                                                            downloadProgressText?.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
                                                            downloadMask?.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
                                                        }
                                                    }

                                                    override fun onApiSuccess(savedFile: File) {
                                                        FileHelper.openPDF(requireContext(), savedFile, url)
                                                    }

                                                    override fun onApiError(ex: ApiException) {
                                                        handleServerFailure(ex)
                                                        file.delete()
                                                    }

                                                    override fun getTag(): String {
                                                        return "Buzz/Invoices"
                                                    }
                                                })
                                    }

                                    // Runs only when getFileInApppStorage returned null; in that
                                    // case the invoice is opened from its URL instead.
                                    file ?: run {
                                        // no app storage file available: open the invoice online
                                        FileHelper.openPDFInViewer(requireContext(), url)
                                    }
                                    // Returning here keeps the newer SDK levels out of the
                                    // permission flow.
                                    return
                                }

                                // Older SDK levels ask for WRITE_EXTERNAL_STORAGE before writing
                                // to the public Downloads folder; a denial is ignored, so the tap
                                // then has no visible effect.
                                AndroidPermissionHelper.Builder.goWithPermission(
                                    activity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    R.string.AndroidPermission_storeNeeded_text1,
                                    R.string.AndroidPermission_storeNeeded_text1, object : AndroidPermissionHelper.PermissionListener {
                                        override fun onPermissionGranted() {
                                            val state = Environment.getExternalStorageState()
                                            // Storage mounted read-write or read-only is enough to
                                            // open an existing file, but a new download also needs
                                            // MEDIA_MOUNTED below, so read-only storage with no
                                            // saved file shows the storage error.
                                            if ((state == Environment.MEDIA_MOUNTED) || (state == Environment.MEDIA_MOUNTED_READ_ONLY)) {

                                                // Here the name holds only the processed paid date,
                                                // because the site label is already part of the
                                                // folder path.
                                                val fileName: String = Utils.servicesProcessDate(item.invoice?.paidOn, true) + ".pdf"
                                                val filePDFName = FileHelper.getPDFFileFormat(fileName)
                                                val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                                // The folder is Downloads / app name / current site
                                                // label, passed through getPDFFileFormat; the mkdirs
                                                // result is ignored, so a folder that already exists
                                                // is fine.
                                                val myDir = File(path, FileHelper.getPDFFileFormat(getString(R.string.app_name) + File.separator + LorvivikProtect.getCurrentSite().label))
                                                myDir.mkdirs()
                                                val file = File(myDir, filePDFName)
                                                if (file.exists()) {
                                                    item.invoice?.invoiceUrl?.let { pdfUrl ->
                                                        FileHelper.openPDF(requireContext(), file, pdfUrl)
                                                    }
                                                } else {
                                                    //check external storage rights
                                                    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                                                        // Resets the progress widgets to 0% so that a
                                                        // previous download's value is not shown.
                                                        downloadProgress?.progress = 0f
                                                        downloadProgressText?.text = "0%"


                                                        val listener = InvoiceProgressListener(this@OldInvoicesFragment, 1)
                                                        item.invoice?.invoiceUrl?.let { pdfUrl ->
                                                            LorvivikProtect.getApi().downloadFile(pdfUrl, file, listener)
                                                                    .subscribe(object : ApiCallback<File>() {
                                                                        override fun onApiLoading(isLoading: Boolean) {
                                                                            if(isAdded) {
                                                                                downloadProgress?.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
                                                                                downloadProgressText?.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
                                                                                downloadMask?.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
                                                                            }
                                                                        }

                                                                        override fun onApiSuccess(savedFile: File) {

                                                                            // When the fragment has been detached, the file is
                                                                            // still saved, so the user is told through the
                                                                            // activity's snackbar, if the activity can still be
                                                                            // reached, instead of the viewer opening.
                                                                            if (isAdded) {
                                                                                item.invoice?.invoiceUrl?.let { pdfUrl ->
                                                                                    FileHelper.openPDF(requireContext(), savedFile, pdfUrl)
                                                                                }
                                                                            } else {
                                                                                lorvivikActivity?.snackbarSuccess(getString(R.string.bills_display_info_android))
                                                                            }

                                                                        }

                                                                        // Deletes the target file so that the exists check
                                                                        // above will not later open an incomplete or failed
                                                                        // download.
                                                                        override fun onApiError(ex: ApiException) {
                                                                            file.delete()
                                                                            handleServerFailure(ex)
                                                                        }
                                                                    })
                                                        }
                                                    } else {
                                                        lorvivikActivity?.snackbarError(getString(R.string.AndroidPermission_storeError_text1), null)
                                                    }
                                                }
                                            } else {
                                                lorvivikActivity?.snackbarError(getString(R.string.AndroidPermission_storeError_text1), null)
                                            }
                                        }

                                        override fun onPermissionDenied() {
                                        }
                                    }
                                ).start()//INVOICE
                            }

                            // Switches the list to the tapped site using the cached invoices,
                            // without a network call; back press undoes this.
                            OldInvoicesRecyclerView.ViewType.MORE -> {
                                selectedSite = item.site
                                adapter ?: return
                                adapter?.refresh(invoices, selectedSite)
                            }

                            else -> {
                            }
                        }//end case
                    }//end on click

                })
            }//end invoice list check

            // setHasFixedSize tells RecyclerView that changes to the items do not change the
            // list's own size.
            invoiceList?.layoutManager = LinearLayoutManager(activity)
            invoiceList?.setHasFixedSize(true)
            invoiceList?.adapter = adapter

            // The download overlay starts hidden and is shown only while a download callback
            // reports loading.
            downloadProgress?.visibility = View.INVISIBLE
            downloadProgressText?.visibility = View.INVISIBLE
            downloadMask?.setOnClickListener(InstallClickListener.OldInvoicesOpen)
            downloadMask?.visibility = View.INVISIBLE
        }
        refresh()
        return view
    }

    /**
     * Stops the outstanding requests tagged "Buzz/Invoices", the list fetch and the downloads
     * alike, once the views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LorvivikProtect.getApi().stopRequests("Buzz/Invoices")
    }

    /**
     * Requests invoices for the admin sites only. The progress wheel follows the loading state,
     * and a success replaces the cache and re-applies the current filter.
     */
    fun refresh() {
        val service = LorvivikProtect.getApi().service

        val siteIds = ArrayList<String>()

        // Collections.sort reorders user.sites in place by ascending label, so siteIds follow
        // label order; with no user, siteIds stays empty and is still sent.
        LorvivikProtect.getData().user?.let { user ->
            user.sites.apply { Collections.sort(this, LorvivikProtectSite.COMPARATOR_LABEL_ASC) }.forEach { site ->
                if (site.profiles.isAdmin) {
                    siteIds.add(site.siteId)
                }
            }
        }

        service.sitesInvoices(siteIds).subscribe(object : ApiCallback<List<LorvivikProtectSiteInvoices>>() {

            override fun onApiLoading(loading: Boolean) {
                progressWheel?.visibility = if (loading) View.VISIBLE else View.INVISIBLE
            }

            // Stores the response before refreshing, so later filter changes and back presses work
            // on the same list.
            override fun onApiSuccess(invoices: List<LorvivikProtectSiteInvoices>) {
                this@OldInvoicesFragment.invoices = invoices
                this@OldInvoicesFragment.adapter?.refresh(invoices, selectedSite)
            }

            override fun onApiError(ex: ApiException) {
                // Errors go to handleServerFailure with a ClickDispatcher built on this fragment;
                // the cached invoices and the list keep their previous contents.
                handleServerFailure(ex, ClickDispatcher(this@OldInvoicesFragment))
            }

            override fun getTag(): String {
                return "Buzz/Invoices"
            }
        })
    }

    companion object {

    }
}
