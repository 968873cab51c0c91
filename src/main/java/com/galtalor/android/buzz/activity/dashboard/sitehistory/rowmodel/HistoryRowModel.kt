package com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteEventsAdapter

/**
 * Shared base that exposes each row's adapter item; TAG is passed to LorvivikViewModel.
 */
open class HistoryRowModel(
        val siteEventItem: SiteEventsAdapter.EventItem,
        TAG: String) : LorvivikViewModel(TAG)
