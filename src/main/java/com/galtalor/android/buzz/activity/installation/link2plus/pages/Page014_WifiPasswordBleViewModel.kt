/*
 * Holds the state of the Wi-Fi password step: one mandatory text field, a connect button and a
 * back icon. Connect posts "button.next" on the default EventBus with the field's text, and the
 * back icon emits on onLeftToolbarButtonClickEvent for the fragment to handle. onStateChanged sets
 * the toolbar title to the selected network's name.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.util.Base64
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.helper.FormTextfieldValidityType
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus
import java.nio.charset.StandardCharsets

class Page014_WifiPasswordBleViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page014_WifiPasswordBleVM"
    }


    /**
     * A BehaviorSubject replays its latest value to each new subscriber.
     */
    val onLeftToolbarButtonClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val leftToolbarClickAction: (() -> Unit) = {
        onLeftToolbarButtonClickEvent.onNext(true)
    }
    /**
     * MANDATORY validation is set on the field; only the field's own component can apply it.
     */
    val passwordInputCell = FormTextFieldCellViewModel(
            labelRes = R.string.Link2Plus_06_Wifi_Selected_input_ttl,
            hintRes = R.string.Link2Plus_06_Wifi_Selected_input_txt,
            checkErrorType = listOf(FormTextfieldValidityType.MANDATORY),
            backgroundColor = R.color.white_background_app
    )
    /**
     * Reads passwordInputCell.value at click time, so the event carries whatever was typed last.
     */
    private val connectClickAction: (() -> Unit) = {
        EventBus.getDefault().post(
                InstallEvent(
                        event = "button.next",
                        data = passwordInputCell.value
                )
        )
    }
    /**
     * Built once when the view model is created; the title starts null and is filled only by
     * onStateChanged.
     */
    var jalsaDexViewModel = JalsaDexViewModel(
            toolbar = ToolbarViewModel(
                    leftIcon = R.drawable.ic_back_android,
                    leftIconClick = leftToolbarClickAction,
                    title = null),
            headerBackground = R.drawable.header_bg,
            subTitle = R.string.Link2Plus_06_Wifi_Selected_subttl,
            bottomButton = PrimaryButtonCellViewModel(
                    buttonText = R.string.Link2Plus_06_Wifi_Selected_Connect_btn,
                    onClickAction = connectClickAction
            ),
            componentList = arrayListOf(passwordInputCell)
    )


    fun onStateChanged(newState: InstallLink2PlusState?) {
        if (newState == null) return
        // With no selected network, the title keeps its previous value.
        newState.selectedWifi?.let {
            jalsaDexViewModel.toolbar.titleString.onNext(
                    try {
                        // The ssid is treated as Base64 and decoded as UTF-8; if decoding throws,
                        // the raw ssid is shown instead.
                        String(Base64.decode(it.ssid, Base64.NO_WRAP), StandardCharsets.UTF_8)
                    } catch (e: java.lang.Exception) {
                        it.ssid
                    })
        }
    }

}
