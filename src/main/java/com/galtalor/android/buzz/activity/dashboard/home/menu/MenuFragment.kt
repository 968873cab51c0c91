/*
 * Shows the menu screen. initViewModel builds a fragment-scoped MenuFragmentViewModel and hands it
 * the current site, the user and the activity-scoped DashboardActivityViewModel. onResume then
 * subscribes to the model's rows to fill the RecyclerView. Because the dashboard model is held by
 * reference, items passed to onSelectMenuItem reach the activity's model.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentMenuBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class MenuFragment : LorvivikAbstractFragment() {
    private var viewModel: MenuFragmentViewModel? = null
    private lateinit var binding: FragmentMenuBinding

    fun addToolbar() {
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.menu_title))
        ToolbarHelper.endNewToolbar(activity)
    }

    override fun onResume() {
        super.onResume()

        AnalyticsHub.instance.event(R.string.Screen_Menu)

        // binding is read here, so onViewCreated must have run first. Every resume adds a new
        // subscription to compositeDisposable. Because rows is a BehaviorSubject, it replays the
        // latest list at once, and each emission replaces both the layout manager and the adapter.
        val recyclerView = binding.menuRecyclerView
        viewModel?.rows.subscribe(compositeDisposable) { it ->
            val adapter = MenuAdapter(it)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is cast from the base class's dataBinding before super.onViewCreated runs, so it
        // is set by the time onResume reads it.
        binding = dataBinding as FragmentMenuBinding
        super.onViewCreated(view, savedInstanceState)
        addToolbar()
    }

    override fun onBackPressedDelegate(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.fragment_menu
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the menu model to this fragment, while
        // ViewModelProvider(it) returns the dashboard model shared with the activity. With no
        // attached activity, init is skipped and rows never emits.
        viewModel = ViewModelProvider(this).get(MenuFragmentViewModel::class.java)
        activity?.let {
            val callbackViewModel = ViewModelProvider(it).get(DashboardActivityViewModel::class.java)
            viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user, callbackViewModel)
        }
        return viewModel
    }
}
