/*
 * Builds a fixed onboarding screen model made of a back-arrow toolbar, an illustration, title,
 * content and information texts, a bottom description and one primary button. Clicks leave the
 * model only through two Boolean subjects: the toolbar icon pushes true to onQuitClickEvent and
 * the button pushes true to onInstallWindowCoveringClickEvent.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboardingViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ScenariosSettingsNoDeviceFragmentViewModel : LorvivikViewModel(TAG) {

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so an observer that
     * attaches after a click still receives that true.
     */
    val onQuitClickEvent = BehaviorSubject.create<Boolean>()
    val onInstallWindowCoveringClickEvent = BehaviorSubject.create<Boolean>()

    val onNextButtonClicked = {
        onInstallWindowCoveringClickEvent.onNext(true)
    }

    /**
     * Keep this declared above scenarioOnBoardingViewModel. Property initializers run top to
     * bottom, and the toolbar captures this lambda when it is built.
     */
    private val onLeftToolbarButtonClicked = {
        onQuitClickEvent.onNext(true)
    }

    // Single VM
    val scenarioOnBoardingViewModel = ScenarioOnboardingViewModel(
            toolbar = ToolbarViewModel(
                    leftIcon = R.drawable.ic_nav_back,
                    leftIconClick = onLeftToolbarButtonClicked
            ),

            //* Fragment elements *//
            illustration = R.drawable.lorvivik_scenario_illustration,
            titleContent = TitleContentBoldInformationCellViewModel(
                    titleContentCell = TitleContentCellViewModel(
                            title = R.string.Link2Plus_IO_RTS_scenes_ttl,
                            content = R.string.Link2Plus_IO_RTS_scenes_alarm_device_none1_txt
                    ),
                    information = R.string.Link2Plus_IO_RTS_scenes_alarm_device_none2_txt
            ),
            bottomDescription = R.string.Link2Plus_IO_RTS_scenes_alarm_device_none3_txt,
            primaryButton = PrimaryButtonCellViewModel(
                    buttonText = R.string.Link2Plus_IO_RTS_scenes_alarm_device_none_pairing_btn,
                    onClickAction = onNextButtonClicked
            )
    )

    //region CONSTANTS

    companion object {
        // Passed to the LorvivikViewModel constructor above.
        const val TAG = "ScenariosSettingsNoDeviceFVM"
    }

    //endregion
}
