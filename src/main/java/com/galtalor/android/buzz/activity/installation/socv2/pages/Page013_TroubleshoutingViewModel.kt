/*
 * Holds the state of the troubleshooting pager: three advice pages, each an illustration with a
 * title and text, plus a close icon and a next button. The close icon pushes into
 * leftToolbarButtonClickEvent, which the fragment watches. The next button posts the event
 * "button.next" on the default EventBus through InstallEventPoster. init ties page selection to
 * button visibility and has to be called once the view model exists.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import app.analytics.InstallEventPoster
import app.dispatch2.SubjectNotifier
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page013_TroubleshoutingViewModel : LorvivikViewModel(TAG) {
    val leftToolbarButtonClickEvent = PublishSubject.create<Any>()
    val onButtonClickEvent = PublishSubject.create<Any>()

    val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, { SubjectNotifier.notifySubject(leftToolbarButtonClickEvent) })
    val buttonViewModel = PrimaryButtonCellViewModel(R.string.btn_next, { InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault()) })
    /**
     * The order of this list is the page order, and its last item is the page on which init shows
     * the next button.
     */
    var adviceList = arrayListOf(
            ContentPageItem(R.drawable.soc_problem_new_illustration,
                    TitleContentCellViewModel(R.string.SOC_02_install_error_no_LED_alim_ttl, R.string.install_soc_error_no_LED_troubleshooting1)
            ),
            ContentPageItem(R.drawable.soc_open_new_illustration,
                    TitleContentCellViewModel(R.string.SOC_02_install_error_no_LED_racc_ttl, R.string.install_soc_error_no_LED_troubleshooting2)
            ),
            ContentPageItem(R.drawable.soc_close_new_illustration,
                    TitleContentCellViewModel(R.string.SOC_02_install_error_no_LED_close_ttl, R.string.install_soc_error_no_LED_troubleshooting3)
            )
    )
    var contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, buttonViewModel, adviceList)

    fun init() {
        // With three pages the last index is 2: positions 0 and 1 and a null position hide the
        // button, while position 2 shows it. Adding or removing advice moves this threshold,
        // because it is computed from adviceList.size.
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) { position ->
            contentPagerViewModel.buttonVisible.onNext(position != null && position == adviceList.size - 1)
        }
    }

    companion object {
        const val TAG = "Page013_TroubleshoutingViewModel"
    }
}
