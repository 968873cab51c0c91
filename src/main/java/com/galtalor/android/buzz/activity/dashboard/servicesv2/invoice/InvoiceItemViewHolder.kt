package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import androidx.databinding.ViewDataBinding

class InvoiceItemViewHolder(val binding: ViewDataBinding) : InvoiceViewHolder(binding.root) {

    override fun bind(viewModel: InvoiceRowModel) {
        // data binding id of the row model variable
        binding.setVariable(1, viewModel)
        // Applies the binding now, so a recycled row never shows the previous invoice for a frame.
        binding.executePendingBindings()
    }
}
