/*
 * Feeds a RecyclerView with a mixed list of history rows: date headers, site events and a loading
 * row. Each row model carries an EventItem whose constructor fixes its view type. getItemViewType
 * reads that type, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder hands the row model to the matching holder. Binding the loading row asks its
 * model to load more events, so reaching that row drives paging. refresh swaps in a whole new list
 * and redraws every row.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.DateRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.EventRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.HistoryRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.LoadingRowModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent

class SiteEventsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor that is called sets the fixed type: no arguments gives a loading row, a date
     * alone gives a date header, and a date plus an event gives an event row.
     */
    class EventItem {
        internal var eventDate: String = ""
        internal var eventLabel: String = ""
        internal var eventKey: String = ""
        internal var displaySeparator: Boolean = true
        internal val type: Int
        internal var event: LorvivikProtectSiteEvent? = null

        constructor() {
            type = EVT_LOADING
        }

        constructor(event_date: String) {
            type = EVT_EVENT_DATE
            eventDate = event_date
        }

        /**
         * The separator flag is stored inverted, so passing true for shouldHideSeparator leaves
         * displaySeparator false; eventKey is copied from the event's messageKey.
         */
        constructor(event_date: String, evt: LorvivikProtectSiteEvent, event_label: String, shouldHideSeparator: Boolean) {
            type = EVT_EVENT
            eventDate = event_date
            event = evt
            eventLabel = event_label
            eventKey = evt.messageKey
            displaySeparator = !shouldHideSeparator
        }
    }

    class EventViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: EventRowModel) {
            // data binding variable id of the row model
            binding.setVariable(1, viewModel)
            binding.executePendingBindings()
        }
    }

    class LoadingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: LoadingRowModel) {
            // data binding variable id of the row model
            binding.setVariable(1, viewModel)
            binding.executePendingBindings()
            // This runs on every bind of the row, so each time the loading row is bound or rebound
            // another load is requested.
            viewModel.loadMoreEvents()
        }
    }

    class DateViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: DateRowModel) {
            // data binding variable id of the row model
            binding.setVariable(1, viewModel)
            binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * These are the view type codes returned by getItemViewType; onCreateViewHolder and
         * onBindViewHolder both send any code other than 1 or 3 to the event layout.
         */
        private const val EVT_EVENT_DATE = 1
        private const val EVT_EVENT = 2
        private const val EVT_LOADING = 3

        const val LIMIT = 100
    }

    internal var items: ArrayList<HistoryRowModel> = arrayListOf()

    override fun getItemCount(): Int = this.items.size

    override fun getItemViewType(position: Int): Int {
        return items.get(position).siteEventItem.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(getItemViewType(position)) {
            // The safe cast on the holder means a holder of another class is skipped instead of
            // bound, while the row model cast relies on the row at this position being the
            // subclass that matches its type.
            EVT_EVENT_DATE -> (holder as? DateViewHolder)?.bind(items[position] as DateRowModel)
            EVT_LOADING -> (holder as? LoadingViewHolder)?.bind(items[position] as LoadingRowModel)
            else -> (holder as? EventViewHolder)?.bind(items[position] as EventRowModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EVT_EVENT_DATE -> DateViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.recyclerview_site_events_date,
                    parent,
                    false))
            EVT_LOADING -> LoadingViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.recyclerview_loading,
                    parent,
                    false))
            else -> EventViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.recyclerview_site_events_evt,
                    parent,
                    false))
        }
    }

    /**
     * The passed list itself is kept, not copied, so later changes the caller makes to it show up
     * on the next bind. notifyDataSetChanged rebinds every row, including any loading row, which
     * then requests another load.
     */
    internal fun refresh(refreshedItems: ArrayList<HistoryRowModel>) {
        items = refreshedItems
        notifyDataSetChanged()
    }

}
