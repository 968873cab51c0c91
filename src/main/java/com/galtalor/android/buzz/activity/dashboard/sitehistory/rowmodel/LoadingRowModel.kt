/*
 * Backs the loading row in the site history list and holds the fragment view model so the row can
 * ask it for more events.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel

import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteEventsAdapter
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragmentViewModel

class LoadingRowModel(
        private val siteHistoryFragmentViewModel: SiteHistoryFragmentViewModel,
        loadingItem: SiteEventsAdapter.EventItem) : HistoryRowModel(loadingItem, TAG) {
    /**
     * Calls straight through to the fragment view model.
     */
    fun loadMoreEvents() {
        siteHistoryFragmentViewModel.loadMoreEvents()
    }

    companion object {
        const val TAG = "LoadingRowModel"
    }
}
