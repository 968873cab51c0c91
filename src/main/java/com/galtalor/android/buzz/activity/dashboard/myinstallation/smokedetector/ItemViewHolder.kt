package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one row of ErrorSmokeDetectorAdapter; bind shows the row's model.
 */
abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: ItemBlockModel)
}
