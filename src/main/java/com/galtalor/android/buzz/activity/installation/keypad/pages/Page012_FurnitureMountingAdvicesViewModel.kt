/*
 * Builds a two-page content pager for furniture mounting with a shared toolbar and one primary
 * button. It turns their clicks into subjects that the fragment subscribes to. The constructor
 * builds the pages and cell view models with install-mode defaults. init must then be called with
 * the install flag: it pushes the final icon and label into the shared view models and ties button
 * visibility to the selected page. Each init call adds a new subscription to selectedPagePosition
 * in compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class Page012_FurnitureMountingAdvicesViewModel :
    LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page012_FurnitureMountingAdvicesViewModel"
    }

    /**
     * Stays true until init overwrites it with the fragment's flag.
     */
    var isInstall = true

    /**
     * As a BehaviorSubject it replays the latest close click to a new subscriber. The
     * primary-button PublishSubject only delivers clicks made while someone is subscribed.
     */
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()
    val primaryButtonClickEvent = PublishSubject.create<Boolean>()

    private val pageItems: List<ContentPageItem>
    //Shared view models
    private val primaryButtonCellViewModel: PrimaryButtonCellViewModel
    val contentPagerViewModel: ContentPagerViewModel

    init {
        val toolbarViewModel = ToolbarViewModel(
            leftIconClick = {
                leftToolbarButtonClickEvent.onNext(true)
            }
        )
        // The order of the pages matters: the last item is the one where the button appears. That
        // is the sticking-pads page first, then the placing-on-furniture page.
        pageItems = ArrayList<ContentPageItem>().apply {
            add(
                ContentPageItem(
                    R.drawable.clavier_sha_paste_pads_advice_illustration,
                    TitleContentCellViewModel(
                        R.string.keypad_sha_installation_mounting_advice_furniture_stick_title,
                        R.string.keypad_sha_installation_mounting_advice_furniture_stick_txt
                    )
                )
            )
            add(
                ContentPageItem(
                    R.drawable.clavier_sha_furniture_advice_illustration,
                    TitleContentCellViewModel(
                        R.string.keypad_sha_installation_mounting_advice_furniture_put_title,
                        R.string.keypad_sha_installation_mounting_advice_furniture_put_txt
                    )
                )
            )
        }
        // Starts with the next label; init replaces it with the finish text when not installing.
        primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            R.string.keypad_sha_installation_mounting_advice_end_next,
            {
                // The fragment receives this and chooses between posting the install event and
                // finishing the activity.
                primaryButtonClickEvent.onNext(true)
            }
        )
        contentPagerViewModel = ContentPagerViewModel(
            toolbarViewModel,
            primaryButtonCellViewModel,
            pageItems
        )
    }

    fun init(isInstall: Boolean) {
        this.isInstall = isInstall

        // Pushed into the toolbar's icon subject, so it replaces any icon set when the toolbar was
        // built.
        contentPagerViewModel.toolbar.leftIconRes.onNext(
            if(isInstall) {
                R.drawable.ic_rsz_nav_close
            } else {
                R.drawable.ic_nav_back
            }
        )

        primaryButtonCellViewModel.text.onNext(
            if(isInstall) {
                R.string.keypad_sha_installation_mounting_advice_end_next
            } else {
                R.string.btn_finish
            }
        )

        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) {
            // With two pages, position 1 gives true and position 0 gives false, so the button is
            // hidden on the first page and shown on the second.
            contentPagerViewModel.buttonVisible.onNext(it == pageItems.size - 1)
        }
    }
}
