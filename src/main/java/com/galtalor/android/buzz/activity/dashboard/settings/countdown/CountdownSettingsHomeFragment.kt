/*
 * Shows the countdown settings screen and wires it to its view model. It hides the dashboard's
 * bottom navigation while resumed and shows it again on pause. When the view is created, it builds
 * a toolbar with a title and a back button. It also routes the view model's API errors to the
 * server-failure handler. The view model is obtained in initViewModel and initialised with the
 * current site.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.countdown

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class CountdownSettingsHomeFragment : LorvivikAbstractFragment() {

    override fun onPause() {
        // The cast requires the hosting activity to be a DashboardActivity; any other host throws
        // ClassCastException here and in onResume.
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    private var viewModel: CountdownSettingsHomeFragmentViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_settings_home_countdown
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If viewModel is still null at this point, no error subscription is made and API failures
        // go unhandled by this screen.
        viewModel?.apiErrorEvent?.let {
            it.subscribe(compositeDisposable) { failure: ApiException ->
                handleServerFailure(failure)
            }
        }

        // Components are added between startNewToolbar and endNewToolbar: first the title layout,
        // then the title text, then the back button.
        ToolbarHelper.startNewToolbar(requireActivity())
        ToolbarHelper.addComponent(requireActivity(), R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(requireActivity(), resources.getString(R.string.countdown_title))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(requireActivity())
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned while the fragment's store lives.
        viewModel = ViewModelProvider(this).get(CountdownSettingsHomeFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }
}
