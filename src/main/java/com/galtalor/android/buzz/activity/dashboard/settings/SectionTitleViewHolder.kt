package com.galtalor.android.buzz.activity.dashboard.settings

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SectionTitleViewHolder(dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {

    val binding: ViewDataBinding = dataBinding

    /**
     * Executing pending bindings now means a recycled row shows the new title at once.
     */
    fun bind(viewModel: SettingsTitleRowModel) {
        // 1 is the generated binding variable id of the row model
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }

}
