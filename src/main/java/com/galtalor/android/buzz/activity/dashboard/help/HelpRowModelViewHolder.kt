package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class HelpRowModelViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: HelpRowModel) {
        // 1 is the data-binding variable id of the row model
        binding.setVariable(1, viewModel)
        // Forces the binding now rather than on the next frame, so a recycled row never shows the
        // previous item.
        binding.executePendingBindings()
    }
}
