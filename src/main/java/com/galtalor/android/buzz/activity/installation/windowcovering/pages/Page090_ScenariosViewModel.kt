/*
 * Builds the model for the scenarios offer page in one step at construction, so it needs no init
 * call before binding. Three private lambdas feed two subjects. The close icon and the quit button
 * both emit on onQuitClickEvent. The scenarios button emits on onScenariosClickEvent. The
 * scenarios and quit buttons each also send an analytics event, which lets the two button choices
 * be counted apart.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboardingViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class Page090_ScenariosViewModel : LorvivikViewModel(TAG)
{
    companion object {
        const val TAG = "Page090_ScenariosViewModel"
    }

    /**
     * Both are BehaviorSubjects, so the fragment's subscriber receives the last click even if it
     * subscribes after that click.
     */
    val onQuitClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    val onScenariosClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    /**
     * The analytics event is sent before the subject emits, so it is recorded before the fragment
     * reacts to the click.
     */
    private val onScenariosButtonClicked: () -> Unit = {
        AnalyticsHub.instance.event(R.string.Btn_Scenario_Config_After_Pairing)
        onScenariosClickEvent.onNext(true)
    }

    /**
     * Unlike the quit button, the close icon sends no analytics event, so only an explicit quit is
     * counted as configuring later.
     */
    private val onLeftToolbarButtonClicked: () -> Unit = {
        onQuitClickEvent.onNext(true)
    }

    private val onQuitButtonClicked: () -> Unit = {
        AnalyticsHub.instance.event(R.string.Btn_Scenario_Config_Later)
        onQuitClickEvent.onNext(true)
    }

    /**
     * The lambdas above must precede this initializer, because Kotlin initializes properties in
     * order. The title area nests a title and content cell with an extra information text, and
     * bottomDescription is a separate text below it.
     */
    val scenarioOnBoardingViewModel: ScenarioOnboardingViewModel = ScenarioOnboardingViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarButtonClicked,
            isAlternativeBackgroundMode = true
        ),
        illustration = R.drawable.lorvivik_scenario_illustration,
        titleContent = TitleContentBoldInformationCellViewModel(
            titleContentCell = TitleContentCellViewModel(
                title = R.string.Link2Plus_IO_RTS_Installation_Success_Scene_ttl,
                content = R.string.Link2Plus_IO_RTS_Installation_Succes_Scene1_txt
            ),
            information = R.string.Link2Plus_IO_RTS_Installation_Succes_Scene2_txt
        ),
        bottomDescription = R.string.Link2Plus_IO_RTS_Installation_Succes_Scene3_txt,
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.Link2Plus_IO_RTS_Installation_Success_Scene_Edit_btn,
            onClickAction = onScenariosButtonClicked
        ),
        secondaryButton = BeltaDorViewModel(
            buttonText = R.string.Link2Plus_IO_RTS_Installation_Success_Scene_quit_btn,
            onClickAction = onQuitButtonClicked
        )
    )
}
