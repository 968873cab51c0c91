/*
 * Builds the discovery page's header model and routes its two button callbacks into
 * PublishSubjects. A click calls a lambda, the lambda pushes true into its subject, and
 * Page001_DiscoverDevice's subscriber acts on it. Property initializers run in declaration order.
 * The subjects and lambdas must therefore stay above flexibleHeaderViewModel, which captures the
 * lambdas when it is built. The header is built once per view-model instance, so its contents do
 * not change after construction.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Exposes click events as PublishSubjects for the fragment to subscribe to, and builds the header
 * model whose buttons feed them.
 */
class Page001_DiscoverDeviceViewModel :
    LorvivikViewModel(TAG) {
    companion object {
        /**
         * This is handed to the LorvivikViewModel constructor, which is allowed because a
         * companion const is available before the instance exists.
         */
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    /**
     * Only clicks made after subscribing reach a subscriber, so a re-created view does not act on
     * an old one. Values are always true; only the emission matters.
     */
    val onBtnStartEvent = PublishSubject.create<Boolean>()
    /**
     * This is fed only by the toolbar's left icon and has the same after-subscription delivery as
     * onBtnStartEvent.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * This is public, so invoking it from code has the same effect as pressing the primary button:
     * each call emits one true.
     */
    val onBtnStartClick = { onBtnStartEvent.onNext(true) }
    /**
     * This is private, so the close icon is the only source of onLeftToolbarClickEvent.
     */
    private val onLeftToolbarClick = { onLeftToolbarClickEvent.onNext(true) }

    /**
     * The three icon-title cells appear in list order under the title. The primary button and the
     * close icon are the only interactive parts wired here.
     */
    val flexibleHeaderViewModel =
        FlexibleHeaderViewModel(
            toolbar = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = onLeftToolbarClick
            ),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.lp_3d_medium,
            titleContent = TitleContentCellViewModel(title = R.string.Link2Plus_02_Discovery_ttl),
            cellList = arrayListOf(
                IconTitleCellViewModel(
                    title = R.string.Link2Plus_02_Discovery_txt1,
                    iconLeft = R.drawable.discovery_ic_protect,
                    iconLeftBackground = R.drawable.draw_fill_white_background_app
                ),
                IconTitleCellViewModel(
                    title = R.string.Link2Plus_02_Discovery_txt2,
                    iconLeft = R.drawable.discovery_ic_deter,
                    iconLeftBackground = R.drawable.draw_fill_white_background_app
                ),
                IconTitleCellViewModel(
                    title = R.string.Link2Plus_02_Discovery_txt3,
                    iconLeft = R.drawable.discovery_ic_alarm,
                    iconLeftBackground = R.drawable.draw_fill_white_background_app
                )
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.Link2Plus_02_Discovery_btn,
                onClickAction = onBtnStartClick
            ),

            )
}
