/*
 * Attaches a security cart block model to its layout as binding variable 1 and applies the
 * bindings immediately.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import androidx.databinding.ViewDataBinding

class ServiceSecurityCartViewHolder(val binding: ViewDataBinding) : ServiceCartViewHolder(binding.root) {

    override fun bind(viewModel: ServiceCartBlockModel) {
        // binding variable id of the block model
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }
}
