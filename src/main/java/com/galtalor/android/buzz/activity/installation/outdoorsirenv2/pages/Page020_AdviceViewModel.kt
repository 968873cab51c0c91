/*
 * Builds a two-page advice pager for the outdoor siren: a first warning and a flip instruction,
 * each an illustration with a title and text. init must run before contentPagerViewModel is read,
 * because both it and adviceList are lateinit and set only there. The close icon pushes true into
 * leftToolbarButtonClickEvent for the fragment to handle. The next button posts "button.next" on
 * the default EventBus directly.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import org.greenrobot.eventbus.EventBus

class Page020_AdviceViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page020_AdviceViewModel"
    }

    val leftToolbarButtonClickEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<Boolean>()

    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = { leftToolbarButtonClickEvent.onNext(true) }
    )

    private val buttonViewModel = PrimaryButtonCellViewModel(
        buttonText = R.string.outdoorsiren_installation_next,
        onClickAction = { InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault()) }
    )

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var contentPagerViewModel: ContentPagerViewModel

    private lateinit var adviceList: List<ContentPageItem>
    /**
     * Set from init's install argument and defaults to true.
     */
    var isInstall = true

    /**
     * Passes site to the base init, then builds the pages, the pager and the rule that decides
     * when the button is visible.
     */
    fun init(
        site: LorvivikProtectSite,
        install: Boolean
    ) {
        super.init(site)
        isInstall = install

        adviceList = arrayListOf(
            ContentPageItem(
                illustrationRsc = R.drawable.link_advanced_wait_fix_advice_illustration,
                titleContentCellViewModel = TitleContentCellViewModel(
                    title = R.string.outdoorSiren_installation_firstwarning_ttl,
                    content = R.string.outdoorsiren_installation_firstwarning
                )
            ),
            ContentPageItem(
                illustrationRsc = R.drawable.outdoor_siren_turn_advice_illustration,
                titleContentCellViewModel = TitleContentCellViewModel(
                    title = R.string.outdoorsiren_installation_flip_ttl,
                    content = R.string.outdoorsiren_installation_flip
                )
            )
        )

        this.contentPagerViewModel = ContentPagerViewModel(
            toolbar = this.toolbarViewModel,
            primaryButton = this.buttonViewModel,
            pages = adviceList
        )
        // The button is only shown on the last page
        subscribe(contentPagerViewModel.selectedPagePosition, this.compositeDisposable) {
            // With two pages the last index is 1. Selecting position 0 emits false and hides the
            // button, and position 1 emits true and shows it.
            contentPagerViewModel.buttonVisible.onNext(it == adviceList.size - 1)
        }

    }
}
