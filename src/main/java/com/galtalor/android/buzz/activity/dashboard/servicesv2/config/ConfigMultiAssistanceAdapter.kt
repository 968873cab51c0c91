/*
 * Shows the multi-assistance config rows in a RecyclerView, choosing a data-bound layout and
 * holder by each item's runtime class. Because getItemViewType returns the position,
 * onCreateViewHolder gets that position as its view type and uses it to look up the item it must
 * build a holder for. onBindViewHolder then passes the same item to the holder's bind. Any item of
 * an unlisted subclass falls back to the community switch layout.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class ConfigMultiAssistanceAdapter(val items: List<ConfigMultiAssistanceItem>) : RecyclerView.Adapter<ConfigMultiAssistanceViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ConfigMultiAssistanceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    // The view type is the position, so each holder is built for the item at that position
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ConfigMultiAssistanceViewHolder {
        // For example, a ConfigContactsItem at position 3 arrives here as view type 3 and gets a
        // ConfigContactsViewHolder inflated from the contacts layout; the else branch covers the
        // base class and any other subclass.
        return when (items[position]) {
            is ConfigCommunityHeaderItem -> ConfigCommunityHeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_community_header_item,
                    viewGroup,
                    false
                )
            )
            is ConfigCommunityItem -> ConfigCommunityViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_community_switch_item,
                    viewGroup,
                    false
                )
            )
            is ConfigMultiAssistanceOptionItem -> ConfigMultiAssistanceOptionHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_multi_assistance_option_item,
                    viewGroup,
                    false
                )
            )
            is ConfigContactsItem -> ConfigContactsViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_service_contacts,
                    viewGroup,
                    false
                )
            )
            else -> ConfigCommunityViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_community_switch_item,
                    viewGroup,
                    false
                )
            )
        }
    }

    /**
     * Each position gets its own view type, so holders are never reused across positions, and the
     * mapping stays right only while items keeps the order it had when holders were created.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
