/*
 * Shows a list of ItemBlockModel rows in a RecyclerView and picks a data-bound layout for each row
 * from the model's runtime class. getItemViewType returns the position, so onCreateViewHolder can
 * read the model at that index and build a HeaderViewHolder, BodyViewHolder or
 * PresentationCellViewHolder. onBindViewHolder then passes the same model to the holder's bind.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class ErrorSmokeDetectorAdapter(val items: List<ItemBlockModel>) :
    RecyclerView.Adapter<ItemViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    // The view type is the item position (see getItemViewType)
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ItemViewHolder {
        val model = items[position]
        // Any model that is neither a HeaderBlockModel nor a BodyBlockModel, such as a
        // PresentationCellModel, gets the presentation cell layout.
        return when (model) {
            is HeaderBlockModel -> HeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_header_block, viewGroup, false
                )
            )
            is BodyBlockModel -> BodyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_body_block, viewGroup, false
                )
            )
            else -> PresentationCellViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), R.layout.recyclerview_presentation_cell, viewGroup, false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a recycled holder only goes back to the same
        // index. This keeps the class check in onCreateViewHolder matched to the model bound
        // later.
        return position
    }
}
