/*
 * Holds the state for a two-page indoor siren mounting advice pager. init chooses the first page's
 * illustration, title and body from the master device's definition id, adds a fixed furniture
 * page, and wraps both pages with a toolbar and primary button in a ContentPagerViewModel.
 * Back-icon and button taps are pushed through SubjectNotifier into two PublishSubjects that the
 * fragment subscribes to. The button is shown only while the last page is selected.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import app.dispatch2.SubjectNotifier
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page003_FurnitureAdviceViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page003_FurnitureAdviceViewModel"
    }

    /**
     * lateinit, so reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var contentPagerViewModel: ContentPagerViewModel

    //Interfaces used by the View to trigger user actions
    val leftToolbarButtonClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * PublishSubject has no replay, so a tap made before the fragment subscribes reaches no one.
     */
    val onButtonClickEvent: PublishSubject<Any> = PublishSubject.create()

    // ---------------------------------------------------------
    // List of pages to display as advice
    lateinit var adviceList: List<ContentPageItem>

    // ---------------------------------------------------------
    // Toolbar definition
    val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_nav_back,
        leftIconClick = { SubjectNotifier.notifySubject(leftToolbarButtonClickEvent) },
    )

    // ---------------------------------------------------------
    // Action button on screen
    val buttonViewModel = PrimaryButtonCellViewModel(R.string.indoorSiren_mounting_advice_place_furniture_btn, {
        SubjectNotifier.notifySubject(onButtonClickEvent)
    })

    /**
     * Must run before adviceList or contentPagerViewModel is read; the site is passed to
     * super.init before currentSite is read below.
     */
    fun init(site: LorvivikProtectSite, isInstall: Boolean){
        super.init(site)
        if (!isInstall){
            // The button keeps its install text unless this is outside installation.
            buttonViewModel.text.onNext(R.string.btn_finish)
        }

        // Device choice, repeated for image, title and body: "mss_aio_1" gives the One variants,
        // "LinkPremium" the Link Advanced ones, and any other id, or a null site, device or
        // definition, the Link ones, since a null chain equals neither string. Page order matters
        // because button visibility is tied to the last index.
        adviceList = arrayListOf(
            ContentPageItem(
                if (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId == "mss_aio_1" ) 
                    R.drawable.indoor_siren_one_advice_illustration
                else if (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId == "LinkPremium" )  
                    R.drawable.indoor_siren_link_advanced_advice_illustration
                    else R.drawable.indoor_siren_link_advice_illustration,
                TitleContentCellViewModel(
                    if (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId == "mss_aio_1" ) 
                        R.string.indoorSiren_mounting_advice_radio_One_ttl
                    else if (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId == "LinkPremium" )  
                        R.string.indoorSiren_mounting_advice_radio_LinkAdvanced_ttl
                        else R.string.indoorSiren_mounting_advice_radio_Link_ttl,
                    if (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId == "mss_aio_1" ) 
                        R.string.moutingadvice_indoorsiren_radioOne
                    else if (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId == "LinkPremium" )  
                        R.string.moutingadvice_indoorsiren_radioLinkAdvanced
                        else R.string.moutingadvice_indoorsiren_radioLink
                )
            ),
            ContentPageItem(
                R.drawable.indoor_siren_furniture_advice_illustration,
                TitleContentCellViewModel(
                    R.string.indoorSiren_mounting_advice_place_furniture_ttl,
                    R.string.moutingadvice_indoorsiren_furniture
                )
            )
        )

        // The same toolbar and button objects are shared with the pager, so their click lambdas
        // still feed this class's subjects.
        contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, buttonViewModel, adviceList)

        // With two pages, adviceList.size - 1 is 1: position 0 emits false and hides the button,
        // position 1 emits true and shows it.
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable){
            //Update button visibility each time the selected page changes
            contentPagerViewModel.buttonVisible.onNext(it == adviceList.size -1)
        }
    }
}
