/*
 * Holder for the option row: it sets the item as binding variable 1 and executes pending bindings
 * at once, so the row shows current values.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import androidx.databinding.ViewDataBinding

class ConfigMultiAssistanceOptionHolder(val binding: ViewDataBinding) :
    ConfigMultiAssistanceViewHolder(binding.root) {

    override fun bind(viewModel: ConfigMultiAssistanceItem) {
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }
}
