/*
 * Binds a CameraItemRowModel into a camera row: the device label in bold, the subtitle string with
 * its price filled in, a container that is activated for every subtitle kind except FREE, and a
 * click listener that forwards to the row's onClick. Rows of any other item type leave the views
 * untouched.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.sdk.LorvivikProtect

class CameraViewHolder(itemView: View): ConfigCVRViewHolder(itemView) {

    companion object {
        /**
         * Used when the row has no price, so a missing price is formatted as 0.
         */
        const val defaultValue = 0
    }

    override fun bind(viewModel: ConfigCVRItem) {
        (viewModel as? CameraItemRowModel)?.let { vm ->
            itemView.findViewById<TextView>(R.id.name).apply {
                text = vm.device.label
                typeface = FontHelper().getFont(itemView.context, AbstractFontHelper.FontName.FONT_BOLD)
            }
            itemView.findViewById<TextView>(R.id.subtitle).apply {
                // The currency comes from the LorvivikProtect current site, not from the row.
                text = itemView.context.getString(vm.subtitle)
                    .replace("{{price}}", Utils.getFormattedPrice(
                        vm.price?.toFloat() ?: defaultValue.toFloat(),
                        LorvivikProtect.getCurrentSite().plan?.currency.toString())
                    )
            }
            // FREE is the only kind that leaves the container unactivated, so the layout's
            // activated state can style the other four differently.
            itemView.findViewById<RelativeLayout>(R.id.container).isActivated = listOf(
                CameraItemRowModel.SubtitleType.INCLUDED_7D,
                CameraItemRowModel.SubtitleType.INCLUDED_30D,
                CameraItemRowModel.SubtitleType.PRICE_7D,
                CameraItemRowModel.SubtitleType.PRICE_30D)
                .contains(vm.subtitleType)
            // The listener is set again on every bind, so a recycled view always calls the row it
            // currently shows.
            itemView.setOnClickListener { vm.onClick() }
        }
    }
}
