/*
 * Shows the current site's settings form, bound to SurvSiteFragmentViewModel, and lets the user
 * remove the site after a destructive confirmation dialog. initViewModel seeds the view model with
 * LorvivikProtect's current site and user. onViewCreated then subscribes to the view model's
 * events through compositeDisposable. A successful deletion clears the site cache and asks the
 * view model to reload the site, and that reload's success triggers a hard dashboard reload.
 * hideBottomNavigationView is called with true on resume and with false on pause.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.click.DialogActionListener
import app.format.AnimationEndTask
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentSurvSiteSettingsBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SurvSiteFragment : GaltalorFormValidateFragment() {
    companion object {
        val initialCount = 0
    }

    private lateinit var binding: FragmentSurvSiteSettingsBinding
    override fun getLayout(): Int {
        return R.layout.fragment_surv_site_settings
    }

    override fun initViewModel(): SurvSiteFragmentViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, yet init runs on every
        // initViewModel call, so the fields are reseeded from whatever site is current at that
        // moment.
        viewModel = ViewModelProvider(this).get(SurvSiteFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user)
        return viewModel
    }

    override fun fillFormFields() {
        viewModel?.fillFormFields()
    }

    var viewModel: SurvSiteFragmentViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding must be assigned here, before onViewCreated reads binding.containerTrash, or the
        // lateinit access throws.
        binding = dataBinding as FragmentSurvSiteSettingsBinding
        return dataBinding.root
    }

    override fun onPause() {
        super.onPause();
        (getLorvivikActivity() as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (getLorvivikActivity() as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.containerTrash.setOnClickListener { trash() }
        subscribe(viewModel?.apiErrorEvent, compositeDisposable) { failure ->
            handleServerFailure(failure)
        }
        // The cache is cleared before getCurrentSite is read, so reloadSite receives the site as
        // read after clearing, not the cached one that was just deleted.
        subscribe(viewModel?.deleteUserSiteSuccessEvent, compositeDisposable) { siteLabel ->
            AndroidSchedulers.mainThread().scheduleDirect(AnimationEndTask(this, siteLabel))
            LorvivikProtect.clearCurrentSiteCache()
            viewModel?.reloadSite(LorvivikProtect.getCurrentSite())
        }
        // The toolbar is disabled while a delete or reload request is loading and enabled again
        // when it ends.
        subscribe(viewModel?.setFormLoadingEvent, compositeDisposable) { isLoading ->
            setToolbarClickable(!isLoading)
        }
        subscribe(viewModel?.reloadDashboardEvent, compositeDisposable) {
            (activity as DashboardActivity).hardReloadDashboard()
        }
        // refreshToolbarEvent is a BehaviorSubject, so a resubscribing view replays the last
        // refresh and refreshes immediately.
        subscribe(viewModel?.refreshToolbarEvent, compositeDisposable) {
            refreshToolbar()
        }
    }

    /**
     * The dialog uses the erase title, the stop button label and the cancel label, and its choices
     * go to a DialogActionListener built around this fragment.
     */
    fun trash() {
        DialogHelper.displayDestructiveCustomDialog(
            activity,
            R.string.SiteSurvEraseMod,
            R.string.stopSiteSurvBtn_popup,
            R.string.MR_003_trashCancel,
            false,
            DialogActionListener(this),
            null,
            null
        )
    }
}
