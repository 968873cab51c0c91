/*
 * Renders the upsell list's header row by putting the header model's title into a SimpleTextCell
 * styled as a section title.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import android.view.View
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel

class HeaderViewHolder(itemView: View) : ServiceUpsellViewHolder(itemView) {

    override fun bind(viewModel: ServiceUpsellBlockModel) {
        (viewModel as? ServiceUpsellHeaderBlockModel)?.let {
            itemView.findViewById<SimpleTextCell>(R.id.title).setViewModel(SimpleTextCellViewModel(it.title, SimpleTextCell.Style.TITLE_SECTION))
        }
    }
}
