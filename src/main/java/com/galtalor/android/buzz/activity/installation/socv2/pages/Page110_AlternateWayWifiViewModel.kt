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

/**
 * Lets the user type a Wi-Fi network name and password by hand. Next posts an InstallEvent
 * "button.next" carrying the entered network on the default EventBus.
 */
class Page110_AlternateWayWifiViewModel: LorvivikViewModel(TAG) {

	companion object {
		const val TAG = "Page110_AlternateWayWifiVM"
	}

	// View Model
	lateinit var jalsaDexViewModel: JalsaDexViewModel

	// Items list
	val cellList: ObservableField<List<AbstractCellViewModel>> = ObservableField()

	// TextFields
	private val networkNameField = FormTextFieldCellViewModel(
		labelRes = R.string.Link2Plus_06_Wifi_Other_input1_ttl,
		hintRes = R.string.IP_006b_txt,
		isEditable = true,
		backgroundColor = R.color.white_background_app,
		onValueChanged = { _ ->
			onNetworkNameChanged()
		}
	)
	/**
	 * This field has no onTextChanged, so the password never affects the button state and an empty
	 * password can be submitted.
	 */
	private val passwordField = FormTextFieldCellViewModel(
		labelRes = R.string.Link2Plus_06_Wifi_Other_input2_ttl,
		hintRes = R.string.IP_006b_txt,
		isPassword = true,
		backgroundColor = R.color.white_background_app,
	)

	// Click listener
	private val onPrimaryButtonClick = {
		val password = passwordField.value
		val ssid = networkNameField.value
		val wifi = WifiNetwork(ssid, -1, password)

		val event = InstallEvent("button.next", wifi)
		EventBus.getDefault().post(event)
	}

	/**
	 * PublishSubject keeps no value, so anyone subscribing after a tap does not receive that
	 * true.
	 */
	val onLeftToolbarButtonClickEvent = PublishSubject.create<Boolean>()
	private val onLeftToolbarButtonClick = {
		onLeftToolbarButtonClickEvent.onNext(true)
	}

	val onLinkClickEvent = PublishSubject.create<Boolean>()
	val linkCellAction = {
		onLinkClickEvent.onNext(true)
	}

	// Enables the footer button only when a network name is entered
	private fun onNetworkNameChanged() {
		// jalsaDexViewModel is lateinit and assigned in init(), so init() must run before
		// any text change reaches this method.
		val networkSSID = networkNameField.value
		// isNotEmpty accepts a name made only of spaces.
		val buttonEnabled = networkSSID.isNotEmpty()
		jalsaDexViewModel.buttonEnabled.onNext(buttonEnabled)
	}

	/**
	 * Initialisation view model details from the parameters :
	 * @param show5GhzWarning - set to true to display the 5 GHz network warning cell
	 */
	fun init(show5GhzWarning: Boolean) {

		// Left toolbar button
		val toolbarViewModel = ToolbarViewModel(
			leftIcon = R.drawable.ic_back_android,
			leftIconClick = onLeftToolbarButtonClick,
			title = R.string.SOC_02_install_alt_Wifi_ttl
		)

		// Footer button
		val primaryButtonViewModel = PrimaryButtonCellViewModel(
			buttonText = R.string.btn_next,
			onClickAction = onPrimaryButtonClick
		)

		// Cells
		val iconTitleCellViewModel = if (show5GhzWarning) {
			IconTitleCellViewModel(
				iconLeft = R.drawable.ic_battery_warning,
				title = R.string.InstallMSC_wifi_warning,
				description = R.string.InstallMSC_wifi_warning_knowmore,
				hasUrl = true,
				backgroundColor = R.drawable.draw_fill_white_background_app,
				onClickAction = { linkCellAction() },
			)
		} else {
			// With no warning, the header content slot is left empty.
			null
		}

		// List order sets display order: network name first, then password.
		val cells: MutableList<AbstractCellViewModel> = arrayListOf(
			networkNameField,
			passwordField
		)

		// The button starts disabled. Only a non-empty name typed afterwards enables it.
		jalsaDexViewModel = JalsaDexViewModel(
			toolbar = toolbarViewModel,
			headerBackground = R.drawable.header_bg,
			componentList = cells,
			subTitle = R.string.IP_006b_txt,
			bottomIconTitleCellViewModel = iconTitleCellViewModel,
			bottomButton = primaryButtonViewModel,
			enableButton = false,
		)
	}

}
