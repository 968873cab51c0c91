/*
 * Displays a list of cart blocks in a RecyclerView. Each position reports its own index as its
 * view type, so onCreateViewHolder can look up the model at that index and choose a layout and
 * holder from the model's class. Binding is left to each holder's bind method, which receives the
 * same model.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.inflate
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

/**
 * Adapter for services editing.
 * Contains the basic, CVR, total and security cart view holders.
 *
 */
class EditCartAdapter(val items: List<ServiceCartBlockModel>) : RecyclerView.Adapter<ServiceCartViewHolder>() {
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holderCart: ServiceCartViewHolder, position: Int) {
        holderCart.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Example: position 3 returns view type 3, onCreateViewHolder receives 3 and reads
        // items[3]; holders are therefore never shared between positions.
        return position
    }

    // The view type is the item position, so the model decides which holder to create
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ServiceCartViewHolder {
        // The parameter holds the view type, which equals the position only because
        // getItemViewType returns the position.
        val model = items[position]
        return when (model) {
            is ServiceBasicCartBlockModel -> {
                val binding = inflate<ViewDataBinding>(
                    LayoutInflater.from(viewGroup.context), R.layout.recyclerview_basic_item, viewGroup, false)
                ServiceBasicCartViewHolder(binding)
            }
            is ServiceCvrCartBlockModel -> {
                val binding = inflate<ViewDataBinding>(
                    LayoutInflater.from(viewGroup.context), R.layout.recyclerview_cvr_item, viewGroup, false)
                ServiceCvrCartViewHolder(binding)
            }
            is TotalCartBlockModel -> {
                val binding = inflate<ViewDataBinding>(
                    LayoutInflater.from(viewGroup.context), R.layout.recyclerview_total_item, viewGroup, false)
                TotalCartViewHolder(binding)
            }
            else -> {
                val binding = inflate<ViewDataBinding>(
                    LayoutInflater.from(viewGroup.context), R.layout.recyclerview_services_item, viewGroup, false)
                ServiceSecurityCartViewHolder(binding)
            }
        }
    }


}
