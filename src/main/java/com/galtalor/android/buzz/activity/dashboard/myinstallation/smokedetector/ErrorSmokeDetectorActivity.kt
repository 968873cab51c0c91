/*
 * Shows a list of blocks describing one smoke detector diagnosis. The State passed in the intent
 * under STATE drives two things: the view model, which builds the rows, and an analytics error
 * event that names the diagnosis. The activity builds a toolbar with a title and a back button,
 * then fills a RecyclerView whenever the view model publishes rows.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityErrorSmokeDetectorBinding

class ErrorSmokeDetectorActivity : LorvivikAbstractActivity() {

  // ---------------------------------------------------------------------------------------------
  // Variables
  // ---------------------------------------------------------------------------------------------
  private var viewModel: ErrorSmokeDetectorActivityViewModel? = null
  /**
   * This is assigned in onGaltalorCreate, and reading it earlier throws.
   */
  private lateinit var binding: ActivityErrorSmokeDetectorBinding

  // ---------------------------------------------------------------------------------------------
  // Overridden methods
  // ---------------------------------------------------------------------------------------------
  override fun initViewModel(): LorvivikViewModel? {
    // Scoped to this activity through ViewModelProvider, so the same view model survives
    // configuration changes.
    viewModel = ViewModelProvider(this).get(ErrorSmokeDetectorActivityViewModel::class.java)
    return viewModel
  }

  override fun getLayout(): Int {
    return R.layout.activity_error_smoke_detector
  }

  override fun onGaltalorCreate(savedInstanceState: Bundle?) {
    // Must be assigned first in onGaltalorCreate, because the rows subscription below reads
    // binding.
    binding = dataBinding as ActivityErrorSmokeDetectorBinding

    // Toolbar
    ToolbarHelper.startNewToolbar(this)
    // Components are added between startNewToolbar and endNewToolbar, and the back button calls
    // onBackPressed.
    ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
    ToolbarHelper.setToolbarTitle(this, getString(R.string.smokedetector_installation_device_list))
    ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back) { onBackPressed() }
    ToolbarHelper.endNewToolbar(this)

    // Read state
    val type = intent.getSerializableExtra(STATE) as State

    // The extra read above throws if it is missing or not a State, so callers must always pass
    // one. configure runs before the rows subscription, which still gets the list because
    // rowsAddedEvent replays its latest value.
    viewModel?.configure(type)

    // Each diagnosis logs the same screen error with its own reason string.
    when(type) {
      State.DiagMasterReplace -> AnalyticsHub.instance.eventError(R.string.Screen_Devive_Settings_DaafError, getString(R.string.master_replace))
      State.DiagSlaveReplace -> AnalyticsHub.instance.eventError(R.string.Screen_Devive_Settings_DaafError, getString(R.string.slave_replace))
      State.DiagWeakRadio -> AnalyticsHub.instance.eventError(R.string.Screen_Devive_Settings_DaafError, getString(R.string.poor_radio))
      State.DiagBattery -> AnalyticsHub.instance.eventError(R.string.Screen_Devive_Settings_DaafError, getString(R.string.low_battery))
      State.DiagLost -> AnalyticsHub.instance.eventError(R.string.Screen_Devive_Settings_DaafError, getString(R.string.lost))
    }

    // Subscription apiError
    subscribe(viewModel?.apiErrorEvent, compositeDisposable) { apiError -> handleServerFailure(apiError) }

    // Every emission replaces the adapter and the layout manager with new ones built from the new
    // list.
    subscribe(viewModel?.rowsAddedEvent, compositeDisposable) { list ->
      val adapter: ErrorSmokeDetectorAdapter = ErrorSmokeDetectorAdapter(list)
      binding.recyclerView.layoutManager = LinearLayoutManager(this)
      binding.recyclerView.adapter = adapter
      adapter.notifyDataSetChanged()
    }
  }

  companion object {
    const val TAG = "ErrorSmokeDetectorActivity"
    /**
     * Intent extra key under which callers must put the State.
     */
    const val STATE = "State"
  }
}
