/*
 * Builds the data for a seven-page wall-mounting advice pager, where each page pairs an
 * illustration with a title and body string. Clicks on the toolbar back icon and the primary
 * button become true values on two BehaviorSubjects, which the hosting fragment listens to. The
 * pages and button are fixed when the view model is constructed. The host must then call init,
 * which links button visibility to the pager's selected position and, outside the install flow,
 * swaps the button label.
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
 * Its state lives until the owning ViewModelProvider scope clears it. Subscriptions made in init
 * go into the inherited compositeDisposable.
 */
class Page005_WallMountingAdvicesViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page005_WallMountingAdvicesVM"
    }

    /* Events */
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()
    /**
     * A BehaviorSubject replays its latest value to each new subscriber. After one click, any
     * later subscriber receives that true at once.
     */
    val primaryButtonClickEvent = BehaviorSubject.create<Boolean>()

    /* ViewModels */
    val contentPages = arrayListOf<ContentPageItem>().apply {
        // Insertion order is display order, so this page is position 0 and the last page added is
        // position 6.
        add(
            ContentPageItem(
                R.drawable.link_advanced_wait_fix_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_mur1_ttl,
                    R.string.Link2Plus_03_Conseils_pose_mur1_txt
                )
            )
        )
        add(
            ContentPageItem(
                R.drawable.link_advanced_position_house_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_mur2_ttl,
                    R.string.Link2Plus_03_Conseils_pose_mur2_txt
                )
            )
        )
        // Utils.isUsingMetricSystem is read twice, once for the picture and once for the body
        // text, and only when the view model is built. A later change of the unit setting does not
        // update this page.
        add(
            ContentPageItem(
                if (Utils.isUsingMetricSystem())
                    R.drawable.link_advanced_floor_distance_advice_illustration
                else
                    R.drawable.link_advanced_floor_distance_ft_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_mur3_ttl,
                    if (Utils.isUsingMetricSystem())
                        R.string.Link2Plus_03_Conseils_pose_mur3_m_txt
                    else
                        R.string.Link2Plus_03_Conseils_pose_mur3_ft_txt
                )
            )
        )
        add(
            ContentPageItem(
                R.drawable.link_advanced_hatch_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_mur4_ttl,
                    R.string.Link2Plus_03_Conseils_pose_mur4_txt
                )
            )
        )
        add(
            ContentPageItem(
                R.drawable.link_advanced_remove_label_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_mur5_ttl,
                    R.string.Link2Plus_03_Conseils_pose_mur5_txt
                )
            )
        )
        add(
            ContentPageItem(
                R.drawable.link_advanced_plug_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_mur6_ttl,
                    R.string.Link2Plus_03_Conseils_pose_mur6_txt
                )
            )
        )
        add(
            ContentPageItem(
                R.drawable.link_advanced_close_hatch_advice_illustration,
                TitleContentCellViewModel(
                    R.string.Link2Plus_03_Conseils_pose_mur7_ttl,
                    R.string.Link2Plus_03_Conseils_pose_mur7_txt
                )
            )
        )
    }
    /**
     * The label set here is only the initial one; init may push R.string.btn_finish over it
     * through the button's text subject.
     */
    val primaryButtonViewModel = PrimaryButtonCellViewModel(
        R.string.Link2Plus_03_Conseils_pose_mur7_btn,
        { primaryButtonClickEvent.onNext(true) })
    /**
     * The pager receives a toolbar with a back icon that feeds leftToolbarButtonClickEvent, the
     * shared primary button, and the page list built above.
     */
    val contentPagerViewModel = ContentPagerViewModel(
        ToolbarViewModel(
            R.drawable.ic_nav_back,
            { leftToolbarButtonClickEvent.onNext(true) }),
        primaryButtonViewModel,
        contentPages)

    /* Functions */
    fun init(isInstall: Boolean) {
        // Each selected position is compared with the last index. With seven pages, position 6
        // emits true and positions 0 to 5 emit false, so the button is shown only on the final
        // page. A second call to init adds a second, identical subscription.
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) {
            contentPagerViewModel.buttonVisible.onNext(it == (contentPages.size - 1))
        }
        // In the non-install flow the same button ends the advice screen, so its label switches to
        // the finish string.
        if (!isInstall) {
            primaryButtonViewModel.text.onNext(R.string.btn_finish)
        }
    }
}
