/*
 * Builds a three-page swipeable advice pager for mounting the siren: a fixed warning page, a page
 * whose illustration and text depend on the site's master device definition id, and a
 * wall-placement page. Toolbar and bottom-button clicks are forwarded into two public
 * PublishSubjects for the hosting screen to observe. init must run before contentPagerViewModel is
 * read, because that property is assigned only there. After init, the pager's selected position
 * drives whether the bottom button is shown.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import app.dispatch2.SubjectNotifier
import io.reactivex.rxjava3.subjects.PublishSubject

class Page004_WallAdviceViewModel : LorvivikViewModel(TAG) {

    /**
     * Emits each time the toolbar's left back-icon button is clicked, through SubjectNotifier in
     * toolbarViewModel.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Any>()

    /**
     * Emits when the bottom primary button is clicked; the same subject fires whether the label is
     * the wall-placement text or btn_finish.
     */
    val onButtonClickEvent = PublishSubject.create<Any>()

    /**
     * Read by the page-position subscription to find the last index; it is assigned in init before
     * that subscription is created.
     */
    private lateinit var adviceList: List<ContentPageItem>

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var contentPagerViewModel: ContentPagerViewModel
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_nav_back, { SubjectNotifier.notifySubject(leftToolbarButtonClickEvent) })
    private val buttonViewModel = PrimaryButtonCellViewModel(R.string.indoorSiren_mounting_advice_place_wall_btn, { SubjectNotifier.notifySubject(onButtonClickEvent) })

    /**
     * super.init(site) runs first, before the when blocks below read currentSite.
     */
    fun init(site: LorvivikProtectSite, isInstall: Boolean) {
        super.init(site)
        // Outside an install flow the label is swapped to btn_finish through the text subject;
        // otherwise it keeps the label given to the constructor.
        if(!isInstall){
            buttonViewModel.text.onNext(R.string.btn_finish)
        }

        // A null anywhere in the chain (no site, master device or definition) falls to the else
        // branch, like any unknown id. For example, "LinkPremium" picks the link-advanced
        // illustration here and the matching title and message below.
        val advicePlaceImageResId = when (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.drawable.indoor_siren_one_advice_illustration
            "LinkPremium" -> R.drawable.indoor_siren_link_advanced_advice_illustration
            else -> R.drawable.indoor_siren_link_advice_illustration
        }
        val advicePlaceTitleResId = when (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.string.indoorSiren_mounting_advice_radio_One_ttl
            "LinkPremium" -> R.string.indoorSiren_mounting_advice_radio_LinkAdvanced_ttl
            else -> R.string.indoorSiren_mounting_advice_radio_Link_ttl
        }
        val advicePlaceMessageResId = when (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.string.moutingadvice_indoorsiren_radioOne
            "LinkPremium" -> R.string.moutingadvice_indoorsiren_radioLinkAdvanced
            else -> R.string.moutingadvice_indoorsiren_radioLink
        }

        Utils.isUsingMetricSystem()
        val advicePlaceWallTitleResId = R.string.indoorSiren_mounting_advice_place_wall_ttl
        val advicePlaceWallMessageResId = R.string.moutingadvice_indoorsiren_wall


        val firstPageContentViewModel = TitleContentCellViewModel(R.string.indoorSiren_installation_firstwarning_ttl,
                R.string.indoorSiren_installation_firstwarning)

        val secondPageContentViewModel = TitleContentCellViewModel(advicePlaceTitleResId, advicePlaceMessageResId)
        val thirdPageContentViewModel = TitleContentCellViewModel(advicePlaceWallTitleResId, advicePlaceWallMessageResId)

        // The page order is fixed: index 0 is the warning, 1 is device-specific and 2 is wall and
        // floor distance, so the last index is 2.
        val list = arrayListOf(
            ContentPageItem(
                R.drawable.link_advanced_wait_fix_advice_illustration,
                firstPageContentViewModel
            ),
            ContentPageItem(
                advicePlaceImageResId,
                secondPageContentViewModel
            ),
            ContentPageItem(
                R.drawable.indoor_siren_floor_distance_advice_illustration,
                thirdPageContentViewModel
            )
        )

        adviceList = list
        // The same list instance stored in adviceList is handed to the pager.
        contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, buttonViewModel, list)

        // Show the button only on the last page
        contentPagerViewModel.selectedPagePosition.subscribe(
            compositeDisposable,
        ) {
            // With three pages, only position 2 emits true, and positions 0 and 1 emit false.
            contentPagerViewModel.buttonVisible.onNext(it == adviceList.size - 1)
        }
    }

    companion object{
        /**
         * Passed to the LorvivikViewModel constructor.
         */
        const val TAG = "Page004_WallAdviceViewModel"
    }
}
