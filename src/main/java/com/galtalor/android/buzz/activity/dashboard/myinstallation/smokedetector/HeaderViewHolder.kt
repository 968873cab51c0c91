/*
 * Binds a header row by handing the model to the inflated layout's binding.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ViewDataBinding

class HeaderViewHolder(val binding: ViewDataBinding) : ItemViewHolder(binding.root) {
    override fun bind(viewModel: ItemBlockModel) {
        // Binding variable id 1 holds the model
        binding.setVariable(1, viewModel)
        // Applies the bindings now instead of on the next frame.
        binding.executePendingBindings()
    }
}
