/*
 * Holds the state of the manual Wi-Fi entry screen: a name field, a password field, a toolbar, a
 * connect button and an optional warning cell, which init wraps into one JalsaDexViewModel for the
 * layout. User actions leave the view model in two ways. The connect button posts an InstallEvent
 * with the typed network on the default EventBus. The back icon and the warning cell push true
 * into BehaviorSubjects that the fragment subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page015_WifiOtherBleViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page015_WifiOtherBleVM"
    }

    /**
     * Set only by init; because it is lateinit, reading it before init throws.
     */
    lateinit var jalsaDexViewModel: JalsaDexViewModel
    /**
     * Reads both fields at click time, so the posted "button.next" event carries whatever text is
     * typed at that moment.
     */
    private val onClickPrimaryButton: () -> Unit = {
        val wifiNetwork = WifiNetwork(networkNameField.value, -1, passwordField.value)
        EventBus.getDefault().post(InstallEvent("button.next", wifiNetwork))
    }
    /**
     * Being a BehaviorSubject, it hands its latest value to any subscriber that joins later, as
     * well as to those present when it emits.
     */
    val onLeftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()
    private val onClickLeftToolbarButton: () -> Unit = {
        onLeftToolbarButtonClickEvent.onNext(true)
    }

    val onLinkClickEvent = BehaviorSubject.create<Boolean>()
    /**
     * Public so the warning cell's click lambda can call it; each call emits on onLinkClickEvent,
     * which the fragment turns into opening the help link.
     */
    val linkCellAction: () -> Unit = {
        onLinkClickEvent.onNext(true)
    }

    val cellList = ObservableField<List<AbstractCellViewModel>>()

    /**
     * The primary button is enabled only while the network name is non-empty. The password plays
     * no part, so an empty password is allowed. The listener needs jalsaDexViewModel to be
     * set already.
     */
    private var networkNameField: FormTextFieldCellViewModel = FormTextFieldCellViewModel(
            labelRes = R.string.Link2Plus_06_Wifi_Other_input1_ttl,
            hintRes = R.string.Link2Plus_06_Wifi_Other_input1_txt,
            hasInitialFocus = true,
            backgroundColor = R.color.white_background_app,
            onValueChanged = { _ ->
                jalsaDexViewModel.buttonEnabled.onNext(networkNameField.value.isNotEmpty())
            })

    private var passwordField: FormTextFieldCellViewModel = FormTextFieldCellViewModel(
            labelRes = R.string.Link2Plus_06_Wifi_Other_input2_ttl,
            hintRes = R.string.Link2Plus_06_Wifi_Other_input2_txt,
            isPassword = true,
            backgroundColor = R.color.white_background_app)


    /**
     * Must run before jalsaDexViewModel is read, and before any text change reaches
     * networkNameField's listener.
     */
    fun init(show5GhzWarning: Boolean) {

        // The back icon only emits an event here; the fragment handles what back actually does.
        val toolbarViewModel = ToolbarViewModel(
                leftIcon = R.drawable.ic_back_android,
                leftIconClick = onClickLeftToolbarButton,
                title = R.string.Link2Plus_06_Wifi_Other_ttl)

        val button = PrimaryButtonCellViewModel(
                buttonText = R.string.Link2Plus_06_Wifi_Other_Connect_btn,
                onClickAction = onClickPrimaryButton)


        // For example, init(true) places the warning cell at the bottom; init(false) passes null,
        // so JalsaDexViewModel gets no bottom cell.
        val iconTitleCell = if (show5GhzWarning) {
            IconTitleCellViewModel(
                    iconLeft = R.drawable.ic_battery_warning,
                    title = R.string.Link2Plus_06_Wifi_Other_warning,
                    description = R.string.Link2Plus_06_Wifi_Other_link_help_ttl,
                    isChevronVisible = true,
                    backgroundColor = R.drawable.draw_fill_white_background_app,
                    onClickAction = { linkCellAction() }
            )
        } else {
            null
        }

        // Only the two text fields go into the component list; the toolbar, button and warning
        // cell are passed as separate arguments.
        val list = ArrayList<AbstractCellViewModel>()

        list.add(networkNameField)
        list.add(passwordField)

        // Each call builds a new JalsaDexViewModel, and the name field's listener then writes the
        // button state into that new one.
        jalsaDexViewModel = JalsaDexViewModel(
                toolbar = toolbarViewModel,
                headerBackground = R.drawable.header_bg,
                componentList = list,
                subTitle = R.string.Link2Plus_06_Wifi_Other_subttl,
                bottomIconTitleCellViewModel = iconTitleCell,
                bottomButton = button,
                false)
    }
}
