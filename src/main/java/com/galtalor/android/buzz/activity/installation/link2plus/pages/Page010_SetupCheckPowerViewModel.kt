/*
 * Holds the state for the two-slide power-check pager: a fixed list of pages, each with an
 * illustration and a title and text pair. Its toolbar's close icon pushes true into a subject that
 * the fragment observes. Its primary button posts a "button.next" install event on the default
 * EventBus. init links the pager's selected position to the button's visibility, so the button
 * follows the pager only after init has run.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page010_SetupCheckPowerViewModel: LorvivikViewModel(
        Companion.TAG
) {

    companion object {
        const val TAG = "Page008_SetupCheckPowerVM"
    }

    // inputs
    val leftToolbarButtonClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // outputs
    val contentPageItems: List<ContentPageItem> = arrayListOf(
            ContentPageItem(R.drawable.link_advanced_plug_advice_illustration, TitleContentCellViewModel(R.string.Link2Plus_A6_troubleshooting_powerCheck_ttl, R.string.Link2Plus_A6_troubleshooting_powerCheck_txt)),
            ContentPageItem(R.drawable.link_advanced_network_plug_advice_illustration, TitleContentCellViewModel(R.string.Link2Plus_A6_troubleshooting_powerCheck2_ttl, R.string.Link2Plus_A6_troubleshooting_powerCheck2_txt))
    )

    /**
     * Built at construction from the fields declared above it, so the click subject and the page
     * list already exist when they are captured here.
     */
    val contentPagerViewModel = ContentPagerViewModel(
            ToolbarViewModel(
                    leftIcon = R.drawable.ic_rsz_nav_close,
                    leftIconClick = {
                        leftToolbarButtonClickEvent.onNext(true)
                    }),
            PrimaryButtonCellViewModel(
                    R.string.Link2Plus_A6_troubleshooting_powerCheck2_btn,
                    {
                        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
                    }
            ),
            contentPageItems
    )

    fun init() {
        // The button only shows on the last page
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) {
            // With two items the last index is 1, so position 0 hides the button and position 1
            // shows it. Adding pages moves this threshold along with the list size.
            contentPagerViewModel.buttonVisible.onNext(it == contentPageItems.size - 1)
        }
    }
}
