/*
 * Pushes an item block model into a data-bound row and runs pending bindings at once, so the row
 * shows the model before it is drawn.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ViewDataBinding

class BodyViewHolder(val binding:ViewDataBinding)
    : ItemViewHolder(binding.root){

    override fun bind(viewModel: ItemBlockModel) {
        // Binding variable id 1 holds the block model
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }

}
