/*
 * Shows the mounting-advice choice for the indoor siren, where the user picks furniture or wall,
 * and routes that choice according to isInstall. initViewModel gets a fragment-scoped
 * Page002_WallOrFurnitureViewModel and calls init(isInstall) on it to build the header content.
 * onViewCreated then subscribes to the view model's three subjects. Each choice is logged to
 * analytics. During installation it is posted as an install event on the default EventBus;
 * otherwise this page opens the matching advice page itself.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import app.analytics.InstallEventPoster
import org.greenrobot.eventbus.EventBus

class Page002_WallOrFurniture : AdviceFragment() {
    var viewModel: Page002_WallOrFurnitureViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Changes the background of the hosting activity's whole window, not just this fragment's
        // view.
        activity?.window?.setBackgroundDrawableResource(R.color.white_background_app)
        AnalyticsHub.getInstance().event(R.string.Screen_Siren_MountingAdvice_Choice)


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar tap closes through onToolbarClose in both modes; only its icon differs, as
        // chosen by the view model's init.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            onToolbarClose()
        }

        viewModel?.onWallBtnClickEvent.subscribe(compositeDisposable) {
            AnalyticsHub.getInstance().event(R.string.Btn_SirenIndoor_Wall)
            // With isInstall true, whatever handles "button.mounting.advices.wall" on the default
            // EventBus chooses the next page. With false, this page slides in Page004_WallAdvice
            // from the right itself.
            if (isInstall) {
                InstallEventPoster.postInstallEvent(
                    "button.mounting.advices.wall",
                    EventBus.getDefault()
                )
            } else {
                lorvivikActivity?.changeFragmentFromRight(Page004_WallAdvice())
            }
        }

        viewModel?.onFurnitureBtnClickEvent.subscribe(compositeDisposable) {
            AnalyticsHub.getInstance().event(R.string.Btn_SirenIndoor_Furniture)

            // Mirrors the wall branch: the install flow gets "button.mounting.advices.furniture",
            // and outside it Page003_FurnitureAdvice is opened.
            if (isInstall) {
                InstallEventPoster.postInstallEvent(
                    "button.mounting.advices.furniture",
                    EventBus.getDefault()
                )
            } else {
                lorvivikActivity?.changeFragmentFromRight(Page003_FurnitureAdvice())
            }

        }
    }


    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page002_WallOrFurnitureViewModel::class.java)
        // init runs on every call, so the header is rebuilt with the current isInstall even when
        // ViewModelProvider returns an instance that already exists.
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sirenv2_wall_or_furnitures
    }

    /**
     * The page's toolbar is the one inside the view model's FlexibleHeaderViewModel, which has a
     * close or back icon and a click that goes to onLeftToolbarClickEvent.
     */
    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun onBackPressedDelegate(): Boolean {
        return false
    }


}
