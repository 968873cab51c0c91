/*
 * View model for the screen that asks to enable location. Its init block builds the illustration,
 * the title and content text, the button and the toolbar with a back arrow, all once. It exposes
 * the OK click as a subject. The init overload adds to the shared setup by choosing the content
 * text based on whether the flow came from smart activation.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class GeofencingEnablePositionFragmentViewModel() :
        AbstractGeofencingSettingsFragmentViewModel("GeofencingEnablePositionFVM") {

    /**
     * A PublishSubject hands a click only to the subscribers of that moment. A new subscription
     * (a view built anew) therefore receives no earlier click.
     */
    val onBtnOkClickedEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * This lambda is the button's onClickAction. Each tap emits true.
     */
    val onNextClick: () -> Unit = {
        onBtnOkClickedEvent.onNext(true)
    }
    val illustrationContentViewModel: IllustrationContentViewModel


    /**
     * The default of true matches the content text set in the init block.
     */
    fun init(user: LorvivikProtectUser?, site: LorvivikProtectSite?, fromSmartActivation: Boolean = true) {
        super.init(user, site)
        if (fromSmartActivation) {
            // Pushing a value into the content subject replaces the text given at construction.
            illustrationContentViewModel.titleContentCellViewModel.getContentRes().onNext(R.string.geofencing_Android_SmartActivation_Enable_Position_txt)
        } else {
            illustrationContentViewModel.titleContentCellViewModel.getContentRes().onNext(R.string.geofencing_Android_Presence_Enable_Position_txt)
        }
    }

    /**
     * Kotlin runs property initialisers and init blocks in the order they appear. onNextClick and
     * onLeftToolbarClick are therefore set before they are captured here, and the val
     * illustrationContentViewModel gets its only value here.
     */
    init {
        // The back icon calls onLeftToolbarClick from the base class, which emits through
        // onLeftToolbarClickedEvent.
        val toolbarViewModel = ToolbarViewModel(R.drawable.ic_back_android, onLeftToolbarClick, null, null, null, true)
        illustrationContentViewModel = IllustrationContentViewModel(
                illustration = R.drawable.illustration_permission_localisation,
                titleContentCellViewModel = TitleContentCellViewModel(
                        title = R.string.geofencing_Android_Enable_Position_title,
                        content = R.string.geofencing_Android_SmartActivation_Enable_Position_txt
                ),
                primaryButton = PrimaryButtonCellViewModel(
                        buttonText = R.string.geofencing_Android_Enable_Position_btn,
                        onClickAction = onNextClick
                ),
                toolbarViewModel = toolbarViewModel
        )
    }

}
