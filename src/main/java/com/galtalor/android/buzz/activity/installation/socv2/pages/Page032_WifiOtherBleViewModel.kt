/*
 * Holds the state for the other-network form: an editable name field, a password field, a back
 * toolbar, a next button and an optional warning cell. init puts them all into one
 * JalsaDexViewModel, which the screen renders. A tap on next posts an InstallEvent carrying a
 * WifiNetwork built from the field values. A tap on back or on the warning link emits on a
 * PublishSubject that the fragment subscribes to. Each name edit pushes whether the name is
 * non-empty into the template's buttonEnabled, and that gates the next button.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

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
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page032_WifiOtherBleViewModel(): LorvivikViewModel(TAG) {

    /**
     * Must run before any name edit, because onNetworkNameChanged reads the lateinit
     * jalsaDexViewModel and would throw if it were unset.
     */
    fun init(show5GhzWarning: Boolean) {
        // init is a plain method, not an initializer block, so when it runs every property
        // initializer below has already run. The fields and actions it passes are therefore set.
        val leftToolbarButton = ToolbarViewModel(
            leftIcon = R.drawable.ic_back_android,
            title = R.string.Link2Plus_06_Wifi_Other_ttl,
            leftIconClick = leftToolbarButtonAction,
        )

        val primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.btn_next,
            onClickAction = primaryButtonAction
        )
        // When no warning is wanted, the template receives null as its bottom cell. Tapping the
        // warning routes through linkCellAction to onLinkClickEvent.
        val iconTitleCell: IconTitleCellViewModel? = if(show5GhzWarning) IconTitleCellViewModel(
            iconLeft = R.drawable.ic_battery_warning,
            title = R.string.InstallMSC_wifi_warning,
            description = R.string.InstallMSC_wifi_warning_knowmore,
            hasUrl = true,
            backgroundColor = R.drawable.draw_fill_white_background_app,
            onClickAction = { linkCellAction() }
        ) else null
        // The list order decides the on-screen order, with the name field above the password
        // field.
        jalsaDexViewModel = JalsaDexViewModel(
            toolbar = leftToolbarButton,
            headerBackground = R.drawable.header_bg,
            componentList = arrayListOf(networkNameField, networkPasswordField),
            subTitle = R.string.IP_006b_txt,
            bottomIconTitleCellViewModel = iconTitleCell,
            bottomButton = primaryButton,
            false,
        )
    }

    lateinit var jalsaDexViewModel: JalsaDexViewModel

    /**
     * The field values are read when the button is tapped, not when the lambda is built, so the
     * posted WifiNetwork holds whatever the user last typed.
     */
    private val primaryButtonAction: (() -> Unit) = {
        EventBus.getDefault().post(InstallEvent("button.next", WifiNetwork(
            networkNameField.value,
            -1,
            networkPasswordField.value
        )))
    }

    /**
     * A PublishSubject gives a new subscriber no past click.
     */
    val onLeftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * This lambda is handed to the toolbar in init. It turns a back-icon tap into an event on the
     * subject above.
     */
    private val leftToolbarButtonAction = {
        onLeftToolbarButtonClickEvent.onNext(true)
    }

    val onLinkClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * This is public, but inside this class it is only invoked from the warning cell's click
     * handler.
     */
    val linkCellAction = {
        onLinkClickEvent.onNext(true)
    }

    val cellList = ObservableField<List<AbstractCellViewModel>>()

    /**
     * Every change to this field's value calls onNetworkNameChanged, which is how the next button
     * reacts to typing.
     */
    private var networkNameField = FormTextFieldCellViewModel(
        labelRes = R.string.Link2Plus_06_Wifi_Other_input1_ttl,
        hintRes = R.string.IP_006b_txt,
        backgroundColor = R.color.white_background_app,
        onValueChanged = {
            onNetworkNameChanged()
        }
    )

    /**
     * The password field has no change callback, so it never affects whether next is enabled. An
     * empty password is still sent on next.
     */
    private var networkPasswordField = FormTextFieldCellViewModel(
        labelRes = R.string.Link2Plus_06_Wifi_Other_input2_ttl,
        hintRes = R.string.IP_006b_txt,
        isPassword = true,
        backgroundColor = R.color.white_background_app
    )

    // The next button is only enabled once a network name has been entered
    private fun onNetworkNameChanged() {
        // For example, a name of "" sends false, and "a" or even " " sends true, because
        // isNotEmpty counts whitespace.
        jalsaDexViewModel.buttonEnabled.onNext(
            networkNameField.value.isNotEmpty()
        )
    }

    companion object {
        /**
         * This is passed to the LorvivikViewModel constructor.
         */
        const val TAG = "Page032_WifiOtherBleVM"
    }
}
