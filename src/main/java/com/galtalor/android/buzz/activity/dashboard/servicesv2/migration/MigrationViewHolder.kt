/*
 * Base holder of the migration list; a row is bound from its MigrationBlockModel.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class MigrationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: MigrationBlockModel)
}
