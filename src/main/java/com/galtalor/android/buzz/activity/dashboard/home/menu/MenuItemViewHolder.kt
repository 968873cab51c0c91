package com.galtalor.android.buzz.activity.dashboard.home.menu

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class MenuItemViewHolder(dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {

    val binding: ViewDataBinding = dataBinding

    fun bind(viewModel: MenuRowModel) {
        // Variable id 1 holds the row model in the item layout
        binding.setVariable(1, viewModel)
        // Runs the bindings at once, so a recycled row shows this model and not the previous one.
        binding.executePendingBindings()
    }
}
