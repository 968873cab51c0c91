/*
 * Wraps each progress report in an InvoiceProgressUpdater and sends it to the fragment through
 * postSafe. The done flag is not used.
 */
package app.invoice

import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.OldInvoicesFragment
import com.lorvivik.protect.sdk.ApiProgressListener

class InvoiceProgressListener(val fragment: OldInvoicesFragment, val number: Int) : ApiProgressListener {
    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
        fragment.postSafe (InvoiceProgressUpdater(bytesRead, contentLength, fragment, number))
    }
}
