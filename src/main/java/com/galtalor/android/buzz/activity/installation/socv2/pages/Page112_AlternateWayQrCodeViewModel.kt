/*
 * View model for a setup page that shows a large square image with yes and no buttons under a
 * close toolbar. Yes and no go straight to the default EventBus as install events "button.yes" and
 * "button.no", while close is pushed to a subject that the owning page observes. The picture is
 * not part of the construction below and arrives later through invalidateImage.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.graphics.Bitmap
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.bigsquareimagetwobuttons.BigSquareImageTwoButtonsViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page112_AlternateWayQrCodeViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page112_AlternateWayQrCodeVM"
    }

    /**
     * A BehaviorSubject keeps its latest value, so a subscriber that attaches after a close click
     * still receives true at once.
     */
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Button clicks skip any subject, so the page needs no subscription for yes or no.
     */
    private val onYesButtonClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
    }

    private val onNoButtonClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
    }

    private val onLeftToolbarClick: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Property initializers run in declaration order, so the three click lambdas above must
     * already be set when this template is built. In the two-button row, the ko string is paired
     * with onNoButtonClick and the primary ok button with onYesButtonClick.
     */
    val bigSquareImageTwoButtonsViewModel: BigSquareImageTwoButtonsViewModel =
        BigSquareImageTwoButtonsViewModel(
            ToolbarViewModel(
                R.drawable.ic_rsz_nav_close,
                onLeftToolbarClick),
            titleContentCell = TitleContentCellViewModel(
                title = R.string.SOC_02_install_ble_qrcode_link,
                content = if (Utils.isUsingMetricSystem()) {
                    R.string.InstallMSC_qrcode_text
                } else R.string.InstallMSC_qrcode_text_is
            ),
            twoButtons = TwoButtonsRowCellViewModel(
                R.string.btn_global_ko,
                onNoButtonClick,
                PrimaryButtonCellViewModel(
                    R.string.btn_global_ok,
                    onYesButtonClick
                )
            )
        )

    /**
     * Wraps the bitmap in IconFormats.ImageBitmap and emits it on the template's
     * bigSquareImageEvent, the only way this class hands the template a picture.
     */
    fun invalidateImage(bitmap: Bitmap) {
        bigSquareImageTwoButtonsViewModel.bigSquareImageEvent.onNext(IconFormats.ImageBitmap(bitmap))
    }
}
