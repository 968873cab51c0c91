/*
 * RecyclerView adapter that renders a list of cell view models through data binding. Each item's
 * cellType supplies the view type. That number is mapped back through ComponentType.get to pick
 * the layout to inflate. Binding then hands the item to the layout as its viewModel variable.
 */
package com.lorvivik.protect.components.cell.recyclerviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorvivik.protect.components.BR
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class CellVMItemsAdapter(internal val items: List<AbstractCellViewModel>) :
    RecyclerView.Adapter<CellVMItemsAdapter.CellVMViewHolder>() {

    override fun getItemCount() = items.count()

    /**
     * The int returned here is what onCreateViewHolder receives, so it must be a value
     * ComponentType.get can resolve.
     */
    override fun getItemViewType(position: Int) = items[position].cellType.type

    override fun onBindViewHolder(holder: CellVMViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellVMViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            ComponentType.get(viewType).layout,
            parent,
            false
        )
        return CellVMViewHolder(itemViewDataBinding)
    }

    inner class CellVMViewHolder(dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        val binding: ViewDataBinding = dataBinding

        fun bind(viewModel: AbstractCellViewModel) {
            // Each item layout must declare a variable named viewModel that accepts this item,
            // otherwise setVariable does not use it.
            binding.setVariable(BR.viewModel, viewModel)
            // Binds now rather than on the next frame, so a recycled view never shows the previous
            // item's data.
            binding.executePendingBindings() }
    }
}
