/*
 * Adapter for the CVR configuration list. It creates one holder per position and picks the layout
 * from that item's class: section, CVR type, or camera for anything else. Each holder's bind then
 * casts the item back to its own type.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class ConfigCVRAdapter(val items: List<ConfigCVRItem>) : RecyclerView.Adapter<ConfigCVRViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ConfigCVRViewHolder, position: Int) {
        holder.bind(items[position])
    }

    // The view type is the position, so the item at that position picks the layout
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ConfigCVRViewHolder {
        // The parameter named position is really the view type; it equals the position only
        // because of getItemViewType below.
        return when (val data: ConfigCVRItem? = items[position]) {
            is SectionItem -> SectionViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_config_section, viewGroup, false))
            is CVRTypeItem -> CVRTypeViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_config_cvr_type, viewGroup, false))
            else -> CameraViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_config_camera, viewGroup, false))
        }
    }

    /**
     * Because every row gets its own view type, holders are never shared between rows of the same
     * kind, and onCreateViewHolder can index items directly.
     */
    override fun getItemViewType(position: Int): Int = position
}
