/*
 * Lists the current site's devices with pull-to-refresh and a floating add button. initViewModel
 * creates the view model for the current site. onViewCreated builds the toolbar and the list. It
 * then subscribes to three view model streams: install-choice requests, API errors and refresh
 * state. The refresh boolean drives both the adapter and the swipe spinner. While resumed, the
 * fragment is registered as an API data listener, and every data update re-renders the adapter for
 * the current site. onPause unregisters the listener and restores the bottom navigation.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.DispatchClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentMyinstallationBinding
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility

/***
 * Base fragment listing the installed devices of the current site.
 */
open class AbstractMyInstallationFragment : LorvivikAbstractFragment(), ApiDataListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Assigned in initViewModel. Every use goes through ?., so calls made before then do nothing.
     */
    internal var viewModel: MyInstallationFragmentViewModel? = null
    private var adapter: MyInstallationRecyclerView.MyInstallationAdapter? = null
    /**
     * Set in onCreateView. Reading it earlier, for example in onBackPressedDelegate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMyinstallationBinding

    override fun onBackPressedDelegate() = run {
        // Stops the spinner before leaving, so it does not keep animating.
        stopSwipeRefreshLayout(binding.swipeToRefresh)
        super.onBackPressedDelegate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast only holds while getLayout returns fragment_myinstallation.
        binding = getDataBinding() as FragmentMyinstallationBinding
        return binding.getRoot()
    }

    override fun onPause() {
        super.onPause()
        (getLorvivikActivity() as DashboardActivity).hideBottomNavigationView(false)
        // Pairs with the registration in onResumeSafe, so no data updates reach a paused fragment.
        LorvivikProtect.getApi().unregisterApiDataListener(this)
    }

    override fun onRefresh() {
        viewModel?.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_MyDevices)
        (getLorvivikActivity() as DashboardActivity).hideBottomNavigationView(true)
        val fab = getLorvivikActivity()?.addFloatingActionButton(R.layout.fab_add)
        fab?.setOnClickListener(DispatchClickListener(this))
        // Asks for fresh data on every resume. The outcome comes back through refreshEvent.
        viewModel?.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getLorvivikActivity()?.let {
            ToolbarHelper.startNewToolbar(it)
            ToolbarHelper.addComponent(it, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(it, getString(R.string.settings_installation_devices))
            ToolbarHelper.addBackComponent(it, R.layout.toolbar_back, R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(it)
        }

        val listView = binding.listInstallation
        adapter = MyInstallationRecyclerView.MyInstallationAdapter()
        listView.setLayoutManager(LinearLayoutManager(getActivity()))
        listView.setHasFixedSize(true)
        listView.setAdapter(adapter)
        binding.swipeToRefresh.setColorSchemeResources(R.color.primary)
        binding.swipeToRefresh.setOnRefreshListener(this)

        // Each emission opens the installation choice screen through the overridable
        // startInstallActivity.
        subscribe(viewModel?.deviceCompatibilityItemsEvent, compositeDisposable) {
            startInstallActivity(it)
        }

        subscribe(viewModel?.apiErrorEvent, compositeDisposable) { handleServerFailure(it) }

        // One boolean drives both the adapter and the swipe spinner, so the two cannot disagree.
        subscribe(viewModel?.refreshEvent, compositeDisposable) { event ->
            adapter?.setRefreshing(event)
            binding.swipeToRefresh.setRefreshing(event)
        }
    }

    /**
     * @param deviceCompatibilityItems - list of compatible devices
     */
    open fun startInstallActivity(deviceCompatibilityItems: List<GaltalorDeviceCompatibility>) {
        // Open, so subclasses can launch something that uses the compatibility list.
        startActivity(Intent(getActivity(), ProductInstallationChoiceActivity::class.java))
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so it survives configuration changes. init receives the current
        // site, which can be null.
        viewModel = ViewModelProvider(this).get(MyInstallationFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onResumeSafe() {
        LorvivikProtect.getApi().registerApiDataListener(this)
        val currentSite = LorvivikProtect.getCurrentSite()
        if (currentSite != null) {
            // Skips the local re-render while a pull-to-refresh is running, because refreshEvent
            // will end it.
            if (!binding.swipeToRefresh.isRefreshing()) {
                adapter?.refresh(currentSite)
            }
        }
    }

    /**
     * Reads the current site again instead of using the data argument. It does nothing when no
     * site is selected.
     */
    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        val currentSite = LorvivikProtect.getCurrentSite()
        if (currentSite != null) {
            adapter?.refresh(currentSite)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_myinstallation
    }
}
