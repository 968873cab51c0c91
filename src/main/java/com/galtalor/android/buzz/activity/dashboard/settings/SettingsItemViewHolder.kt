/*
 * Holds one settings row and binds an item row model into its data-binding layout.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SettingsItemViewHolder(private val dataBinding: ViewDataBinding): RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(viewModel: SettingsItemRowModel) {
        // binding variable id of the row model
        dataBinding.setVariable(1, viewModel)
        // Runs the binding now rather than on the next frame, so a recycled row does not briefly
        // show its old content.
        dataBinding.executePendingBindings()
    }
}
