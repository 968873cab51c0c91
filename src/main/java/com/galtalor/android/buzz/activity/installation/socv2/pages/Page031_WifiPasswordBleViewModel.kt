/*
 * Holds the password form for the selected Wi-Fi network: one password field, a connect button,
 * and a toolbar whose title comes from each installation state. The connect button posts
 * button.next with the field's current value. The back icon emits on onLeftToolbarButtonClickEvent
 * for the hosting fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.util.Base64
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.nio.charset.StandardCharsets
import org.greenrobot.eventbus.EventBus

class Page031_WifiPasswordBleViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page031_WifiPasswordBleVM"
    }

    val onLeftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()
    private val leftToolbarButtonAction: () -> Unit = {
        onLeftToolbarButtonClickEvent.onNext(true)
    }

    private var passwordField = FormTextFieldCellViewModel(
        labelRes = R.string.Link2Plus_06_Wifi_Selected_input_ttl,
        hintRes = R.string.Link2Plus_06_Wifi_Selected_input_txt,
        isPassword = true,
        backgroundColor = R.color.white_background_app
    )

    /**
     * Reads passwordField.value at tap time, so the event carries whatever is typed then, which
     * may be empty.
     */
    private val primaryButtonAction: () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.next", passwordField.value))
    }

    /**
     * The toolbar starts without a title; onStateChanged fills it through titleString.
     */
    var jalsaDexViewModel = JalsaDexViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_back_android,
            leftIconClick = leftToolbarButtonAction,
            title = null
        ),
        headerBackground = R.drawable.header_bg,
        componentList = arrayListOf(passwordField),
        subTitle = R.string.Link2Plus_06_Wifi_Selected_subttl,
        bottomButton = PrimaryButtonCellViewModel(
            R.string.Link2Plus_06_Wifi_Selected_Connect_btn,
            primaryButtonAction
        )
    )

    fun onStateChanged(newState: InstallSocV2State?) {
        if (newState == null) return
        // With no selected network, the title keeps its previous value.
        newState.selectedWifi?.also { wifiNetwork ->
            val wifiSsid = try {
                // The SSID is read as Base64 text decoded to UTF-8. Decode throws on input that is
                // not valid Base64, and the catch then shows the raw ssid instead.
                String(Base64.decode(wifiNetwork.ssid, Base64.NO_WRAP), StandardCharsets.UTF_8)
            } catch (e: Exception) {
                wifiNetwork.ssid
            }
            jalsaDexViewModel.toolbar.titleString.onNext(wifiSsid)
        }
    }

}
