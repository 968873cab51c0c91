/*
 * Shows a site's event history as a pull-to-refresh list with a calendar button in the toolbar.
 * initViewModel creates the view model and seeds it with the current site, the user and the
 * device's 24-hour clock setting. onViewCreated then wires the list to a SiteEventsAdapter and
 * subscribes to the view model's events. Each new row list is pushed into the adapter, and each
 * API error goes to handleServerFailure. Pulling to refresh reloads events from the first page.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory

import app.ui.actions.ClickDispatcher
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.widget.DatePickerWidget
import com.galtalor.android.buzz.databinding.FragmentDashboardRecentActivityBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class SiteHistoryFragment : LorvivikAbstractFragment(),
        SwipeRefreshLayout.OnRefreshListener {

    companion object {

        const val INDEX_DEFAULT = 0
    }

    var viewModel: SiteHistoryFragmentViewModel? = null

    lateinit var binding: FragmentDashboardRecentActivityBinding

    val adapter = SiteEventsAdapter()

    private var datePicker: DatePickerWidget? = null

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_recent_activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class creates the binding during super.onCreateView, so it is read only after
        // that call.
        binding = super.getDataBinding() as FragmentDashboardRecentActivityBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addToolbar()

        binding.listEvents.layoutManager = LinearLayoutManager(activity)
        binding.listEvents.setHasFixedSize(true)

        binding.listEvents.adapter = adapter

        binding.swipeToRefresh.let {
            // The trigger distance is in pixels, and refresh gestures are delivered to this
            // fragment's onRefresh.
            it.setDistanceToTriggerSync(100)
            it.setColorSchemeResources(R.color.primary)
            it.elevation = 16f
            it.setOnRefreshListener(this)
        }

        // Both subscriptions are tied to compositeDisposable. Each row list that is emitted
        // replaces the adapter's whole list rather than appending to it.
        viewModel?.refreshAdapterEvent.subscribe(compositeDisposable) { items -> adapter.refresh(items) }
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { handleServerFailure(it) }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(SiteHistoryFragmentViewModel::class.java)
        (activity)?.let {viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user,
                DateFormat.is24HourFormat(ApplicationBuzz.getContext()))}
        return viewModel
    }

    fun addToolbar() {
        activity?.let {
            ToolbarHelper.startNewToolbar(it)
            // Clicks on the calendar component go through a ClickDispatcher bound to this
            // fragment. Components are added between startNewToolbar and endNewToolbar.
            ToolbarHelper.addComponent(it, R.layout.toolbar_calendar, R.id.toolbar_calendar, ClickDispatcher(this))
            ToolbarHelper.addComponent(it, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(it, getString(R.string.TB_001_txt_activity_feed))
            ToolbarHelper.endNewToolbar(it)
        }
    }

    override fun onRefresh() {
        // The spinner is stopped before the reload starts, not after the reload finishes.
        stopSwipeRefreshLayout(binding.swipeToRefresh)
        viewModel?.loadFirstEvents()
    }

    override fun onResume() {
        super.onResume()

        AnalyticsHub.getInstance().event(R.string.Screen_RecentActivity)
    }

    override fun onBackPressedDelegate(): Boolean {
        return false
    }
}
