/*
 * Builds the model for the geofencing limitations advice screen and turns its two buttons into
 * events. The illustration, the title and body text, the primary button and the toolbar are all
 * set once, when the object is built. The primary button pushes true into
 * onBtnUnderstoodClickedEvent. The toolbar's right icon pushes a help URL string resource id into
 * onHelpClickEvent. Both are BehaviorSubjects, so each replays its latest value to an observer
 * that subscribes later.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class GeofencingLimitationsFragmentViewModel : AbstractGeofencingSettingsFragmentViewModel("GeofencingLimitationsFVM") {

    companion object

    val onBtnUnderstoodClickedEvent = BehaviorSubject.create<Boolean>()
    private val onBtnUnderstoodClick = { onBtnUnderstoodClickedEvent.onNext(true) }
    val onHelpClickEvent = BehaviorSubject.create<Int>()
    private val onHelpClick: () -> Unit = {
        onHelpClickEvent.onNext(R.string.dashboard_linkAdvanced_offline_details_url)
    }

    /**
     * Both lambdas are declared above this property because property initializers run top to
     * bottom, and the model must capture them already set.
     */
    var illustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_geofencing,
        titleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.geofencing_advice_screen_title,
            content = R.string.geofencing_advice_screen_android_txt
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.geofencing_advice_screen_btn,
            onClickAction = onBtnUnderstoodClick
        ),
        toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_back_android,
            leftIconClick = onLeftToolbarClick,
            rightIcon = R.drawable.ic_header_help,
            rightIconClick = onHelpClick)
    )

}
