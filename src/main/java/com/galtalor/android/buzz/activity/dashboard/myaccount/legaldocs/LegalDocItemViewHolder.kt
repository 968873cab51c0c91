/*
 * Holds one inflated legal document row and binds a LegalDocRowModel into its layout, running
 * pending bindings at once so a recycled row shows the new row's data.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class LegalDocItemViewHolder(
    private val dataBinding: ViewDataBinding
) : RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(viewModel: LegalDocRowModel)  {
        dataBinding.setVariable(1, viewModel)
        dataBinding.executePendingBindings()
    }
}
