/*
 * Binds a block model to a data-binding layout through variable id 1 and flushes pending bindings
 * so the row shows current values.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class ServiceDetailViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: ServiceDetailBlockModel) {
        // Binding variable id of the block view model
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }
}
