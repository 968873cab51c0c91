/*
 * Holds the model for the location-permission request screen: an illustration, a title and body
 * text, an OK button and a toolbar with only a back icon. The init block builds the model with the
 * smart-activation body text. init(user, site, fromSmartActivation) then runs the base setup and
 * pushes a body text resource through the content cell. That text is the presence wording when the
 * flag is false. The OK button emits true on a PublishSubject, so only subscribers present at
 * click time receive it.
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

class GeofencingRequestPermissionsFragmentViewModel :
    AbstractGeofencingSettingsFragmentViewModel("GeofencingRequestPermissionsFVM")  {

    companion object

    val onBtnOkClickedEvent = PublishSubject.create<Boolean>()
    /**
     * Declared before the init block so the lambda is already set when the button model captures
     * it.
     */
    private val onBtnOkClick: () -> Unit = { onBtnOkClickedEvent.onNext(true) }

    /**
     * Assigned once, in the init block, since the model needs onBtnOkClick and onLeftToolbarClick.
     */
    val illustrationContentViewModel: IllustrationContentViewModel

    init {
        val toolbarVM = ToolbarViewModel(
            leftIcon = R.drawable.ic_back_android,
            leftIconClick = onLeftToolbarClick)

        illustrationContentViewModel = IllustrationContentViewModel(
            illustration = R.drawable.illustration_permission_localisation,
            titleContentCellViewModel = TitleContentCellViewModel(
                title = R.string.geofencing_Android_Location_Permission_title,
                content = R.string.geofencing_Android_SmartActivation_Location_Permission_txt
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.geofencing_Android_Location_Permission_btn,
                onClickAction = onBtnOkClick
            ),
            toolbarViewModel = toolbarVM
        )
    }

    /**
     * With the default of true, a caller that leaves out the flag gets the smart-activation text.
     */
    fun init(
        user: LorvivikProtectUser?,
        site: LorvivikProtectSite?,
        fromSmartActivation: Boolean = true
    ) {
        super.init(user, site)
        if (fromSmartActivation) {
            // This resends the same id the content cell was built with, so only the false branch
            // changes the visible text.
            illustrationContentViewModel.titleContentCellViewModel.getContentRes().onNext(R.string.geofencing_Android_SmartActivation_Location_Permission_txt)
        } else {
            illustrationContentViewModel.titleContentCellViewModel.getContentRes().onNext(R.string.geofencing_Android_Presence_Location_Permission_txt)

        }
    }
}
