/*
 * Screen where the user adds an installer to the current site by typing an e-mail. initViewModel
 * gets the view model and initialises it with the current site, onCreateView takes the binding
 * created by the base class, and onViewCreated builds the toolbar, subscribes to the view model's
 * error, API error and done events in compositeDisposable, and sends the keyboard Done action to
 * addInstaller. onViewCreated relies on the binding from onCreateView. While this screen is
 * resumed in a DashboardActivity, the bottom navigation is hidden, and it is shown again on pause.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstaller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentMyNewInstallerBinding
import com.google.android.material.snackbar.Snackbar
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class MyNewInstallerFragment : LorvivikAbstractFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_my_new_installer
    }

    /**
     * Null until initViewModel runs; every use goes through ?., so earlier calls do nothing.
     */
    internal var viewModel: MyNewInstallerFragmentViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes, while init runs again on each call.
        viewModel = ViewModelProvider(this).get(MyNewInstallerFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var myNewInstallerBinding: FragmentMyNewInstallerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast expects dataBinding to come from the layout given by getLayout; any other
        // binding throws ClassCastException.
        myNewInstallerBinding = dataBinding as FragmentMyNewInstallerBinding
        return myNewInstallerBinding.root
    }

    /**
     * Only a DashboardActivity host is affected; other hosts are left unchanged.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.also { activity ->
            ToolbarHelper.startNewToolbar(activity)
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(activity, getString(R.string.hkp_menu_my_installer))
            ToolbarHelper.addBackComponent(activity, R.layout.toolbar_back, R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(activity)
        }
        viewModel?.errorEvent.subscribe(compositeDisposable) {
            // An Int is read as a string resource id, a String is shown as is, and any other value
            // shows an empty message.
            val message = when (it) {
                is Int -> resources.getString(it)
                is String -> it
                else -> ""
            }
            (activity as? LorvivikAbstractActivity)?.snackbarError(message, null, Snackbar.LENGTH_SHORT)
        }
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            // Every value on apiErrorEvent must be an ApiException, or the cast throws.
            handleServerFailure(it as ApiException)
        }
        viewModel?.doneEvent.subscribe(compositeDisposable) {
            // A successful add is logged and the screen closes through back navigation.
            AnalyticsHub.getInstance().event(R.string.Screen_MyHKPInstaller_Add_Success)
            activity?.onBackPressed()
        }
        // Submits the installer e-mail from the keyboard action
        myNewInstallerBinding.emailEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel?.addInstaller()
                true
            } else {
                false
            }
        }
    }

    companion object {
        fun newInstance(): MyNewInstallerFragment {
            return MyNewInstallerFragment()
        }
    }
}
