/*
 * Backs the fixing-advice pager. init builds three illustrated advice pages and wraps them, with a
 * close toolbar and a Next button, in a ContentPagerViewModel that shows the button only on the
 * last page. Close clicks go to leftToolbarButtonClickEvent for the fragment to handle. Next
 * reports the device as mounted through the API and, on success, posts a next-step install event.
 * init must run before the Next button or the loading callback touch contentPagerViewModel.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page080_FixAdviceViewModel : LorvivikViewModel(TAG) {

    lateinit var contentPagerViewModel: ContentPagerViewModel

    private lateinit var adviceList: List<ContentPageItem>

    var isInstall = true

    /**
     * A PublishSubject delivers only clicks emitted after a subscriber attaches, and the fragment
     * subscribes in onViewCreated.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, {
        leftToolbarButtonClickEvent.onNext(true)
    })

    val buttonViewModel: PrimaryButtonCellViewModel = PrimaryButtonCellViewModel(R.string.btn_next, {
        onMountFinished()
    })

    /**
     * Does nothing unless a current site, a device and an API user all exist; a null request from
     * deviceAction also ends it quietly.
     */
    private fun onMountFinished() {
        val site = currentSite
        if (site == null) return
        val device = currentDevice
        if (device == null) return
        val user = galtalorApi?.user ?: return
        val request = user.deviceAction(site.siteId, device.deviceId, "mounted")
        request?.subscribe(object : ApiCallbackViewModel<Any>() {
            override fun getTag(): String = this@Page080_FixAdviceViewModel.TAG
            override fun onApiError(ex: ApiException) {
                MessageOneShot.fire(ex)
            }

            // Copies the request's progress onto the pager's loading stream.
            override fun onApiLoading(isLoading: Boolean) {
                contentPagerViewModel.isLoading.onNext(isLoading)
            }

            // The flow moves on only after the server accepts the mounted action; on error the
            // exception goes to MessageOneShot and no next-step event is posted.
            override fun onApiSuccess(model: Any) {
                InstallEventPoster.postInstallEvent("button.next", EventBus
                        .getDefault())
            }
        })
    }

    fun init(device: LorvivikProtectDevice?, site: LorvivikProtectSite) {
        super.init(site)
        currentDevice = device
        val drillingStep1 = R.string.outdoorsiren_installation_drilling_step1
        val drillingStep2 = R.string.outdoorsiren_installation_drilling_step2
        val drillingStep3 = R.string.outdoorsiren_installation_drilling_step3
        // The order of this list sets the page order, so the last entry is the one that shows the
        // Next button.
        adviceList = arrayListOf(
                ContentPageItem(R.drawable.outdoor_siren_guide_advice_illustration, TitleContentCellViewModel(R.string
                        .outdoorsiren_installation_drilling_step1_ttl, drillingStep1)),
                ContentPageItem(R.drawable.link_advanced_fix_advice_illustration, TitleContentCellViewModel(R.string
                        .outdoorsiren_installation_drilling_step2_ttl, drillingStep2)),
                ContentPageItem(R.drawable.outdoor_siren_fix_on_base_advice_illustration, TitleContentCellViewModel
                (R.string
                        .outdoorsiren_installation_drilling_step3_ttl,
                        drillingStep3)))

        // With three pages, positions 0 and 1 emit false to buttonVisible and position 2 emits
        // true.
        contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, buttonViewModel, adviceList)

        // The button is only shown on the last page
        subscribe(contentPagerViewModel.selectedPagePosition, compositeDisposable, { position: Int? ->
            contentPagerViewModel.buttonVisible.onNext(position == adviceList.size - 1)
        })
    }

    companion object {
        /**
         * Used both as the view model's tag and as the API callback's tag.
         */
        const val TAG = "Page080_FixAdviceVM"
    }
}
