package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one cart block; each kind of block binds its own model.
 */
abstract class ServiceCartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: ServiceCartBlockModel)
}
