/*
 * Builds the content of the motion-detection proposition screen once, in init, as a
 * FlexibleHeaderViewModel. That model combines a toolbar, a title and subtitle cell, and two
 * buttons. The buttons do not talk to the page. Each one posts a named install event through the
 * default EventBus via InstallEventPoster. The toolbar's close icon is the only action routed back
 * to the page, through leftToolbarButtonClickEvent. Apart from these outputs, the class holds no
 * state.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page080_AskMotionDetectionViewModel : LorvivikViewModel(TAG) {

    // ===========================================================================
    // PROPERTY - Static
    // ===========================================================================

    companion object {
        /**
         * TAG is also passed to the LorvivikViewModel constructor.
         */
        const val TAG = "Page080_AskMotionDetectionVM"
    }

    // ===========================================================================
    // PROPERTY - Output
    // ===========================================================================

    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()
    /**
     * Because this is a val without an initializer, init must assign it exactly once, which the
     * final step of init does.
     */
    val flexibleHeaderContentViewModel: FlexibleHeaderViewModel

    // ===========================================================================
    // PROPERTY - Constructor
    // ===========================================================================

    init {
        // A PublishSubject delivers only to subscribers present at emission time, so a close click
        // made before the page subscribes is not replayed. The emitted value is always true.
        val toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = {
                leftToolbarButtonClickEvent.onNext(true)
            }
            )

        val titleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.SOC_02_installation_confDetect_ttl,
            content = R.string.SOC_02_installation_confDetect_subtitle
        )

        // The "configure now" button posts the "soc.motion.grid" install event.
        val primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            buttonText = R.string.SOC_02_installation_confDetect_now_btn,
            onClickAction = {
                InstallEventPoster.postInstallEvent(
                    "soc.motion.grid",
                    EventBus.getDefault()
                )
            }
        )

        // The "later" button posts "button.next" instead, by the same route.
        val beltaDorViewModel = BeltaDorViewModel(
            buttonText = R.string.SOC_02_installation_confDetect_later_btn,
            onClickAction = {
                InstallEventPoster.postInstallEvent(
                    "button.next",
                    EventBus.getDefault()
                )
            }
        )

        // The first argument is the toolbar, followed by two drawables and the title cell. An
        // empty list is passed for the remaining positional argument, and both buttons are passed
        // by name.
        flexibleHeaderContentViewModel = FlexibleHeaderViewModel(
            toolbarViewModel,
            R.drawable.header_bg,
            R.drawable.soc_3d_medium,
            titleContentCellViewModel,
            arrayListOf(),
            primaryButton = primaryButtonCellViewModel,
            secondaryButton = beltaDorViewModel
        )

    }

}
