/*
 * Binds a description row by handing its model to the layout's data binding.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import androidx.databinding.ViewDataBinding

class DescriptionMigrationViewHolder(val binding: ViewDataBinding): MigrationViewHolder(binding.root) {

    override fun bind(viewModel: MigrationBlockModel) {
        // binding variable id of the layout's model
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }

}
