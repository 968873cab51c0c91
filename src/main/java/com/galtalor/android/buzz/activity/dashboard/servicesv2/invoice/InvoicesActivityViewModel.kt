/*
 * Loads the current site's invoices and publishes them as row models for a list, and downloads
 * invoice files while driving a progress indicator. init stores the self reference and then
 * requests the invoices. The callback turns the response into rows and emits them on rows, which
 * replays the latest list to any later subscriber.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.GaltalorInvoiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.utils.LocaleHelper
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.File

class InvoicesActivityViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "InvoicesActivityVM"
    }

    /**
     * Set in init before the invoice request is made, and passed to every item row; reading it
     * before init throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: InvoicesActivityViewModel

    val rows: BehaviorSubject<List<InvoiceRowModel>> = BehaviorSubject.create()
    /**
     * Starts hidden; downloadFile sets it to VISIBLE while a download is loading and back to GONE
     * when loading ends.
     */
    val progressVisibility = ObservableInt(View.GONE)
    val onInvoiceClick = BehaviorSubject.create<GaltalorInvoiceV2>()

    fun downloadFile(
        url: String,
        output: File,
        onDownloadSuccess: (file: File) -> Unit,
        onDownloadError: (ApiException) -> Unit
    ) {
        // When galtalorApi is null, nothing is downloaded and neither callback runs. The progress
        // lambda takes three arguments and does nothing with them.
        galtalorApi?.downloadFile(url, output) { _, _, _ -> }?.subscribe(object : ApiCallback<File>() {
            override fun getTag(): String {
                return this@InvoicesActivityViewModel.TAG
            }

            override fun onApiSuccess(data: File) {
                onDownloadSuccess(data)
            }

            override fun onApiLoading(loading: Boolean) {
                progressVisibility.set(if (loading) View.VISIBLE else View.GONE)
            }

            override fun onApiError(exception: ApiException) {
                onDownloadError(exception)
            }
        })
    }


    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        viewModel = this

        // With no current site, no request is made and rows never emits.
        currentSite?.let {
            galtalorApi?.service?.getInvoices(it.siteId, LocaleHelper.getDefaultLocaleAPICode())?.subscribe(InitInvoicesCallback())
        }
    }

    private inner class InitInvoicesCallback : LorvivikAbstractViewModel.ApiCallbackViewModel<List<GaltalorInvoiceV2>>() {
        override fun onApiSuccess(data: List<GaltalorInvoiceV2>?) {
            val items = ArrayList<InvoiceRowModel>()
            // A null or empty response yields exactly one empty row, so the emitted list always
            // has at least one entry. For example, 3 invoices give 3 item rows and no empty row.
            if (data.isNullOrEmpty()) {
                items += InvoiceEmptyRowModel()
            } else {
                data.forEach {
                    items += InvoiceItemRowModel(viewModel, it)
                }
            }
            rows.onNext(items)
        }
    }
}
