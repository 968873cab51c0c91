/*
 * Shows the dashboard help tab. It sets up a toolbar, hides the bottom navigation while resumed
 * and shows it again on pause, and logs a screen event. Its buttons lead to advice, the FAQ URL, a
 * logcat mail, tutorials and btnAxa's target. The debug-mode flag lives in private shared
 * preferences: initViewModel reads it to initialise the view model, and switchDebugModeActivation
 * writes it back. The companion holds the chosen tutorial path and the admin check for showing
 * tutorials.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import app.help.ui.HelpClickListener
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentHelpBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class HelpFragment : LorvivikAbstractFragment() {

    companion object {
        private const val defaultCode = 0

        /** The tutorial flow that the last install step chose; the tutorial player reads it. */
        @JvmField var currentPath: TutorialPath? = null

        /** Tutorials are offered to the current site's admins, as on this screen's tutorial row. */
        @JvmStatic
        fun shouldDisplayTutorials(context: Context): Boolean = LorvivikProtect.getCurrentSite()?.profiles?.isAdmin == true
    }

    /**
     * These are the flows that currentPath can hold.
     */
    enum class TutorialPath { VideoPlayerOnlyPath, MSCandVideoPlayerPath, MHAandVideoPlayerPath }

    private var viewModel: HelpFragmentViewModel? = null
    private lateinit var binding: FragmentHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes the base class inflated getLayout's fragment_help with data binding.
        // Any other binding type throws ClassCastException.
        binding = dataBinding as FragmentHelpBinding
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        // Unlike HelpActivity, no click lambda is passed for the back component here.
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.MH_001_ttl_help))
        ToolbarHelper.endNewToolbar(activity)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
        // The Screen_Help analytics event fires on every resume, not only on first display.
        AnalyticsHub.getInstance().event(R.string.Screen_Help)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted value is stored under the debugModeActivated key, which initViewModel reads
        // when the view model is next created. apply() writes asynchronously.
        viewModel?.switchDebugModeActivation.subscribe(compositeDisposable) { switchDebug ->
            val sharedPreferences = context?.getSharedPreferences(getString(R.string.sharedPrefDebugMode), Context.MODE_PRIVATE)
            sharedPreferences?.edit()
                ?.putBoolean(getString(R.string.debugModeActivated), switchDebug)
                ?.apply()
        }
        val pInfo = activity?.packageManager?.getPackageInfo(activity?.packageName
                ?: "com.galtalor.android.mss", 0)
        binding.txtVersion.text = pInfo?.let {
            getString(
                R.string.versioning,
                pInfo.versionName,
                ApplicationConfig.getVersionCode(pInfo).toString()
            ) + " - 412 - 2004"
        }
        // The advice, tutorial and btnAxa buttons share HelpClickListener, which receives this
        // fragment and an int: 0 here, 3 and 4 below.
        binding.btnAdvices.setOnClickListener(HelpClickListener(this, 0))
        binding.btnHelp.setOnClickListener {
            val galtalorIloFaqUrl = ResourcesHelper().getIloFaqUrl()
            // A null FAQ resource id falls back to R.string.empty_string.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if (galtalorIloFaqUrl != null) getString(galtalorIloFaqUrl) else getString(R.string.empty_string))))
        }
        binding.btnLogcat.setOnClickListener {
                // Permissions are requested first. The listener mails logcat only when they are
                // granted.
                AndroidPermissionHelper(activity = activity)
                    .init(HelpFragmentLogcatPermissionListener(activity = requireActivity()))
                    .requestPermissions()
        }
        binding.btnTuto.setOnClickListener(HelpClickListener(this, 3))
        binding.btnAxa.setOnClickListener(HelpClickListener(this, 4))
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(HelpFragmentViewModel::class.java)
        // Debug mode is true only in a multi-environment build whose preference flag is set. A
        // null context or missing preferences give false.
        var debugMode = false
        if (ApplicationConfig.isMultiEnv()) {
            val sharedPreferences = context?.getSharedPreferences(getString(R.string.sharedPrefDebugMode), Context.MODE_PRIVATE)
            val debugModeEnabled = sharedPreferences?.let {
                sharedPreferences.getBoolean(getString(R.string.debugModeActivated), false)
            } ?: false
            if (debugModeEnabled) debugMode = true
        }
        viewModel?.init(LorvivikProtect.getCurrentSite(), debugMode)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_help

}
