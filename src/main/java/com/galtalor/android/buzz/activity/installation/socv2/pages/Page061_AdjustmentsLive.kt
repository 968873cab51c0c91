/*
 * Shows a live camera preview during installation. When the view is created, it builds a
 * CameraPlayerView for the install activity's camera and wraps it in a CameraPlayerConfiguration
 * stored on the activity. It then attaches a camera manager fragment through the child fragment
 * manager and, if one comes back, pushes the player into the header container. The close toolbar
 * button goes through the view model to the activity's exit confirmation. The skipDestroyCleanup
 * flag links onViewCreated to onDestroyView, so the shared camera objects are released only after
 * a view reached the setup block.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.CameraManagerFragmentBase
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.CameraPlayerView
import com.lorvivik.protect.sdk.LorvivikProtect

class Page061_AdjustmentsLive : InstallPage<InstallSocV2Activity>() {
    /**
     * Set by initViewModel; every later use goes through ?., so a missing view model silently
     * skips the step.
     */
    private var viewModel: Page061_AdjustmentsLiveViewModel? = null

    /**
     * When true, onDestroyView skips releasing the camera manager fragment and player configuration
     */
    private var skipDestroyCleanup: Boolean = true

    /**
     * Gets the view model scoped to this fragment and seeds it with the user from
     * LorvivikProtect's data.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page061_AdjustmentsLiveViewModel::class.java)
        viewModel?.init(LorvivikProtect.getData().user)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_socv2_adjustments_live

    /**
     * Runs on every view creation, so coming back to this page sets the status bar theme and logs
     * the screen event again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_Adjustments_Live)
        return view
    }

    /**
     * Cleanup clears managerFragment and cameraPlayerConfiguration on the activity and destroys
     * the manager fragment through the hosting activity; it runs only when onViewCreated cleared
     * the flag.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (!skipDestroyCleanup) {
            install?.managerFragment = null
            install?.cameraPlayerConfiguration = null
            lorvivikActivity?.let { CameraManagerFragmentBase.destroy(it) }
        } else {
            skipDestroyCleanup = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

        // Setup needs both a context and a current user; without either, nothing is created and
        // the flag stays true, so onDestroyView leaves the camera objects alone.
        context?.let { context ->
            viewModel?.currentUser?.let { user ->
                install?.let { install ->
                    install.camera?.let { cam ->
                        // Create player view
                        val player = CameraPlayerView(context, true)
                        // Fills the parent's width and wraps its content in height inside a
                        // LinearLayout parent.
                        player.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                        // May be null if the header view model has no container id; it is passed
                        // to the configuration as is.
                        val containerId = viewModel?.smallHeaderContainerViewModel?.containerId

                        val cameraPlayerConfiguration = CameraPlayerConfiguration(cam, player, containerId)
                        cameraPlayerConfiguration.locale = user.localeObject

                        // Set up the player configuration and attach the camera manager fragment
                        install.cameraPlayerConfiguration = cameraPlayerConfiguration
                        // The configuration is assigned first, so it is already on the activity
                        // when createOrAttach receives that activity.
                        install.managerFragment = CameraManagerFragmentBase.createOrAttach(install, childFragmentManager)
                        if (install.managerFragment != null) {
                            // The header only gets the player as its child view when
                            // createOrAttach returned a fragment; on null nothing is shown.
                            viewModel?.smallHeaderContainerViewModel?.childView?.onNext(player)
                        }
                    }
                }
                // Set whenever a user is present, even if install or its camera is null, so
                // onDestroyView then runs cleanup in those cases as well.
                skipDestroyCleanup = false
            }
        }
    }
}
