/*
 * Holds the views of one snapshot row and fills them from a snapshot view model. Glide loads the
 * image by URL, the date is shown as text, and each of the three answer icons reports its
 * HumanDetectStatus to the view model's onClick.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtalor.android.buzz.R

class HumanDetectSnapshotItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val snapshotImage: ImageView
    val snapshotDate: TextView
    val snapshotYes: ImageView
    val snapshotNo: ImageView
    val snapshotMaybe: ImageView

    /**
     * Views are looked up once per holder, not on every bind.
     */
    init {
        snapshotImage = itemView.findViewById(R.id.snapshot_image)
        snapshotDate = itemView.findViewById(R.id.snapshot_date)
        snapshotYes = itemView.findViewById(R.id.snapshot_yes)
        snapshotNo = itemView.findViewById(R.id.snapshot_no)
        snapshotMaybe = itemView.findViewById(R.id.snapshot_maybe)
    }

    fun bind(viewModel: GaltalorHumanDetectSnapshotViewModel) {
        Glide.with(itemView.context).load(viewModel.snapshotUrl).into(snapshotImage)
        snapshotDate.text = viewModel.date
        // Listeners are set again on each bind, so a recycled holder reports to the item it now
        // shows.
        snapshotYes.setOnClickListener { viewModel.onClick(HumanDetectStatus.YES) }
        snapshotNo.setOnClickListener { viewModel.onClick(HumanDetectStatus.NO) }
        snapshotMaybe.setOnClickListener { viewModel.onClick(HumanDetectStatus.MAYBE) }
    }

    companion object {
        const val VIEW_TYPE_DESCRIPTION = 0
    }
}
