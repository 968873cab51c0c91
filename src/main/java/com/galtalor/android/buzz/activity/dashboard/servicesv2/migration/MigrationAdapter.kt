/*
 * Shows the migration rows, using a header holder for HeaderMigrationBlockModel items and a
 * data-bound description holder for every other item. getItemViewType returns the position, so the
 * parameter named position in onCreateViewHolder is the view type, and it equals the index of the
 * item to inspect.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import android.view.LayoutInflater
import android.view.LayoutInflater.from
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.inflate
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class MigrationAdapter(val items: List<MigrationBlockModel>): RecyclerView.Adapter<MigrationViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MigrationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): MigrationViewHolder {
        // With one view type per position, a holder made for one index is never reused for another
        // index.
        return if (items[position] is HeaderMigrationBlockModel) {
            HeaderMigrationViewHolder(
                from(viewGroup.context).inflate(
                    R.layout.recyclerview_service_migration_header,
                    viewGroup,
                    false
                )
            )
        } else {
            DescriptionMigrationViewHolder(inflate(LayoutInflater.from(viewGroup.context),
                R.layout.recyclerview_service_migration_description, viewGroup, false))
        }
    }

    // The view type is the item position, so onCreateViewHolder can look up the item
    override fun getItemViewType(position: Int): Int = position

}
