/*
 * Builds the content for the screen that offers a motion sensor test now or later, as a single
 * FlexibleHeaderViewModel created in init. The close icon emits on leftToolbarButtonClickEvent for
 * whoever hosts the screen to react to. The two buttons instead pass a string key and the default
 * EventBus to InstallEventPoster. The click lambdas are declared above init so they are already
 * assigned when the header model captures them.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page060_AskForMotionTestViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page060_AskForMotionTestViewModel"
    }

    /**
     * A PublishSubject only delivers to observers subscribed at the time of the click, and the
     * emitted true carries no information beyond the click itself.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Declared without an initializer and assigned exactly once in init, which Kotlin allows for a
     * val.
     */
    val flexibleHeaderViewModel: FlexibleHeaderViewModel


    /**
     * Posts the "button.pir.test" key for the primary test button.
     */
    private val testButtonClickAction = {
        InstallEventPoster.postInstallEvent(
            "button.pir.test", EventBus
                .getDefault()
        )
    }

    /**
     * Posts the "button.pir.after.test" key for the secondary later button, so the two choices
     * reach listeners as distinct keys.
     */
    private val testLaterButtonClickAction = {
        InstallEventPoster.postInstallEvent(
            "button.pir.after.test",
            EventBus
                .getDefault()
        )
    }

    /**
     * Kotlin runs property initializers and init in declaration order, so moving any of these
     * lambdas below init would pass null into the toolbar and button models.
     */
    private val leftToolbarButtonAction = { leftToolbarButtonClickEvent.onNext(true) }

    init {

        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            toolbar = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = leftToolbarButtonAction
            ),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.motion_sensor_3d_medium,
            titleContent = TitleContentCellViewModel(R.string.pir_test_proposition_ttl),
            cellList = arrayListOf<AbstractCellViewModel>(
                SimpleTextCellViewModel(R.string.pir_test_description2),
                SimpleTextCellViewModel(R.string.pir_test_later_menu)
            ), primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.pir_sensitivity_test, onClickAction =
                testButtonClickAction
            ),
            secondaryButton = BeltaDorViewModel(
                buttonText = R.string.pir_test_proposition_later_btn, onClickAction
                = testLaterButtonClickAction
            )
        )

    }
}
