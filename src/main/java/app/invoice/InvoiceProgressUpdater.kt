/*
 * Writes a download fraction to the fragment's progress bar and text. For 512 of 2048 bytes the
 * factor is 0.25, which gives progress 25 and the text 25%.
 */
package app.invoice

import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.OldInvoicesFragment
import java.util.Locale

class InvoiceProgressUpdater(val bytesRead: Long, val contentLength: Long, val fragment: OldInvoicesFragment, val number: Int) : Runnable {
    override fun run() {
        val factor = bytesRead.toFloat() / contentLength
        fragment.downloadProgress?.progress = 100 * factor
        fragment.downloadProgressText?.text = String.format(Locale.getDefault(), "%.0f%%", factor * 100)
    }
}
