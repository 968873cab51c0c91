/*
 * Builds the positioning-advice pages shown in a content pager. There is a drilling page, then a
 * range page whose title and text depend on the site's master device type, then a mounting-height
 * page whose text and picture follow the metric or US unit setting. When not installing, three
 * drilling-step pages are appended and the button label becomes finish. init must run before
 * contentPagerViewModel is read, since it is only assigned there. The back icon and the button
 * only emit on the two public subjects, and their observers decide what happens next.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import app.dispatch2.SubjectNotifier

internal class Page060_PositioningAdviceViewModel : LorvivikViewModel(TAG) {
    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contentPagerViewModel: ContentPagerViewModel
    private lateinit var adviceList: ArrayList<ContentPageItem>

    /**
     * Both are PublishSubjects, so a click emitted before anyone subscribes is not replayed.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Any>()
    val onButtonClickEvent = PublishSubject.create<Any>()

    /**
     * Defaults to true and is overwritten by init; false selects the longer page set with the
     * finish label.
     */
    var isInstall = true

    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_nav_back,
        leftIconClick = { SubjectNotifier.notifySubject(leftToolbarButtonClickEvent) }
    )
    private val buttonViewModel = PrimaryButtonCellViewModel(
        buttonText = R.string.btn_next,
        onClickAction = { SubjectNotifier.notifySubject(onButtonClickEvent) })


    /**
     * The parameter isInstall shadows the property, so this.isInstall is needed to store it; the
     * later check in this method reads the parameter, which holds the same value.
     */
    fun init(site: LorvivikProtectSite, isInstall: Boolean) {
        super.init(site)
        this.isInstall = isInstall
        val device = site.masterDevice
        // LorvivikProtectLink2Plus is tested before LorvivikProtectLink, so a device matching both
        // gets the advanced strings; any other value falls to the One strings.
        val title =
                when (device) {
                    is LorvivikProtectLink2Plus -> R.string.outdoorSiren_mounting_advice_radio_LinkAdvanced_ttl
                    is LorvivikProtectLink -> R.string.outdoorSiren_mounting_advice_radio_Link_ttl
                    else -> R.string.outdoorSiren_mounting_advice_radio_One_ttl
                }
        val description =
                when (device) {
                    is LorvivikProtectLink2Plus -> R.string.outdoorsiren_install_moutingadvice_link_advanced
                    is LorvivikProtectLink -> R.string.outdoorsiren_installation_moutingadvice_range
                    else -> R.string.outdoorsiren_install_moutingadvice_range_one
                }
        val heightDesc =
                if (Utils.isUsingMetricSystem()) {
                    R.string.outdoorsiren_installation_moutingadvice_height_EU
                } else {
                    R.string.outdoorsiren_installation_moutingadvice_height_US
                }
        // The content joins the drilling text, a double line break and the tools-needed text into
        // one string.
        val drillingTools = TitleContentCellViewModel(
                FormatStringFormats.StringRes(R.string.outdoorsiren_installation_drilling_ttl),
                FormatStringFormats.StringConcat(
                        R.string.outdoorsiren_installation_drilling_txt,
                        R.string.double_return_line,
                        R.string.outdoorsiren_installation_drilling_toolsneeded
                )
        )
        val drillingTab = ContentPageItem(R.drawable.outdoor_siren_advice_illustration, drillingTools)
        val rangeAdvice = TitleContentCellViewModel(
            title = title,
            content = description
        )
        // The range page keeps the same picture whatever the device type; only its strings vary.
        val rangeTab =
            ContentPageItem(R.drawable.outdoor_siren_link_advanced_advice_illustration, rangeAdvice)
        val buildingImage =
                if (Utils.isUsingMetricSystem()) {
                    R.drawable.outdoor_siren_distance_advice_illustration
                } else {
                    R.drawable.outdoor_siren_distance_ft_advice_illustration
                }
        val buildingAdvice = TitleContentCellViewModel(
            title = R.string.outdoorSiren_mounting_advice_high_ttl,
            content = heightDesc
        )
        val buildingTab = ContentPageItem(buildingImage, buildingAdvice)
        // Page order is drilling, range, then height; the extra steps below are added after these
        // three.
        adviceList = arrayListOf(drillingTab, rangeTab, buildingTab)
        if (!isInstall) {
            //add pages for drilling
            val step1Vm = TitleContentCellViewModel(
                title = R.string.outdoorsiren_installation_drilling_step1_ttl,
                content = R.string.outdoorsiren_installation_drilling_step1
            )
            adviceList.add(ContentPageItem(R.drawable.outdoor_siren_guide_advice_illustration, step1Vm))

            val step2Vm = TitleContentCellViewModel(
                title = R.string.outdoorsiren_installation_drilling_step2_ttl,
                content = R.string.outdoorsiren_installation_drilling_step2
            )
            adviceList.add(ContentPageItem(R.drawable.link_advanced_fix_advice_illustration, step2Vm))
            val step3Vm = TitleContentCellViewModel(
                title = R.string.outdoorsiren_installation_drilling_step3_ttl,
                content = R.string.outdoorsiren_installation_drilling_step3
            )
            adviceList.add(ContentPageItem(R.drawable.outdoor_siren_fix_on_base_advice_illustration, step3Vm))
            // Only outside installation does the button read finish instead of next.
            buttonViewModel.text.onNext(R.string.btn_finish)
        }
        contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, buttonViewModel, adviceList)

        // The button is visible only on the last page: with three pages it shows at position 2,
        // with six at position 5; the list size is read again on each emission.
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) { position ->
            val currentSize = adviceList.size
            contentPagerViewModel.buttonVisible.onNext(position == currentSize - 1)
        }
    }

    companion object {
        const val TAG = "Page060_PositioningAdviceVM"
    }
}
