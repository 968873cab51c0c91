/*
 * Feeds a fixed list of row models to a RecyclerView: each view holder inflates the row layout
 * with data binding and, on bind, receives the row model at its position. The list is set at
 * construction and never replaced, so showing new rows needs a new adapter.
 */
package com.galtalor.android.buzz.activity.installation.advice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class DeviceAdvicesAdapter(val items:List<DeviceAdviceRowModel>): RecyclerView.Adapter<DeviceAdviceRowModelViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: DeviceAdviceRowModelViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceAdviceRowModelViewHolder {

        // attachToParent is false because the RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context) ,
            R.layout.recyclerview_device_advice_item,
            parent,
            false)

        return DeviceAdviceRowModelViewHolder(binding)
    }

}
