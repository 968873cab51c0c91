/*
 * Builds the rows of a grouped invoice list and shows them in a RecyclerView. refresh turns
 * per-site invoice results into a flat array of Item rows: a section header for each site, then a
 * loading row, an empty row, or the site's invoices, with a MORE row when the list is shortened.
 * getItemViewType maps each row to its ViewType number, onCreateViewHolder picks a layout from
 * that number, and onBindViewHolder fills in the label and chevron. Taps on INVOICE and MORE rows
 * are passed to the OnClickListener.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorInvoice
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteInvoices
import java.util.Collections

class OldInvoicesRecyclerView {
    interface OnClickListener {
        fun onClick(item: Item)
    }

    /**
     * The type numbers are what getItemViewType returns and what onCreateViewHolder matches on, so
     * each one must stay distinct.
     */
    enum class ViewType(val type: Int) {
        SECTION(0), INVOICE(1), MORE(2), LOADING(3), NO_INVOICES(4)
    }

    class Item(var viewType: ViewType = ViewType.LOADING,
               var site: String = "",
               var invoice: GaltalorInvoice? = null) {
        companion object {
            /**
             * Keeps only the fields a row type uses: site for SECTION, INVOICE and MORE, and
             * invoice only for INVOICE, so LOADING and NO_INVOICES rows get the defaults.
             */
            fun createItem(type: ViewType, site: String = "", invoice: GaltalorInvoice? = null): Item {
                return when (type) {
                    ViewType.SECTION -> Item(type, site = site)
                    ViewType.INVOICE -> Item(type, site = site, invoice = invoice)
                    ViewType.MORE -> Item(type, site = site)
                    else -> Item(type)
                }
            }
        }
    }

    /**
     * Both views are looked up by id and are null when the inflated layout lacks them; the binding
     * code uses ?. calls, so a missing view is skipped.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var label: TextView? = null
        var chevron: ImageView? = null

        init {
            label = itemView.findViewById(R.id.text)
            chevron = itemView.findViewById(R.id.pic_chevron)
        }
    }

    class InvoicesAdapter(private val mRecyclerView: RecyclerView, private val mListener: OnClickListener) :
            RecyclerView.Adapter<ItemViewHolder>(), View.OnClickListener {
        // Data source
        private var items = arrayOf<Item>()

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int): Int {
            return items[position].viewType.type
        }

        /**
         * getChildAdapterPosition gives a negative value when the view is not a bound child, hence
         * the range check; taps on SECTION, LOADING and NO_INVOICES rows do nothing.
         */
        override fun onClick(v: View) {
            val itemPosition = mRecyclerView.getChildAdapterPosition(v)
            if (itemPosition >= 0 && itemPosition < items.size) {
                val item = items[itemPosition]
                when (item.viewType) {
                    ViewType.INVOICE, ViewType.MORE -> {
                        mListener.onClick(items[itemPosition])
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * Every type other than SECTION and INVOICE, including LOADING and NO_INVOICES, shares the
         * more layout. The adapter itself is the click listener of every row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val layout = when (viewType) {
                ViewType.SECTION.type -> R.layout.recyclerview_invoices_section
                ViewType.INVOICE.type -> R.layout.recyclerview_invoices_item_invoice
                else -> R.layout.recyclerview_invoices_item_more
            }
            val itemView = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            itemView.setOnClickListener(this)
            return ItemViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            when (item.viewType) {

                ViewType.SECTION -> {
                    holder.label?.text = item.site
                }
                ViewType.INVOICE -> {
                    item.invoice?.let {
                        // The row text is the paid date and the formatted amount with its
                        // currency, joined by a dash.
                        val formattedInvoice = "${Utils.servicesProcessDate(it.paidOn, false)} - ${Utils.getFormattedPrice(it.amount, it.currency)}"
                        holder.label?.text = formattedInvoice
                    }
                }
                // Holders can be reused across MORE, LOADING and empty rows because they share one
                // layout, so each of these branches sets the chevron visibility explicitly.
                ViewType.MORE -> {
                    holder.label?.setText(R.string.bills_display_all)
                    holder.chevron?.visibility = View.VISIBLE
                }
                ViewType.LOADING -> {
                    holder.label?.setText(R.string.Loading)
                    holder.chevron?.visibility = View.INVISIBLE
                }
                else -> {
                    holder.label?.setText(R.string.bills_empty_list)
                    holder.chevron?.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Rebuilds the whole list. With a non-empty siteIdFullMode only the matching site is kept
         * and all its invoices are listed; otherwise every known site shows at most four. Pairs
         * with a null site, or with a site the current user does not have, are skipped, and a null
         * user leaves the previous rows in place.
         */
        fun refresh(invoices: List<LorvivikProtectSiteInvoices>, siteIdFullMode: String?) {
            // We can not refresh if we know nothing about the user!
            val currentUser = LorvivikProtect.data.user ?: return

            val newItems = mutableListOf<Item>()
            val fullMode = !siteIdFullMode.isNullOrEmpty()

            for (pair in invoices) {
                val site = pair.first
                val invoicesItems = pair.second
                if (site == null) continue

                // Check that we have site data
                val siteData = currentUser.getSite(site) ?: continue

                // Filter invoices for a certain site
                if (fullMode && siteData.siteId != siteIdFullMode) continue

                // Section header for the site
                newItems.add(Item.createItem(ViewType.SECTION, site = siteData.label))

                val invoicesItemsItems = invoicesItems?.items
                if (invoicesItemsItems == null) {
                    // Invoices not loaded yet
                    newItems.add(Item.createItem(ViewType.LOADING))
                } else if (invoicesItemsItems.isEmpty()) {
                    newItems.add(Item.createItem(ViewType.NO_INVOICES))
                } else {
                    // Sorts the caller's invoice list in place, in the comparator's order, before
                    // the first rows are taken.
                    Collections.sort(invoicesItemsItems, GaltalorInvoice.ANTE_CHRONOLOGICAL_BY_SITE_COMPARATOR)
                    if (fullMode) {
                        // We add all invoices
                        for (invoice in invoicesItemsItems) {
                            newItems.add(Item.createItem(ViewType.INVOICE, site = siteData.label, invoice = invoice))
                        }
                    } else {
                        // We add a small view
                        for (invoice in invoicesItemsItems.take(4)) {
                            newItems.add(Item.createItem(ViewType.INVOICE, site = siteData.label, invoice = invoice))
                        }
                        // Eventually we should enable the more view
                        if (invoicesItemsItems.size > 4) {
                            // The MORE row's site field holds the site id rather than the label.
                            // Example: six invoices in compact mode give a header, four invoice
                            // rows and this row, seven rows in all.
                            newItems.add(Item.createItem(ViewType.MORE, site = siteData.siteId))
                        }
                    }
                }
            }
            // Good we finished the list we can notify the new list!
            items = (newItems as ArrayList<Item>).toTypedArray()
            // If no pair yields a row, the list becomes empty and nothing is shown.
            notifyDataSetChanged()
        }
    }
}
