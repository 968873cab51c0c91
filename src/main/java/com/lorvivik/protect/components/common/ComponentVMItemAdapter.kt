/*
 * Shows a list of component view models in a RecyclerView. It inflates one data-binding layout per
 * component type and binds each item into that layout's viewModel variable. The view type passed
 * between methods is the component's numeric type, which onCreateViewHolder turns back into a
 * layout through ComponentType.
 */
package com.lorvivik.protect.components.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.BR
import com.lorvivik.protect.components.helper.ComponentType

class ComponentVMItemAdapter(private val items: List<AbstractComponentViewModel>) :
    RecyclerView.Adapter<ComponentVMItemAdapter.ComponentVMViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].componentType.type

    override fun onBindViewHolder(holder: ComponentVMViewHolder, position: Int) = holder.bind(items[position])

    /**
     * A number with no matching ComponentType falls back to the empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ComponentVMViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            ComponentType[viewType].layout,
            parent,
            false
        )
        )

    inner class ComponentVMViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: AbstractComponentViewModel) {
            binding.setVariable(BR.viewModel, viewModel)
            // Applies the binding now rather than on the next frame, so a recycled row never shows
            // the previous item's values.
            binding.executePendingBindings()
        }
    }

}
