package com.galtalor.android.buzz.activity.installation.advice

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DeviceAdviceRowModelViewHolder(private val dataBinding:ViewDataBinding):RecyclerView.ViewHolder(dataBinding.root) {

    fun bind(viewModel: DeviceAdviceRowModel){
        // data binding variable id of the row's view model
        dataBinding.setVariable(1, viewModel)
        // Applies the new row model now, not on the next frame, so a recycled view never shows the
        // previous row.
        dataBinding.executePendingBindings()
    }

}
