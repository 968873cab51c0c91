/*
 * Feeds a fixed list of LegalDocRowModel into a RecyclerView with a single row type. Each holder
 * inflates recyclerview_legal_doc_item through data binding and is bound to the row at its
 * position.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class LegalDocsAdapter(
    val items: List<LegalDocRowModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return LegalDocItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.recyclerview_legal_doc_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // Holders of any other type are left unbound, though onCreateViewHolder only creates
        // LegalDocItemViewHolder.
        if (holder is LegalDocItemViewHolder) {
            holder.bind(items[position])
        }
    }
}
