/*
 * Base holder of the multi-assistance configuration list: a row is bound by passing its
 * ConfigMultiAssistanceItem to bind.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ConfigMultiAssistanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: ConfigMultiAssistanceItem)
}
