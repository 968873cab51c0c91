/*
 * Builds the content for the sticking step, choosing an illustration and title text from the tag
 * type passed to init. The toolbar close action and the next button are created once as fields and
 * reused by every branch, so only the picture and texts vary. Pressing next posts a "button.next"
 * install event on the default EventBus. Pressing close emits on onQuitToolbarClickEvent, which
 * the page turns into an exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus
import app.analytics.InstallEventPoster
import app.dispatch2.SubjectNotifier

class Page030_StickViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page030_StickViewModel"
    }

    var contentButtonsViewModel: ContentButtonsViewModel? = null
    lateinit var titleContentCellViewModel: TitleContentCellViewModel

    val onQuitToolbarClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * This is declared before primaryButtonViewModel because Kotlin runs property initializers in
     * order. If it were moved below, the button would receive a null callback.
     */
    val onBtnClicked: (() -> Unit) = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }
    /**
     * Hands the subject to SubjectNotifier. Like onBtnClicked, it must stay above
     * toolbarViewModel, which captures it at construction.
     */
    val onQuitToolbarButtonClicked: () -> Unit = {
        SubjectNotifier.notifySubject(onQuitToolbarClickEvent)
    }
    val toolbarViewModel: ToolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitToolbarButtonClicked)

    val primaryButtonViewModel = PrimaryButtonCellViewModel(R.string.IT_002_btn_next, onBtnClicked)

    /**
     * Each call replaces contentButtonsViewModel. For example, "slidewindow" gives the
     * sliding-window illustration with the shared paste title. Null or any unlisted value, such as
     * "garage", reaches else and gets the gate illustration with the garage title and text.
     */
    fun init(tagType: String?) {
        when (tagType) {
            "interndoor", "externdoor" -> {

                contentButtonsViewModel = ContentButtonsViewModel(
                    toolbarViewModel,
                    R.drawable.tag_door_paste_illustration,
                    TitleContentCellViewModel(R.string.intellitag_installation_paste_ttl, R.string.IT_002_txt),
                    primaryButtonViewModel
                )

            }
            "slidedoor", "slidewindow" -> {
                contentButtonsViewModel = ContentButtonsViewModel(
                    toolbarViewModel,
                    R.drawable.tag_sliding_windows_paste_illustration,
                    TitleContentCellViewModel(R.string.intellitag_installation_paste_ttl, R.string.IT_002_txt),
                    primaryButtonViewModel
                )

            }
            "window" -> {
                contentButtonsViewModel = ContentButtonsViewModel(
                    toolbarViewModel,
                    R.drawable.tag_window_paste_advice_illustration,
                    TitleContentCellViewModel(R.string.intellitag_installation_paste_ttl, R.string.IT_002_txt),
                    primaryButtonViewModel
                )
            }
            else -> {
                contentButtonsViewModel = ContentButtonsViewModel(
                    toolbarViewModel,
                    R.drawable.tag_gate_paste_illustration,
                    TitleContentCellViewModel(
                        R.string.intellitag_installation_paste_garage_ttl,
                        R.string.intellitag_installation_paste_garage_txt
                    ),
                    primaryButtonViewModel
                )
            }
        }
    }
}
