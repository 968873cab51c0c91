/*
 * Builds a six-page advice pager for the installation flow, choosing metric or "_ft" variants of
 * two illustrations and one text. init must run before contentPagerViewModel is read, since it and
 * the advice list are lateinit. Toolbar back clicks are forwarded to leftToolbarButtonClickEvent.
 * The primary button posts the "install.goto.fail" install event on the default EventBus when
 * hasAlreadyTestFail was true, and otherwise emits onButtonClickEvent for the host screen. The
 * selected page position drives the button's visibility.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import app.analytics.InstallEventPoster
import app.dispatch2.SubjectNotifier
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
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page040_FurnitureAdviceViewModel: LorvivikViewModel(TAG)  {

    /**
     * Defaults to true until init overwrites it; when false, the button label is switched to the
     * finish text.
     */
    var isInstall: Boolean = true

    /**
     * Its order is the page order, and its size sets which position counts as last.
     */
    private lateinit var adviceList : List<ContentPageItem>

    /**
     * Reading this before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var contentPagerViewModel  : ContentPagerViewModel

    /**
     * PublishSubject only delivers events emitted after a subscriber attaches, so the screen must
     * subscribe before the user can click.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Any>()
    val onButtonClickEvent = PublishSubject.create<Any>()

    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_nav_back,
        { SubjectNotifier.notifySubject(leftToolbarButtonClickEvent) }
    )

    /**
     * hasAlreadyTestFail is captured by the button lambda, so the button's behaviour is fixed when
     * init runs.
     */
    fun init(site: LorvivikProtectSite, isInstall: Boolean, hasAlreadyTestFail: Boolean) {
        super.init(site)
        this.isInstall = isInstall

        // The metric check is repeated for each of the three resources, so all three follow the
        // same setting.
        val furnitureIllustrationRes = if(Utils.isUsingMetricSystem()) R.drawable.motion_detector_furniture_advice_illustration else R.drawable.motion_detector_furniture_ft_advice_illustration
        val positionIllustrationRes = if(Utils.isUsingMetricSystem()) R.drawable.motion_detector_position_house_advice_illustration else R.drawable.motion_detector_position_house_ft_advice_illustration
        val furnitureIllus1Res = if(Utils.isUsingMetricSystem()) R.string.pir_advices_furniture_illus1 else R.string.pir_advices_furniture_illus1_us

        // Six items, so the last page is at index 5.
        adviceList = arrayListOf(
            ContentPageItem(furnitureIllustrationRes,
                TitleContentCellViewModel(R.string.pir_installation_furniture_ttl,
                    furnitureIllus1Res)),
            ContentPageItem(R.drawable.motion_detector_pet_advice_illustration,
                TitleContentCellViewModel(R.string.pir_installation_furniture_animals_ttl,
                    R.string.pir_advices_furniture_illus2)),
            ContentPageItem(R.drawable.motion_detector_furniture_light_caution_advice_illustration,
                TitleContentCellViewModel(R.string.pir_installation_furniture_light_ttl,
                    R.string.pir_advices_furniture_illus3)),
            ContentPageItem(R.drawable.motion_detector_furniture_warm_caution_advice_illustration,
                TitleContentCellViewModel(R.string.pir_installation_furniture_warm_ttl,
                    R.string.pir_advices_furniture_illus4)),
            ContentPageItem(R.drawable.motion_detector_wet_caution_advice_illustration,
                TitleContentCellViewModel(R.string.pir_installation_furniture_wet_ttl,
                    R.string.pir_advices_wall_furniture_illus6)),
            ContentPageItem(positionIllustrationRes,
            TitleContentCellViewModel(R.string.pir_installation_furniture_position_ttl,
                R.string.pir_installation_furniture_position_txt))
        )

        // The lambda runs on each click and picks exactly one of two outcomes.
        val buttonViewModel = PrimaryButtonCellViewModel( R.string.pir_installation_furniture_next_btn, 
            {
                if(hasAlreadyTestFail) {
                    InstallEventPoster.postInstallEvent("install.goto.fail", EventBus.getDefault())
                } else {
                    SubjectNotifier.notifySubject(onButtonClickEvent)
                }
            })

        if(!isInstall) {
            // Pushes the finish label into the button's text stream, replacing the constructor's
            // "next" label.
            buttonViewModel.text.onNext(R.string.btn_finish)
        }

        contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, buttonViewModel, adviceList)

        // The button is only shown on the last page
        subscribe(contentPagerViewModel.selectedPagePosition, compositeDisposable, {
            // With six items, adviceList.size - 1 is 5: position 5 shows the button and positions
            // 0 to 4 hide it.
            contentPagerViewModel.buttonVisible.onNext(it == adviceList.size -1)
        })
    }

    companion object {
        const val TAG = "Page040_FurnitureAdviceViewModel"
    }
}
