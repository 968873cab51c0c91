/*
 * Feeds a RecyclerView either nothing or one description row followed by human-detection snapshot
 * rows. invalidateSnapshotList rebuilds the whole list and removeSnapshot drops a single entry.
 * getItemViewType tells the two row kinds apart by runtime type alone, and that choice picks the
 * holder and layout in onCreateViewHolder.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtalor.android.buzz.R

class BelraLixAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Either empty, or a placeholder string at index 0 followed by snapshot view models.
     */
    private var items: List<Any> = emptyList()

    companion object {
        const val VIEW_TYPE_DESCRIPTION = 0
        const val VIEW_TYPE_SNAPSHOT = 1
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a snapshot view model, the placeholder string included, counts as
        // a description row.
        return if (items[position] is GaltalorHumanDetectSnapshotViewModel) VIEW_TYPE_SNAPSHOT else VIEW_TYPE_DESCRIPTION
    }

    fun invalidateSnapshotList(snapshotViewModelList: List<GaltalorHumanDetectSnapshotViewModel>) {
        if (snapshotViewModelList.isNotEmpty()) {
            val mutableList = mutableListOf<Any>()
            // Only the placeholder's type matters; its text is never read.
            mutableList.add("DESCRIPTION_ITEM")
            mutableList.addAll(snapshotViewModelList)
            items = mutableList
        } else {
            items = emptyList()
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_SNAPSHOT) {
            val itemView = holder as? HumanDetectSnapshotItemViewHolder
            // Description rows are not bound to any data here.
            itemView?.bind(items[position] as GaltalorHumanDetectSnapshotViewModel)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_SNAPSHOT) {
            HumanDetectSnapshotItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_human_detect_snapshot_item, parent, false)
            )
        } else {
            HumanDetectDescriptionItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_human_detect_description_item, parent, false)
            )
        }
    }

    fun removeSnapshot(snapshotToRemove: String) {
        val position = items.indexOfFirst { items -> (items as? GaltalorHumanDetectSnapshotViewModel)?.id == snapshotToRemove }
        val updateItem = items.filter { items ->
            (items as? GaltalorHumanDetectSnapshotViewModel)?.id != snapshotToRemove
        }
        // More than one entry left means the description and at least one snapshot remain. For
        // example, removing A from [desc, A, B] leaves two entries and animates a removal at index
        // 1. Removing B from [desc, B] leaves one entry, so the description row is cleared too.
        if (updateItem.count() > 1) {
            items = updateItem
            notifyItemRemoved(position)
        } else {
            items = emptyList()
            notifyDataSetChanged()
        }
    }
}
