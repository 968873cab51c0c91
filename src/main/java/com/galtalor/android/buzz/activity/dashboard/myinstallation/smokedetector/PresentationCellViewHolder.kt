/*
 * Binds a presentation cell row by putting its model into the layout binding and flushing it at
 * once.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ViewDataBinding

class PresentationCellViewHolder(val binding: ViewDataBinding) :
    ItemViewHolder(binding.root) {
    override fun bind(viewModel: ItemBlockModel) {
        // Binding variable id 1 holds the model
        binding.setVariable(1, viewModel)
        // Without this flush the values would only apply on the next frame.
        binding.executePendingBindings()
    }
}
