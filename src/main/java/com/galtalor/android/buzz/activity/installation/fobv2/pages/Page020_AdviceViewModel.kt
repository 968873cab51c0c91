/*
 * Builds a three page content pager that explains how to use a key fob. init picks the first
 * page's illustration, title and text from the master device's definition id and adds two fixed
 * pages. It also sets the toolbar icon from isInstall and subscribes to the pager's selected
 * position so the primary button shows only on the last page. Toolbar and button clicks are
 * forwarded as true on PublishSubjects that the fragment listens to. init must run before
 * contentPagerViewModel or adviceList is read, since both are lateinit.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.addDispose
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class Page020_AdviceViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    lateinit var contentPagerViewModel: ContentPagerViewModel
    lateinit var adviceList: List<ContentPageItem>
    /**
     * Defaults to true and is overwritten by init. True shows a close icon in the toolbar, and
     * false shows a back icon.
     */
    var isInstall: Boolean = true

    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()
    /**
     * Built at construction so that init can hand these same toolbar and button instances to the
     * pager.
     */
    val toolbarViewModel = ToolbarViewModel(
        leftIconClick = {
            leftToolbarButtonClickEvent.onNext(true)
        }
    )

    val primaryButtonClickEvent = PublishSubject.create<Boolean>()
    val primaryButtonViewModel = PrimaryButtonCellViewModel(
        buttonText = R.string.close_keyfob_next_btn,
        onClickAction = {
            primaryButtonClickEvent.onNext(true)
        }
    )

    fun init(site: LorvivikProtectSite, isInstall: Boolean) {
        // super.init runs before currentSite is read below.
        super.init(site)
        this.isInstall = isInstall

        // These three when blocks must stay in step. A null anywhere in the safe call chain, or an
        // unknown id, falls to else and picks the generic link assets. For example, "LinkPremium"
        // gives the link advanced illustration with the link2 title and instruction text.
        val adviceIllustRes = when (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.drawable.keyfob_one_advice_illustration
            "LinkPremium" -> R.drawable.keyfob_link_advanced_advice_illustration
            else -> R.drawable.keyfob_link_advice_illustration
        }
        val adviceTitleRes = when (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.string.addDevice_keyfob_instruction_one_ttl
            "LinkPremium" -> R.string.addDevice_keyfob_instruction_link2_ttl
            else -> R.string.addDevice_keyfob_instruction_link_ttl
        }
        val adviceContentRes = when (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.string.addDevice_keyfob_one_instruction
            "LinkPremium" -> R.string.addDevice_keyfob_link2_instruction
            else -> R.string.addDevice_keyfob_instruction
        }

        adviceList = arrayListOf(
            ContentPageItem(
                illustrationRsc = adviceIllustRes,
                titleContentCellViewModel = TitleContentCellViewModel(
                    title = adviceTitleRes,
                    content = adviceContentRes
                )
            ),
            ContentPageItem(
                illustrationRsc = R.drawable.keyfob_open_advice_illustration,
                titleContentCellViewModel = TitleContentCellViewModel(
                    title = R.string.MR_010a_newTemplate_ttl,
                    content = R.string.MR_010a_desc
                )
            ),
            ContentPageItem(
                illustrationRsc = R.drawable.keyfob_close_advice_illustration,
                titleContentCellViewModel = TitleContentCellViewModel(
                    title = R.string.close_keyfob_ttl,
                    content = R.string.close_keyfob_text
                )
            )
        )

        contentPagerViewModel = ContentPagerViewModel(
            toolbar = toolbarViewModel,
            primaryButton = primaryButtonViewModel,
            pages = adviceList
        )

        // With three pages the last index is 2, so position 2 emits true to buttonVisible, while
        // positions 0 and 1 emit false. The position stream is observed on the main thread, and
        // its subscription is kept in compositeDisposable.
        contentPagerViewModel.toolbar.leftIconRes.onNext(if (isInstall) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back)

        // The button is only visible on the last page
        contentPagerViewModel.selectedPagePosition
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { position -> contentPagerViewModel.buttonVisible.onNext(adviceList.let { position == it.size - 1 }) }
            .addDispose(compositeDisposable)

    }
}
