/*
 * Row model for one invoice: gives data binding a label of the paid date and formatted amount plus
 * a visible chevron, and passes taps to the shared activity view model.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.GaltalorInvoiceV2

class InvoiceItemRowModel(private val mainViewModel: InvoicesActivityViewModel, private val invoice: GaltalorInvoiceV2) : InvoiceRowModel() {

    val text = ObservableField<String>(Utils.servicesProcessDate(invoice.paidOn, false) +
            " - " + Utils.getFormattedPrice(invoice.amount, invoice.currency))
    val chevronVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    //callback
    fun onInvoiceClicked() {
        // The activity subscribes to this stream and opens or downloads the invoice PDF.
        mainViewModel.onInvoiceClick.onNext(invoice)
    }
}
