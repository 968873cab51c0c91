/*
 * Describes the three screwed-mounting advice pages and wires the pager's toolbar and primary
 * button to click subjects that the fragment observes. Each ContentPageItem pairs an illustration
 * with a title and text, and the second page's text depends on the metric setting. The pager view
 * model is built from the toolbar view model, the button view model and the page list. The
 * fragment must call init with the install mode before relying on the button label or visibility.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class Page017_FixedMountingAdvicesViewModel : LorvivikViewModel(TAG) {

    /**
     * Evaluated once at construction, so Utils.isUsingMetricSystem decides then whether the screw
     * page uses the metric text or its _ft variant.
     */
    private val contentPageItems: List<ContentPageItem> = arrayListOf(
            ContentPageItem(
                    R.drawable.clavier_sha_remove_base_advice_illustration,
                    TitleContentCellViewModel(
                            R.string.keypad_sha_installation_mounting_advice_wall_remove_base_title,
                            R.string.keypad_sha_installation_mounting_advice_wall_remove_base_txt
                    )
            ),
            ContentPageItem(
                    R.drawable.clavier_sha_fix_on_wall_advice_illustration,
                    TitleContentCellViewModel(
                            R.string.keypad_sha_installation_mounting_advice_wall_screw_title,
                            if (Utils.isUsingMetricSystem()) R.string.keypad_sha_installation_mounting_advice_wall_screw_txt else R.string.keypad_sha_installation_mounting_advice_wall_screw_txt_ft
                    )
            ),
            ContentPageItem(
                    R.drawable.clavier_sha_put_back_base_advice_illustration,
                    TitleContentCellViewModel(
                            R.string.keypad_sha_installation_mounting_advice_wall_set_base_title,
                            R.string.keypad_sha_installation_mounting_advice_wall_set_base_txt
                    )
            )
    )

    /**
     * Each click pushes true; the value itself carries no meaning beyond signalling the click. As
     * a BehaviorSubject it also replays the last click to a new subscriber, unlike
     * primaryButtonClickEvent.
     */
    val leftToolbarButtonClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val primaryButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    private val toolbarViewModel = ToolbarViewModel(
            R.drawable.ic_nav_back,
            { leftToolbarButtonClickEvent.onNext(true) }
    )
    private val primaryButtonViewModel = PrimaryButtonCellViewModel(
            R.string.keypad_sha_installation_mounting_advice_end_next,
            { primaryButtonClickEvent.onNext(true) }
    )
    /**
     * With three pages, size - 1 is 2: positions 0 and 1 keep the button hidden, and only position
     * 2 shows it.
     */
    val contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, primaryButtonViewModel, contentPageItems)

    var isInstall = true

    companion object {
        const val TAG = "Page017_FixedMountingAdvicesViewModel"
    }

    fun init(isInstall: Boolean) {
        this.isInstall = isInstall
        // Overrides the constructor's next label with finish when the pager is not part of
        // installation, so the label matches the fragment's finish-the-activity branch.
        primaryButtonViewModel.text.onNext(if (isInstall) R.string.keypad_sha_installation_mounting_advice_end_next else R.string.btn_finish)
        // The button is only shown on the last page
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) { selectedPagePosition ->
            contentPagerViewModel.buttonVisible.onNext(selectedPagePosition == contentPageItems.size - 1)
        }
    }

}
