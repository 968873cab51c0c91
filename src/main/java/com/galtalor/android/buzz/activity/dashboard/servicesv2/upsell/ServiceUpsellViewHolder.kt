/*
 * Base holder for upsell rows, with a helper that cuts price strings around a placeholder.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import android.content.Context
import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

abstract class ServiceUpsellViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    abstract fun bind(viewModel: ServiceUpsellBlockModel)

    /**
     * Returns piece cpt of the resource text split on trigger; a price of -1 yields an empty
     * string.
     */
    fun splitMyPrice(context: Context, @StringRes price: Int, trigger: String, cpt: Int): String {

        if (price != -1)
            return context.getString(price).split(trigger)[cpt]

        return ""
    }
}
