/*
 * Shows the user's sites in a list with a site chooser in the toolbar, and switches the current
 * site when one is tapped. The fragment registers as the API data listener while its view exists,
 * and onDataUpdate redraws both the list and the chooser. Tapping a normal site sends a siteData
 * request; on success the site is stored and the dashboard is reloaded. Tapping an ilo site hands
 * over to another app instead, through a dialog or a scheme. The progress bar's visibility doubles
 * as a busy flag that blocks taps while a request is loading.
 */
package com.galtalor.android.buzz.activity.dashboard.sites

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.click.DialogActionListener
import app.dashboard.overlay.GreyOverlayTask
import app.devicesettings.DeviceSettingsDialogListener
import app.ui.actions.ClickDispatcher
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.SchemeActionHelper
import com.galtalor.android.buzz.StoreAppHelper
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.appwidget.dashboard.DashboardAWCacheHelper
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.widget.SiteChooserToolbarViews
import com.galtalor.android.buzz.databinding.FragmentSitesBinding
import com.galtalor.android.buzz.startup.RxInitSession
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

open class AbstractSitesFragment : GaltalorFragment(), ApiDataListener, SwipeRefreshLayout.OnRefreshListener {

    val toolbarViews = SiteChooserToolbarViews()

    lateinit var abstractSitesBinding: FragmentSitesBinding

    private var viewModel: DashboardActivityViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_sites
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mainView = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is only available after super.onCreateView has inflated the layout from
        // getLayout, so this cast must come after that call.
        abstractSitesBinding = dataBinding as FragmentSitesBinding
        // toolbars
        ToolbarHelper.startNewToolbar(requireActivity())
        // The toolbar is built between startNewToolbar and endNewToolbar, and inject fills
        // toolbarViews, which onDataUpdate later uses through siteChooser.
        ToolbarHelper.addComponent(requireActivity(), R.layout.toolbar_site_title_chooser)
        ToolbarHelper.inject(toolbarViews, requireActivity())
        ToolbarHelper.endNewToolbar(requireActivity())
        // Paired with unregisterApiDataListener in onDestroyView, so onDataUpdate only runs while
        // the binding's view exists.
        LorvivikProtect.getApi().registerApiDataListener(this)

        return mainView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        abstractSitesBinding.listSites.setItemClickListener(object : SitesAdapterImpl.OnItemClickListener {
            override fun onItemClick(item: SitesAdapterImpl.Item) {
                // Taps are ignored while the progress bar is visible, that is between
                // onApiLoading(true) and onApiLoading(false), so a second site change cannot start
                // mid-request; non-site items are ignored too.
                if (abstractSitesBinding.progress.visibility != View.VISIBLE && item is SitesAdapterImpl.ItemSite) {
                    onNewSiteClick(item.site)
                }
            }
        })

        abstractSitesBinding.listSites.setPendingInvitationClickListener(object : SitesAdapterImpl.OnItemClickListener {
            override fun onItemClick(item: SitesAdapterImpl.Item) {
                if (abstractSitesBinding.progress.visibility != View.VISIBLE && item is SitesAdapterImpl.ItemSite) {
                    showPendingInvitation(item.site)
                }
            }
        })
        abstractSitesBinding.swipeToRefresh.setOnRefreshListener(this)

        // Under ilo branding the add button is hidden and gets no click handler; otherwise clicks
        // go through ClickDispatcher to this fragment.
        val fab = lorvivikActivity?.addFloatingActionButton(R.layout.fab_add)
        if (LorvivikProtect.isIloBranding()) {
            fab?.hide()
        } else {
            fab?.setOnClickListener(ClickDispatcher(this))
            fab?.alpha = 1f
        }
    }

    /**
     * Does nothing here; subclasses override it to react to taps on pending invitations.
     */
    open fun showPendingInvitation(site: LorvivikProtectSite) {

    }


    /**
     * Ilo sites are never made current here; they are opened in the app identified by
     * ApplicationConfig.iloAppId, while every other site goes through setNewCurrentSite.
     */
    open fun onNewSiteClick(site: LorvivikProtectSite) {
        if (site.isIlo) {
            // If app is not installed, popup to install app
            context?.let { context ->
                if (StoreAppHelper.isAppInstalled(context, ApplicationConfig.iloAppId)) {
                    // The preference file and key names both come from string resources; a missing
                    // flag reads as false, so the warning dialog is shown until something sets it.
                    val redirectionSharedPref: SharedPreferences? = context.getSharedPreferences(resources.getString(R.string.SharePrefRedirectionDialog), Context.MODE_PRIVATE)
                    // Redirection dialog already displayed
                    if (redirectionSharedPref?.getBoolean(resources.getString(R.string.SharePrefRedirectionDialogAlreadyDisplayed), false) == true) {
                        // Marks the site as seen for the current user before leaving this app, so
                        // the flag is set even if the other app never returns.
                        if (!SiteInvitationManager.hasSeenSite(site.siteId)) {
                            SiteInvitationManager.setSiteSeen(site.siteId)
                        }
                        SchemeActionHelper.startOpenSiteScheme(context, ApplicationConfig.iloAppId, context.getResources().getString(R.string.app_scheme_ilo), site.siteId)
                        // Otherwise, display popup before switching to ilo app
                    } else {
                        // The title placeholder is replaced ignoring case, for example "Open
                        // {{site.name}}" with label "Home" becomes "Open Home";
                        // DeviceSettingsDialogListener receives the site to act on.
                        DialogHelper.displayCustomDialog(getLorvivikActivity(), resources.getString(R.string.site_switch_warning_ilo_open_txt), resources.getString(R.string.site_switch_warning_ilo_open_title).replace("{{site.name}}", site.label, true),
                            resources.getString(R.string.site_switch_warning_ilo_open_btn), resources.getString(R.string.btnCancel), null, true, DeviceSettingsDialogListener(context, this, site), null, null, false)
                    }
                } else {
                    // The app is not installed, so a download prompt is shown instead.
                    DialogHelper.displayCustomDialog(getLorvivikActivity(), resources.getString(R.string.site_switch_warning_ilo_download_txt), resources.getString(R.string.site_switch_warning_ilo_download_title).replace("{{site.name}}", site.label, true),
                        resources.getString(R.string.site_switch_warning_ilo_download_btn), resources.getString(R.string.btnCancel), null, true, DialogActionListener(this), null, null, false)
                }
            }
        } else {
            setNewCurrentSite(site)
        }
    }

    override fun onPause() {
        // Reverses the hideBottomNavigationView(true) call made in onResume.
        super.onPause()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(false)
    }

    override fun onRefresh() {

        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).userData().subscribe(
            object : ApiCallback<LorvivikProtectUser>() {
                override fun getTag(): String {
                    // Matches the tag passed to stopRequests in onDestroyView.
                    return "AbstractSitesFragment"
                }

                // Success only stops the spinner; the list is redrawn only by onDataUpdate, not
                // from this result.
                override fun onApiSuccess(galtalorUser: LorvivikProtectUser) {
                    stopSwipeRefreshLayout(abstractSitesBinding.swipeToRefresh)
                }

                override fun onApiError(ex: ApiException) {
                    stopSwipeRefreshLayout(abstractSitesBinding.swipeToRefresh)
                    // Stop the spinner first, so it does not keep turning if handleServerFailure
                    // shows an error.
                    handleServerFailure(ex)
                }

                override fun onApiLoading(isLoading: Boolean) {
                    abstractSitesBinding.progress.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
                }

            })
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(true)
        AnalyticsHub.getInstance().event(R.string.Screen_MySites)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list closes: the grey overlay that showSites brought in under it goes too.
        (lorvivikActivity as? DashboardActivity)?.let { GreyOverlayTask(it, 0).run() }
        LorvivikProtect.getApi().unregisterApiDataListener(this)
        // Stops requests tagged with this fragment's name, so their callbacks do not touch the
        // binding after the view is gone.
        LorvivikProtect.getApi().stopRequests("AbstractSitesFragment")
    }

    open fun setNewCurrentSite(currentToSet: LorvivikProtectSite) {
        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteData(currentToSet.siteId).subscribe(
            object : ApiCallback<LorvivikProtectSite>() {
                override fun getTag(): String {
                    return "AbstractSitesFragment"
                }

                override fun onApiSuccess(site: LorvivikProtectSite) {
                    try {
                        // The site passed in is what gets stored, not the site returned by the
                        // request. If any of these four steps throws, the error is logged and no
                        // reload happens, but the steps that already ran stay applied.
                        viewModel?.init(currentToSet)
                        LorvivikProtect.setCurrentSite(currentToSet.siteId)
                        RxInitSession.setOlderCurrentSite(currentToSet.siteId)
                        DashboardAWCacheHelper.saveSiteInfo(currentToSet)
                    } catch (exception: Exception) {
                        Log.e("AbstractSitesFragment", "Set current site error", exception)
                        return
                    }
                    // Inside DashboardActivity the dashboard is reloaded in place; any other host
                    // starts DashboardActivity and finishes itself.
                    activity?.let {
                        if (activity is DashboardActivity)
                            (activity as DashboardActivity).hardReloadDashboardAndTab(false)
                        else {
                            startActivity(Intent(activity, DashboardActivity::class.java))
                            it.finish()
                        }
                    }

                }

                override fun onApiError(ex: ApiException) {
                    handleServerFailure(ex)
                }

                override fun onApiLoading(isLoading: Boolean) {
                    abstractSitesBinding.progress.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
                }
            }
        )

    }

    /**
     * The view model is scoped to the activity, so it is shared with the dashboard. It stays null
     * if the fragment has no activity yet.
     */
    override fun initViewModel(): LorvivikViewModel? {
        activity?.let { act ->
            viewModel = ViewModelProvider(act).get(DashboardActivityViewModel::class.java)
        }
        return viewModel
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        // Nothing is redrawn when the data or its user is null.
        val galtalorUser = data?.user
        if (galtalorUser != null) {
            abstractSitesBinding.listSites.refresh(galtalorUser)
            // The chooser is also given the current site so that it can show the selection.
            toolbarViews.siteChooser?.refresh(galtalorUser, LorvivikProtect.getCurrentSite())

        }

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param showTutoButton value stored under "showTutoButton" in the arguments
         * @return A new instance of fragment SitesFragment.
         */
        fun newInstance(showTutoButton: Boolean): SitesFragment {
            // Returns the SitesFragment subclass rather than this class.
            val fragment = SitesFragment()
            val args = Bundle()
            args.putBoolean("showTutoButton", showTutoButton)
            fragment.arguments = args
            return fragment
        }
    }
}
