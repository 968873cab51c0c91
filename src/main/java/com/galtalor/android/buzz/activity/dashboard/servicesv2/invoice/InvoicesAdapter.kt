/*
 * Shows invoice row models in a RecyclerView, with each row model bound to the holder created for
 * it.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class InvoicesAdapter(val items: List<InvoiceRowModel>) : RecyclerView.Adapter<InvoiceViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        // getItemViewType is not overridden here, so viewType is 0 and the first row's type picks
        // the holder for every position. The view model's lists are either a single empty row or
        // only invoice rows. An empty list has a count of 0, so this method is never reached with
        // it.
        return when (items[viewType]) {
            is InvoiceItemRowModel -> InvoiceItemViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.recyclerview_invoices_item_v2, parent, false)
            )
            else -> InvoiceEmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_invoices_empty, parent, false)
            )
        }
    }
}
