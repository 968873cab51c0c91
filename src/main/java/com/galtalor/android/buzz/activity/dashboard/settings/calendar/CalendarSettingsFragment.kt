/*
 * Lists, toggles and deletes the current site's calendar scenarios, choosing HKP or regular SDK
 * endpoints by the site's isHkp flag. onViewCreated builds the toolbar, wires the adapter,
 * registers this fragment as an API data listener and calls loadScenarios. onDestroyView undoes
 * that registration and stops tagged requests. The visible rows are set only in onDataUpdate, from
 * site.scenarios. The loadScenarios success handlers only decide whether to open an add screen or
 * hide the FAB. Every request mirrors its loading state onto the swipe-to-refresh indicator and
 * passes errors to handleServerFailure.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentSettingsCalendarBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import app.analytics.ViewClickHandler
import app.listeners.CalendarRefreshListener

class CalendarSettingsFragment : GaltalorFragment(), ApiDataListener, CalendarEntryRecyclerView.OnCalendarClickListener, CalendarEntryRecyclerView.OnCalendarSwitchCheckedChangeListener {

    /**
     * Created in onViewCreated. While it is still null, onDataUpdate skips the list update but can
     * still send the analytics event.
     */
    var adapter: CalendarEntryRecyclerView.CalendarScenarioAdapter? = null
    /**
     * Non-null while the contextual delete bar is showing. onLongClick checks it so a second long
     * press does not start another mode, and onDestroyActionMode clears it.
     */
    var actionMode: ActionMode? = null
    /**
     * Written by each long press and read by the delete action. It is not cleared after a delete,
     * so it keeps the last long-pressed id.
     */
    var selectedScenarioId: String? = null
    /**
     * Replaced on every onResume. The HKP full-list callback changes its visibility, and does
     * nothing if onResume has not yet assigned it.
     */
    var fab: FloatingActionButton? = null
    lateinit var binding: FragmentSettingsCalendarBinding
    private val actionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.scenario_menu, menu)
            val delete = menu.findItem(R.id.delete)
            delete.icon = delete.icon
            return true
        }

        // Returning false tells the framework the menu was not changed, so nothing is refreshed
        // here.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        // Only the delete item is handled, which makes this return true. The mode is finished
        // first, which runs onDestroyActionMode and resets the highlighted row. selectedScenarioId
        // is still readable afterwards because that callback does not touch it.
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            var handled = false
            if (item.itemId == R.id.delete) {
                handled = true
                mode.finish()
                val site = LorvivikProtect.getCurrentSite()
                if (site != null && selectedScenarioId != null) {
                    // HKP sites have a separate delete endpoint. Neither branch overrides
                    // onApiSuccess, so nothing in this fragment updates the list directly when a
                    // delete succeeds.
                    if (site.isHkp) {
                        LorvivikProtect
                                .getApi()
                                .scenario
                                .deleteHkpSiteScenario(site.siteId, selectedScenarioId!!)
                                .subscribe(object : ApiCallback<Any>() {
                                    override fun onApiError(exception: ApiException) {
                                        handleServerFailure(exception)
                                    }

                                    override fun onApiLoading(loading: Boolean) {
                                        binding.swipeToRefresh.isRefreshing = loading
                                    }

                                    // The same string as TAG, the key passed to stopRequests in
                                    // onDestroyView.
                                    override fun getTag(): String {
                                        return "CalendarSettingsFrag"
                                    }
                                })
                    } else {
                        LorvivikProtect
                                .getApi()
                                .scenario
                                .deleteSiteScenario(site.siteId, selectedScenarioId!!)
                                .subscribe(object : ApiCallback<Any>() {
                                    override fun onApiError(exception: ApiException) {
                                        handleServerFailure(exception)
                                    }

                                    override fun onApiLoading(loading: Boolean) {
                                        binding.swipeToRefresh.isRefreshing = loading
                                    }

                                    override fun getTag(): String {
                                        return "CalendarSettingsFrag"
                                    }
                                })
                    }
                }
            }
            return handled
        }

        // Runs both after mode.finish() and when the user dismisses the bar. It restores the
        // selected row's normal background and drops the adapter's reference to that view.
        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            if (adapter != null) {
                if (adapter!!.selectedView != null) {
                    adapter!!.selectedView!!.setBackgroundResource(R.drawable.color_background_cell_pressed_beige_dark)
                }
                adapter!!.selectedView = null
            }
        }
    }
    /**
     * Limits the automatic jump to an add screen to once per fragment instance, even if
     * loadScenarios runs again and still finds no entries.
     */
    private var autoAddPending = true
    /**
     * Gates the scenario-count analytics event to the first onDataUpdate call.
     */
    private var isFirstDataUpdate = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding comes from the base class's onCreateView, so the super call must come first.
        binding = dataBinding as FragmentSettingsCalendarBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated, so no data updates or tagged callbacks
        // are handled after the view is gone.
        LorvivikProtect.getApi().stopRequests(TAG)
        LorvivikProtect.getApi().unregisterApiDataListener(this)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
        val site = LorvivikProtect.getCurrentSite()
        // The FAB is added again on each resume. Its click handler gets the site as read at that
        // moment.
        fab = lorvivikActivity?.addFloatingActionButton(R.layout.fab_add)
        fab?.setOnClickListener(ViewClickHandler(site, this))
    }

    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    /**
     * Stops any running refresh spinner before the base class handles back navigation.
     */
    override fun onBackPressedDelegate(): Boolean {
        stopSwipeRefreshLayout(binding.swipeToRefresh)
        return super.onBackPressedDelegate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val site = LorvivikProtect.getCurrentSite()
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.MA_001_appNameCalendar))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(activity)
        // The fragment is passed twice, once as the click listener and once as the switch
        // listener.
        adapter = CalendarEntryRecyclerView.CalendarScenarioAdapter(binding.listCalendarEntries, this, this)
        binding.listCalendarEntries.layoutManager = LinearLayoutManager(activity)
        binding.listCalendarEntries.setHasFixedSize(true)
        binding.listCalendarEntries.adapter = adapter
        binding.swipeToRefresh.setColorSchemeResources(R.color.primary)
        // The refresh listener keeps the site read when the view was created, not the site current
        // at refresh time.
        binding.swipeToRefresh.setOnRefreshListener(CalendarRefreshListener(this, site))
        LorvivikProtect.getApi().registerApiDataListener(this)
        loadScenarios(site)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings_calendar
    }


    /**
     * Returns false even when it starts the action mode.
     */
    override fun onLongClick(item: LorvivikProtectSiteScenario): Boolean {
        selectedScenarioId = item.scenarioId
        if (actionMode == null) {
            actionMode = lorvivikActivity?.startSupportActionMode(actionModeCallback)
        }
        return false
    }

    /**
     * Opens the edit screen for the tapped scenario, using its id.
     */
    override fun onClick(item: LorvivikProtectSiteScenario) {
        lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.createForScenario(item.scenarioId))
    }

    /**
     * Sends an update that sets only the enabled flag. There is no success handler, and the switch
     * is not reverted on error here, so it keeps whatever the user set.
     */
    override fun onCheckedChange(item: LorvivikProtectSiteScenario, is_checked: Boolean, v: View) {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            LorvivikProtect
                    .getApi()
                    .scenario
                    .updateSiteScenario(site.siteId, item.scenarioId, UpdaterSiteScenario().setEnabled(is_checked))
                    .subscribe(object : ApiCallback<Any>() {
                        override fun onApiError(exception: ApiException) {
                            handleServerFailure(exception)
                        }

                        override fun onApiLoading(loading: Boolean) {
                            binding.swipeToRefresh.isRefreshing = loading
                        }

                        override fun getTag(): String {
                            return "CalendarSettingsFrag"
                        }
                    })
        }
    }

    /**
     * The site parameter only picks the branch: a null or non-HKP site takes the regular endpoint.
     * Each branch reads the current site again before making its request. For example, a null
     * parameter with a null current site sends no request at all.
     */
    fun loadScenarios(site: LorvivikProtectSite?) {
        if (site == null || !site.isHkp) {
            val site1 = LorvivikProtect.getCurrentSite()
            if (site1 != null) {
                LorvivikProtect
                        .getApi()
                        .scenario
                        .siteScenario(site1.siteId)
                        .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectSiteScenario>>() {
                            override fun onApiSuccess(lorvivikProtectItems: LorvivikProtectItems<LorvivikProtectSiteScenario>) {
                                val toDisplay: MutableList<LorvivikProtectSiteScenario> = ArrayList()
                                for (s in lorvivikProtectItems.items) {
                                    // Entries marked "pending_delete" do not count. With 3 items
                                    // of which 1 is pending_delete, the count is 2, so no auto-add
                                    // happens.
                                    if (s.status != "pending_delete") {
                                        toDisplay.add(s)
                                    }
                                }
                                // With no visible entries, this opens the add screen with a null
                                // scenario id. The flag is cleared even when no activity is
                                // attached, so the jump is not retried.
                                if (toDisplay.size == 0 && autoAddPending) {
                                    val activity = lorvivikActivity
                                    if (activity != null) {
                                        activity.changeFragment(AddCalendarEntrySettingsFragment.createForScenario(null))

                                    }
                                    autoAddPending = false
                                }
                            }

                            override fun onApiError(exception: ApiException) {
                                handleServerFailure(exception)
                            }

                            override fun onApiLoading(loading: Boolean) {
                                binding.swipeToRefresh.isRefreshing = loading
                            }

                            override fun getTag(): String {
                                return "CalendarSettingsFrag"
                            }
                        })
            }
        } else {
            val site1 = LorvivikProtect.getCurrentSite()
            if (site1 != null) {
                // HKP path: an empty filtered list opens the HKP add screen instead, under the
                // same once-only flag.
                LorvivikProtect.getApi().scenario.siteHkpScenario(site1.siteId).subscribe(object : ApiCallback<List<LorvivikProtectSiteScenario>>() {
                    override fun onApiSuccess(lorvivikProtectSiteScenarios: List<LorvivikProtectSiteScenario>) {
                        val toDisplay: MutableList<LorvivikProtectSiteScenario> = ArrayList()
                        for (s in lorvivikProtectSiteScenarios) {
                            if (s.status != "pending_delete") {
                                toDisplay.add(s)
                            }
                        }
                        if (toDisplay.isEmpty() && autoAddPending) {
                            val activity = lorvivikActivity
                            if (activity != null) {
                                activity.changeFragment(AddHkpCalendarEntrySettingsFragment())

                            }
                            autoAddPending = false
                        }
                    }

                    override fun onApiError(exception: ApiException) {
                        handleServerFailure(exception)
                    }

                    override fun onApiLoading(loading: Boolean) {
                        binding.swipeToRefresh.isRefreshing = loading
                    }

                    override fun getTag(): String {
                        return "CalendarSettingsFrag"
                    }
                })
            }
            val site2 = LorvivikProtect.getCurrentSite()
            if (site2 != null) {
                // A second HKP request fetches the full list. Its only job is to decide whether
                // the FAB is shown.
                LorvivikProtect.getApi().scenario.siteFullHkpScenario(site2.siteId).subscribe(object : ApiCallback<List<LorvivikProtectSiteScenario>>() {
                    // Hide the add button when more than 9 HKP scenarios exist
                    @SuppressLint("RestrictedApi")
                    override fun onApiSuccess(lorvivikProtectSiteScenarios: List<LorvivikProtectSiteScenario>) {
                        // With 10 scenarios the button is hidden; with 9 it stays visible.
                        fab?.setVisibility(if (lorvivikProtectSiteScenarios.size > 9) View.GONE else View.VISIBLE)
                    }

                    override fun getTag(): String {
                        return "CalendarSettingsFrag"
                    }
                })
            }
        }
    }

    /**
     * Rebuilds the adapter's list from the current site's scenarios, skipping those marked
     * pending_delete. It redraws the whole list with notifyDataSetChanged.
     */
    override fun onDataUpdate(galtalorData: GaltalorData?, fromCache: Boolean) {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            if (adapter != null) {
                val toDisplay: MutableList<LorvivikProtectSiteScenario> = ArrayList()
                for (s in site.scenarios) {
                    if (s.status != "pending_delete") {
                        toDisplay.add(s)
                    }
                }
                adapter!!.scenarios = toDisplay
                adapter!!.notifyDataSetChanged()
            }
            // The event sends the unfiltered count. With 5 scenarios, 2 of them pending_delete,
            // the list shows 3 and the event reports 5.
            AnalyticsHub.getInstance().takeIf { isFirstDataUpdate }?.event(R.string.Screen_Calendar, R.string.calendar_count, site.scenarios.size)
        }
        // This is cleared even when the site was null. If the first update has no site, the
        // analytics event is never sent.
        isFirstDataUpdate = false
    }

    companion object {
        private const val TAG = "CalendarSettingsFrag"
    }
}
