/*
 * Binds a fixed list of HelpRowModel objects to a RecyclerView. Each cell inflates
 * recyclerview_help_item through data binding, and onBindViewHolder passes the row at that
 * position to the holder's bind.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.databinding.RecyclerviewHelpItemBinding

class HelpAdapter(val items: List<HelpRowModel>) : RecyclerView.Adapter<HelpRowModelViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HelpRowModelViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpRowModelViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerviewHelpItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.recyclerview_help_item,
                parent,
                false)
        return HelpRowModelViewHolder(binding)
    }
}
