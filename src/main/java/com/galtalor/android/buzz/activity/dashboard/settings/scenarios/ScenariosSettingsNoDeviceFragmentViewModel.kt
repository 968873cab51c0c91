package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboardingViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Both subjects are BehaviorSubjects, so a subscriber that attaches later still receives the most
 * recent click.
 */
class ScenariosSettingsNoDeviceFragmentViewModel : LorvivikViewModel(TAG) {

    val onQuitClickEvent = BehaviorSubject.create<Boolean>()
    val onInstallWindowCoveringClickEvent = BehaviorSubject.create<Boolean>()

    /**
     * Must stay declared above scenarioOnBoardingViewModel: initializers run top to bottom, and
     * that model reads these lambdas when it is built.
     */
    val onNextButtonClicked = {
        onInstallWindowCoveringClickEvent.onNext(true)
    }

    /**
     * Only the toolbar's back button uses this, so it stays private.
     */
    private val onLeftToolbarButtonClicked = {
        onQuitClickEvent.onNext(true)
    }

    // Single VM
    val scenarioOnBoardingViewModel = ScenarioOnboardingViewModel(
            toolbarVM = ToolbarViewModel(
                    leftButtonIcon = R.drawable.ic_nav_back,
                    onLeftButtonClick = onLeftToolbarButtonClicked
            ),

            //* Fragment elements *//
            imageResource = R.drawable.lorvivik_scenario_illustration,
            titleContentBoldInformationCellVM = TitleContentBoldInformationCellViewModel(
                    titleContentCellViewModel = TitleContentCellViewModel(
                            itemTitle = R.string.Link2Plus_IO_RTS_scenes_ttl,
                            itemContent = R.string.Link2Plus_IO_RTS_scenes_alarm_device_none1_txt
                    ),
                    itemHighlightedContent = R.string.Link2Plus_IO_RTS_scenes_alarm_device_none2_txt
            ),
            content = R.string.Link2Plus_IO_RTS_scenes_alarm_device_none3_txt,
            primaryButtonVM = PrimaryButtonCellViewModel(
                    text = R.string.Link2Plus_IO_RTS_scenes_alarm_device_none_pairing_btn,
                    onClick = onNextButtonClicked
            )
    )

    //region CONSTANTS

    companion object {
        const val TAG = "ScenariosSettingsNoDeviceFVM"
    }

    //endregion
}
