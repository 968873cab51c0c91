/*
 * Builds the content-buttons template model for the alternate-way info page once, at construction.
 * It sets up a close toolbar, a title and content cell, an animation file and a next button. A
 * next tap posts the "button.next" install event on the default EventBus. A toolbar tap emits true
 * on a subject that the fragment observes.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page111_AlternateWayInfoViewModel: LorvivikViewModel(TAG) {

	companion object {
		const val TAG = "Page111_AlternateWayInfoVM"
	}

	/**
	 * Because this is a BehaviorSubject, it keeps the last true, so a subscriber that arrives
	 * after a tap receives it at once.
	 */
	val onLeftToolbarClickEvent = BehaviorSubject.create<Boolean>()
	private val onLeftToolbarButtonClick = {
		onLeftToolbarClickEvent.onNext(true)
	}

	/**
	 * This passes InstallEventPoster the event name and the default bus, rather than building the
	 * event here.
	 */
	private val onBtnOkClick = {
		InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
	}

	/**
	 * This is assigned only in init. The click lambdas above must stay declared before init,
	 * because initialisers and init run in declaration order.
	 */
	val contentButtonsViewModel: ContentButtonsViewModel

	init {

		// Left toolbar close button
		val toolbarViewModel = ToolbarViewModel(
			leftIcon = R.drawable.ic_rsz_nav_close,
			leftIconClick = onLeftToolbarButtonClick,
		)

		// Cells
		val titleContentCellViewModel =	TitleContentCellViewModel(
			title = R.string.SOC_02_install_ble_qrcode_link,
			content =	R.string.InstallMSC_qrcode_tutorial,
		)

		// Footer button
		val primaryButtonCellViewModel = PrimaryButtonCellViewModel(
			buttonText = R.string.btn_next,
			onClickAction = onBtnOkClick
		)

		contentButtonsViewModel = ContentButtonsViewModel(
			toolbar = toolbarViewModel,
			animationFile = "soc_qr_code_advice.json",
			titleContent = titleContentCellViewModel,
			primaryButton = primaryButtonCellViewModel,
		)

	}

}
