/*
 * Binds a selectable block model onto the row views: icon, bold title, description, price prefix,
 * bold price, price suffix and a click on the cell.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper

class UpsellSelectableViewHolder(itemView: View): ServiceUpsellViewHolder(itemView) {

    companion object {
        val DEFAULT_VALUE = 0
    }

    /**
     * Other block model types are ignored, so the row keeps whatever it showed before.
     */
    override fun bind(viewModel: ServiceUpsellBlockModel) {

        (viewModel as? ServiceUpsellSelectableBlockModel)?.apply {
            itemView.findViewById<ImageView>(R.id.picto).setImageDrawable(ContextCompat.getDrawable(itemView.context, picto))
            itemView.findViewById<TextView>(R.id.name).setText(title)
            itemView.findViewById<TextView>(R.id.name).typeface = FontHelper().getFont(itemView.context, AbstractFontHelper.FontName.FONT_BOLD)
            itemView.findViewById<TextView>(R.id.desc).setText(description)
            // Takes the text before {{price}}; a beforePrice of -1 leaves this blank.
            itemView.findViewById<TextView>(R.id.before_price).text = splitMyPrice(itemView.context, beforePrice, "{{price}}", 0)
            itemView.findViewById<TextView>(R.id.price).text = price
            itemView.findViewById<TextView>(R.id.price).typeface = FontHelper().getFont(itemView.context, AbstractFontHelper.FontName.FONT_BOLD)
            // Takes the text after {{price}}, so the price view sits between the prefix and the
            // suffix.
            itemView.findViewById<TextView>(R.id.after_price).text = splitMyPrice(itemView.context, afterPrice, "{{price}}", 1)

            // Each bind sets a new listener in place of the old one, so a recycled row reports its
            // current type.
            itemView.findViewById<View>(R.id.cell).setOnClickListener { onClick() }
        }
    }
}
