/*
 * Builds the data for a seven-page furniture-mounting advice pager, where each page pairs an
 * illustration with a title and body string. Only the second page's body text changes with the
 * unit system; its picture stays the same. Back-icon and primary-button clicks are published as
 * true on two BehaviorSubjects for the hosting fragment. init must be called after construction:
 * outside installation it sets the finish label, and it shows the button only when the last page
 * is selected.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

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

/**
 * TAG goes to the LorvivikViewModel base constructor.
 */
class Page006_FurnitureMountingAdvicesViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page006_FurnituresMountingAdvicesVM"
    }

    /* Events */
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()
    /**
     * Being a BehaviorSubject, it hands its most recent value to every new subscriber, not only to
     * those present at the time of the click.
     */
    val primaryButtonClickEvent = BehaviorSubject.create<Boolean>()

    /* ViewModels */
    val contentPages = arrayListOf<ContentPageItem>().apply {
        // Pages appear in the order they are added here, from position 0 to 6. The numbering
        // inside the resource names does not follow that order.
        add(
            ContentPageItem(
                R.drawable.link_advanced_position_house_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_meuble2_ttl,
                    R.string.Link2Plus_03_Conseils_pose_meuble2_txt
                )
            )
        )
        // The unit check runs once at construction. Imperial users get the _ft_ body text with the
        // same picture as metric users.
        add(
            ContentPageItem(
                R.drawable.link_advanced_furniture_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_meuble1_ttl,
                    if (Utils.isUsingMetricSystem())
                        R.string.Link2Plus_03_Conseils_pose_meuble1_txt
                    else
                        R.string.Link2Plus_03_Conseils_pose_meuble1_ft_txt
                )
            )
        )
        // The only page without a counterpart in the wall-mounting list.
        add(
            ContentPageItem(
                R.drawable.link_advanced_pet_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_meuble7_ttl,
                    R.string.Link2Plus_03_Conseils_pose_meuble7_txt
                )
            )
        )
        add(
            ContentPageItem(
                R.drawable.link_advanced_hatch_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_meuble3_ttl,
                    R.string.Link2Plus_03_Conseils_pose_meuble3_txt
                )
            )
        )
        add(
            ContentPageItem(
                R.drawable.link_advanced_remove_label_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_meuble4_ttl,
                    R.string.Link2Plus_03_Conseils_pose_meuble4_txt
                )
            )
        )
        add(
            ContentPageItem(
                R.drawable.link_advanced_plug_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_meuble5_ttl,
                    R.string.Link2Plus_03_Conseils_pose_meuble5_txt
                )
            )
        )
        add(
            ContentPageItem(
                R.drawable.link_advanced_close_hatch_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_meuble6_ttl,
                    R.string.Link2Plus_03_Conseils_pose_meuble6_txt
                )
            )
        )

    }
    /**
     * The initial label comes from the resource. init replaces it with R.string.btn_finish outside
     * installation.
     */
    val primaryButtonViewModel = PrimaryButtonCellViewModel(
        R.string.Link2Plus_03_Conseils_pose_meuble6_btn,
        { primaryButtonClickEvent.onNext(true) })
    /**
     * Shares primaryButtonViewModel with the pager so that label changes made in init reach the
     * displayed button.
     */
    val contentPagerViewModel = ContentPagerViewModel(
        ToolbarViewModel(R.drawable.ic_nav_back,
        { leftToolbarButtonClickEvent.onNext(true) }),
        primaryButtonViewModel,
        contentPages)

    /* Functions */
    fun init(isInstall: Boolean) {
        // Unlike the wall-mounting view model, this sets the label before subscribing to page
        // changes. The two steps do not depend on each other.
        if (!isInstall) {
            primaryButtonViewModel.text.onNext(R.string.btn_finish)
        }
        // Emits true only when the selected position equals contentPages.size - 1. With seven
        // pages that is position 6, so swiping back to 5 hides the button again.
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) {
            contentPagerViewModel.buttonVisible.onNext(it == (contentPages.size - 1))
        }
    }
}
