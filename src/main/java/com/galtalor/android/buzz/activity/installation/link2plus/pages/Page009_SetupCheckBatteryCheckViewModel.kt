/*
 * Drives a three-page pager that walks through removing the batteries, resetting, and inserting
 * the batteries again, with a close icon and a next button. The toolbar lambda emits true on
 * leftToolbarButtonClickEvent for the fragment, and the next button posts a "button.next" install
 * event on the default EventBus. init() must be called after construction for the button to follow
 * the page position; the fragment does this in initViewModel.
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

class Page009_SetupCheckBatteryCheckViewModel : LorvivikViewModel(TAG){

    companion object {
        const val TAG = "Page007_SetupCheckBatteryCheckVM"
    }

    val contentPagerViewModel: ContentPagerViewModel
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()

    /**
     * The order of entries here is the order the pager shows them, and the last entry decides
     * where the button appears.
     */
    private val pageItems = arrayListOf(
        ContentPageItem(
            R.drawable.link_advanced_remove_battery_advice_illustration,
            TitleContentCellViewModel(
                title = R.string.Link2Plus_A4_troubleshooting_removeBatteries_ttl,
                content = R.string.Link2Plus_A4_troubleshooting_removeBatteries_txt
            )
        ),
        ContentPageItem(
            R.drawable.link_advanced_reset_wifi_advice_illustration,
            TitleContentCellViewModel(
                title = R.string.Link2Plus_A5_troubleshooting_reset_ttl,
                content = R.string.Link2Plus_A5_troubleshooting_reset_txt
            )
        ),
        ContentPageItem(
            R.drawable.link_advanced_insert_battery_advice_illustration,
            TitleContentCellViewModel(
                title = R.string.Link2Plus_troubleshooting_insertBatteries_ttl,
                content = R.string.Link2Plus_troubleshooting_insertBatteries_txt
            )
        )
    )

    init {
        val leftToolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, {leftToolbarButtonClickEvent.onNext(true)})
        val mainButtonVM = PrimaryButtonCellViewModel(
            R.string.Link2Plus_troubleshooting_insertBatteries_next_btn, {
                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            }
        )

        // pageItems is declared above this block, so it is already filled when it is handed to the
        // pager.
        contentPagerViewModel = ContentPagerViewModel(leftToolbarViewModel, mainButtonVM, pageItems)
    }

    // Shows the button only on the last page
    fun init() {
        // With these three items, positions 0 and 1 emit false to buttonVisible and position 2
        // emits true; adding an item moves the button to the new last page without other changes.
        subscribe(contentPagerViewModel.selectedPagePosition, compositeDisposable){
            contentPagerViewModel.buttonVisible.onNext(it == pageItems.size - 1)
        }
    }

}
