/*
 * Binds a CVRTypeItem into an IconTitleCell: the item's icon and text become the left icon and the
 * title, a check mark appears on the right only when the item is checked, and taps go back to the
 * item's onClick. Items of any other type are skipped, and the views keep whatever they showed
 * before.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel

class CVRTypeViewHolder(itemView: View): ConfigCVRViewHolder(itemView) {

    override fun bind(viewModel: ConfigCVRItem) {
        (viewModel as? CVRTypeItem)?.let {
            itemView.findViewById<IconTitleCell>(R.id.cell)
                .setViewModel(IconTitleCellViewModel(
                    iconLeft = it.icon,
                    title = it.text,
                    titleColorRes = R.color.primary,
                    iconRight = if (it.isChecked) R.drawable.ic_check else null,
                    onClickAction = { it.onClick() },
                ))

        }
    }
}
