/*
 * Keypad mounting-choice screen that branches on isInstall. In install mode, a wall or furniture
 * tap posts a named install event on the default EventBus, and the flow picks the next page.
 * Outside install mode, it builds the next advice fragment itself, puts the chosen mount type
 * under MOUTING_MODE_EXTRA_KEY and slides that fragment in. The mount type then rides along in
 * each following page's arguments until Page010_Battery uses it to pick the final advice page.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import org.greenrobot.eventbus.EventBus

class Page004_WallOrFurniture : AdviceFragment() {

    @JvmField
    var viewModel: Page004_WallOrFurnitureViewModel? = null

    /**
     * Bundle key for the LorvivikDeviceMountType chosen outside install mode. Page006_StayClose and
     * Page010_Battery read it back through this constant, so every page must share it rather than
     * repeat the literal.
     */
    companion object {
        const val MOUTING_MODE_EXTRA_KEY = "MOUTING_MODE_EXTRA_KEY"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val base = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_MountingAdvice_Choice)
        // Sets the background on the hosting activity's window, not on this fragment's view, so it
        // affects everything drawn in that window.
        activity?.window?.setBackgroundDrawableResource(R.color.white_background_app)

        return base
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onWallClickedEvent.subscribe(compositeDisposable) {
            onWallClick()
        }
        viewModel?.onFurnituresClickedEvent.subscribe(compositeDisposable) {
            onFurnituresClick()
        }

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            onToolbarClose()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this@Page004_WallOrFurniture).get(Page004_WallOrFurnitureViewModel::class.java)
        // The view model gets the same isInstall flag that the click handlers below use to pick
        // their navigation branch.
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_keypad_wall_or_furnitures

    override fun onBackPressedDelegate(): Boolean = false

    override fun shouldShowToolbar(): Boolean = false

    /**
     * Outside install mode, the wall path opens Page005_DontFixTheKeypad with UNDEFINED as the
     * mount type, not a wall value. Page005 and Page006 forward that bundle unchanged, so
     * Page010_Battery sees something other than FURNITURE and ends on Page015_FixedOrGlued.
     */
    private fun onWallClick() {
        if (isInstall) {
            InstallEventPoster.postInstallEvent(
                "button.mounting.advices.wall", EventBus.getDefault()
            )
        } else {
            // If the fragment has no activity, the tap is dropped without navigating.
            lorvivikActivity?.let {
                val nextFragment = Page005_DontFixTheKeypad()
                val bundle = Bundle()
                bundle.putSerializable(
                    MOUTING_MODE_EXTRA_KEY,
                    LorvivikDeviceMountType.UNDEFINED
                )
                nextFragment.arguments = bundle
                it.changeFragmentFromRight(nextFragment)
            }
        }
    }

    /**
     * The furniture path skips Page005 and opens Page006_StayClose directly with FURNITURE.
     * Page006 forwards that to Page010_Battery, whose next button then opens
     * Page012_FurnitureMountingAdvices. Only this path logs a button analytics event, and only in
     * install mode.
     */
    private fun onFurnituresClick() {
        if (isInstall) {
            AnalyticsHub.getInstance().event(R.string.Btn_Keypad_MountingAdvices_Furniture)
            InstallEventPoster.postInstallEvent(
                "button.mounting.advices.furniture", EventBus.getDefault()
            )
        } else {
            lorvivikActivity?.let {
                val nextFragment = Page006_StayClose()
                val bundle = Bundle()
                bundle.putSerializable(
                    MOUTING_MODE_EXTRA_KEY,
                    LorvivikDeviceMountType.FURNITURE
                )
                nextFragment.arguments = bundle
                it.changeFragmentFromRight(nextFragment)
            }
        }
    }
}
