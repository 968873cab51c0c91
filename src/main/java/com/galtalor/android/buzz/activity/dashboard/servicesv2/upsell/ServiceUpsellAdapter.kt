/*
 * Adapts the upsell block models to RecyclerView rows. It picks a header or a selectable row
 * holder from each model's type and lets that holder bind its own model.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class ServiceUpsellAdapter(val items: List<ServiceUpsellBlockModel>) : RecyclerView.Adapter<ServiceUpsellViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ServiceUpsellViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ServiceUpsellViewHolder {
        return when (items[position]) {
            is ServiceUpsellHeaderBlockModel -> {
                HeaderViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_upsell_header, viewGroup, false))
            }
            else -> {
                UpsellSelectableViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_upsell_row, viewGroup, false))
            }
        }
    }

    /**
     * Returning the position makes it the view type, which is why onCreateViewHolder can index
     * items with its second parameter. Every row gets its own type, so holders are not reused
     * between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
