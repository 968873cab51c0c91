/*
 * Turns a list of service detail block models into RecyclerView rows, picking a layout and view
 * holder by the runtime class of each model. getItemViewType returns the position itself, so
 * onCreateViewHolder receives that position as its view type and looks the model up in the list.
 * onBindViewHolder then hands the same model to the holder's bind.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class ServiceDetailAdapter(val items : List<ServiceDetailBlockModel>) :RecyclerView.Adapter<ServiceDetailViewHolder>() {
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ServiceDetailViewHolder, position: Int) {
        // The holder fills its views from the model at this position.
        return holder.bind(items.get(position))
    }

    /**
     * Giving each position its own view type means a holder made for one position is never reused
     * at another. Each row therefore gets the holder class that matches its model, at the cost of
     * no recycling across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Despite its name, the second parameter is the view type, which here equals the item
     * position. For items [header, price], type 0 yields a HeaderViewHolder and type 1 a
     * PriceViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ServiceDetailViewHolder {
        val item = items.get(position)
        // The is-checks run in order and the first match wins; any model that matches none of them
        // gets the warning block layout.
        return when (item) {
            is ServiceDetailHeaderBlockModel -> HeaderViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(viewGroup.context),
                            R.layout.recyclerview_service_detail_header,
                            viewGroup,
                            false
                    )
            )
            is ServiceDetailSimpleBlockModel -> SimpleViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(viewGroup.context),
                            R.layout.recyclerview_service_detail_simple_block,
                            viewGroup,
                            false
                    )
            )
            is ServiceDetailLoraBlockModel -> LoraViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.recyclerview_service_detail_lora_block, viewGroup, false))
            is ServiceDetailPriceBlockModel -> PriceViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_service_detail_price_block,
                    viewGroup,
                    false
                )
            )
            is ServiceDetailInfoBlockModel -> InfoViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_service_detail_info_block,
                    viewGroup,
                    false
                )
            )
            is ServiceDetailIloLinkBlockModel -> IloLinkViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_service_detail_ilo_link_block,
                    viewGroup,
                    false
                )
            )
            is ServiceDetailLinkBlockModel -> LinkViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_service_detail_link_block,
                    viewGroup,
                    false
                )
            )
            is ServiceDetailIloEquipmentBlockModel -> IloSimpleViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_service_ilo_equipment,
                    viewGroup,
                    false
                )
            )
            else -> WarningViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.recyclerview_service_detail_warning_block,
                viewGroup,
                false
            ))
        }
    }

}
