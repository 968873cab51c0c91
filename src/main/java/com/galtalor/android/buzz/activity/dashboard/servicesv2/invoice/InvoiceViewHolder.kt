/*
 * Holders of the invoices list: the base type receives an InvoiceRowModel to bind, and the
 * empty-state holder ignores the model it gets.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class InvoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: InvoiceRowModel)
}

/** The empty state shows its layout as inflated. */
class InvoiceEmptyViewHolder(itemView: View) : InvoiceViewHolder(itemView) {
    override fun bind(viewModel: InvoiceRowModel) = Unit
}
