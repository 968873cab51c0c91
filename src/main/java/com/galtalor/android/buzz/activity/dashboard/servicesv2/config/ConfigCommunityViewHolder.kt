/*
 * Binds a community row by passing its item to the row's data binding.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import androidx.databinding.ViewDataBinding

class ConfigCommunityViewHolder(val binding: ViewDataBinding) : ConfigMultiAssistanceViewHolder(binding.root) {
    override fun bind(viewModel: ConfigMultiAssistanceItem) {
        // data binding variable id of the item
        binding.setVariable(1, viewModel)
        // Flushes the binding immediately so the recycled row is up to date.
        binding.executePendingBindings()
    }
}
