/*
 * Holders of the CVR configuration list: the base type receives a ConfigCVRItem to bind, and the
 * section holder shows a SectionItem's title in section-title style.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel

abstract class ConfigCVRViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: ConfigCVRItem)
}

/** A section title of the CVR configuration list. */
class SectionViewHolder(itemView: View) : ConfigCVRViewHolder(itemView) {
    override fun bind(viewModel: ConfigCVRItem) {
        (viewModel as? SectionItem)?.let {
            // Items other than SectionItem, or a layout without R.id.title, leave the row
            // unchanged.
            itemView.findViewById<SimpleTextCell>(R.id.title)
                ?.setViewModel(SimpleTextCellViewModel(it.title, SimpleTextCell.Style.TITLE_SECTION))
        }
    }
}
