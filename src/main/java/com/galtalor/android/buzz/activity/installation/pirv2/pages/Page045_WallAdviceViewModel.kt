/*
 * Builds the seven-page wall-placement advice pager and its toolbar and primary button. init picks
 * metric or imperial illustrations and text, assembles the pages, and wraps them with the toolbar
 * and button in a ContentPagerViewModel. The screen learns of clicks only through the two
 * PublishSubjects, which do not replay, so its subscribers must be attached before the user taps.
 * init must run before contentPagerViewModel is read, because both lateinit fields are only
 * assigned there.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import app.analytics.InstallEventPoster
import app.dispatch2.SubjectNotifier
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/*
 * If isInstall is false, the final button shows the "finish" label instead of "next".
 */
class Page045_WallAdviceViewModel : LorvivikViewModel(TAG) {


    /**
     * Assigned only inside init, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentPagerViewModel: ContentPagerViewModel
    /**
     * Its size sets which pager position counts as the last page, so adding or removing an entry
     * moves the point where the button appears.
     */
    private lateinit var adviceList: List<ContentPageItem>
    /**
     * The button label is chosen from init's parameter, which shadows this field, so changing the
     * field after init does not relabel the button.
     */
    var isInstall = true

    /**
     * Fed by the toolbar's back icon.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * Emits only when hasAlreadyTestFail was false at init time; otherwise the click goes to the
     * EventBus instead.
     */
    val onButtonClickEvent: PublishSubject<Any> = PublishSubject.create()

    /**
     * Created with the view model, so the same toolbar instance is handed to each pager that init
     * builds.
     */
    private val toolbarViewModel = ToolbarViewModel(

        leftIcon = R.drawable.ic_nav_back,
        leftIconClick = {
            SubjectNotifier.notifySubject(leftToolbarButtonClickEvent)
        })

    /**
     * hasAlreadyTestFail is captured by the button lambda, so its value is fixed for the life of
     * the pager built by this call.
     */
    fun init(
        site: LorvivikProtectSite,
        isInstall: Boolean,
        hasAlreadyTestFail: Boolean
    ) {
        super.init(site)
        this.isInstall = isInstall

        // Each of these three checks picks a variant by measurement system. For example, a
        // non-metric locale gets the _ft floor-distance and position illustrations and the _us
        // wall text.
        val floorDistanceDrawable = if (Utils.isUsingMetricSystem()) {
            R.drawable.motion_detector_floor_distance_advice_illustration
        } else {
            R.drawable.motion_detector_floor_distance_ft_advice_illustration
        }

        val positionDrawable = if (Utils.isUsingMetricSystem()) {
            R.drawable.motion_detector_position_house_advice_illustration
        } else {
            R.drawable.motion_detector_position_house_ft_advice_illustration
        }

        val wallTextRes = if (Utils.isUsingMetricSystem()) {
            R.string.pir_advices_wall_illus3
        } else {
            R.string.pir_advices_wall_illus3_us
        }

        // Order matters: the pager shows the pages in this order, so the corner advice at index 6
        // is the page that reveals the button.
        adviceList = arrayListOf(
            ContentPageItem(
                floorDistanceDrawable,
                TitleContentCellViewModel(
                    title = R.string.pir_installation_wall_ttl,
                    content = wallTextRes,
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_light_caution_advice_illustration,
                TitleContentCellViewModel(
                    title = R.string.pir_installation_wall_light_ttl,
                    content = R.string.pir_advices_wall_illus4
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_furniture_warm_caution_advice_illustration,
                TitleContentCellViewModel(
                    title = R.string.pir_installation_wall_warm_ttl,
                    content = R.string.pir_advices_wall_illus5
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_wet_caution_advice_illustration,
                TitleContentCellViewModel(
                    title = R.string.pir_installation_wall_wet_ttl,
                    content = R.string.pir_advices_wall_furniture_illus6
                )
            ),
            ContentPageItem(
                positionDrawable,
                TitleContentCellViewModel(
                    title = R.string.pir_installation_wall_position_ttl,
                    content = R.string.pir_installation_wall_position_txt
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_support_advice_illustration,
                TitleContentCellViewModel(
                    title = FormatStringFormats.StringRes(R.string.pir_installation_wall_stick_ttl1),
                    content = FormatStringFormats.StringConcat(
                        R.string.pir_advices_wall_stick1,
                        R.string.double_return_line,
                        R.string.pir_advices_wall_stick2
                    )
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_corner_advice_illustration,
                TitleContentCellViewModel(
                    title = R.string.pir_installation_wall_stick_ttl2,
                    content = R.string.pir_advices_wall_stick3
                )
            )
        )

        // A previous failed test sends the user straight to the failure flow by posting
        // "install.goto.fail" on the default EventBus.
        val onBtnClick: () -> Unit = {
            if (hasAlreadyTestFail) {
                InstallEventPoster.postInstallEvent(
                    "install.goto.fail",
                    EventBus.getDefault()
                )
            } else {
                SubjectNotifier.notifySubject(onButtonClickEvent)
            }
        }
        // Starts with the "next" label, and the pager receives it already labelled.
        val primaryButtonCellViewModel =
            PrimaryButtonCellViewModel(R.string.pir_installation_furniture_next_btn, onBtnClick)
        if (!isInstall) {
            // The label is pushed through the text stream after construction rather than passed to
            // the constructor.
            primaryButtonCellViewModel.text.onNext(R.string.btn_finish)
        }
        // With seven pages, positions 0 to 5 emit false and position 6 emits true. The
        // subscription is registered on compositeDisposable.
        contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, primaryButtonCellViewModel, adviceList)
        // The button is only visible on the last page
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) { selectedItem ->
            contentPagerViewModel.buttonVisible.onNext(selectedItem == adviceList.size - 1)
        }

    }

    companion object {
        /**
         * Passed to the base view model's constructor.
         */
        const val TAG = "Page045_WallAdviceViewModel"
    }

}
