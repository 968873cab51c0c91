/*
 * Holds the two advice pages of the network reset, a close toolbar and a next button, all wrapped
 * in one content pager model. A tap on the close icon is pushed to leftToolbarButtonClickEvent so
 * the hosting page can react to it. The next button does not go through a subject: it posts a
 * "button.next" install event on the default EventBus. init must be called once the model exists,
 * so that the button's visibility follows the selected page, and that subscription lives in
 * compositeDisposable.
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
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page200_ResetNetworkAdvicesViewModel : LorvivikViewModel(TAG) {
    companion object{
        const val TAG = "Page200_ResetNetworkAdvicesVM"
    }
    /**
     * Emits true on each close tap. A PublishSubject does not replay, so only observers that are
     * already subscribed see a tap.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The order here is the order the pages are shown in, and its size sets which position init
     * treats as the last page.
     */
    private val contentPageItems: List<ContentPageItem> = arrayListOf<ContentPageItem>(
        ContentPageItem(
            R.drawable.link_advanced_hatch_advice_illustration,
            TitleContentCellViewModel(
                R.string.ResetWifi_Link2Plus_screen1_title,
                R.string.ResetWifi_Link2Plus_screen1_text
            )
        ),
        ContentPageItem(
            R.drawable.link_advanced_remove_battery_advice_illustration,
            TitleContentCellViewModel(
                R.string.ResetWifi_Link2Plus_screen2_title,
                R.string.ResetWifi_Link2Plus_screen2_text
            )
        )
    )

    /**
     * Kotlin initializes properties in the order they are declared. contentPageItems must
     * therefore stay above this property, or pages would be passed as null.
     */
    val contentPagerViewModel = ContentPagerViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = {
                leftToolbarButtonClickEvent.onNext(true)
            }
        ),
        primaryButton = PrimaryButtonCellViewModel(
            R.string.Link2Plus_03_Conseils_pose_meuble5_btn,
            {
                InstallEventPoster.postInstallEvent(
                    "button.next",
                    EventBus.getDefault()
                )
            }
        ),
        pages = contentPageItems
    )

    fun init() {
        // The button is only shown on the last page
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) {
            // With two pages the last index is 1, so position 0 hides the button and position 1
            // shows it. An empty list gives -1, which no position matches.
            contentPagerViewModel.buttonVisible.onNext(it == contentPageItems.size - 1)
        }
    }
}
