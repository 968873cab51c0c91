package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import androidx.databinding.ViewDataBinding

class ServiceBasicCartViewHolder(
    val binding: ViewDataBinding
) :
    ServiceCartViewHolder(binding.root) {
    override fun bind(viewModel : ServiceCartBlockModel) {
        // 1 is the generated binding variable id of the view model
        binding.setVariable(1, viewModel)
        // Applies the binding immediately, so the row shows this model's values at once.
        binding.executePendingBindings()
    }
}
