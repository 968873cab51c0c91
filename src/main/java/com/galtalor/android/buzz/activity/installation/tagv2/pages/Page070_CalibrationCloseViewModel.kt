/*
 * Holds the state of the close step. init chooses door or window strings and animation by tag type
 * and builds the content model, whose close icon calls quitToolbarClickAction. eventReceived turns
 * a MessageCalibrationEvent into an animation event on the content model and a notice on
 * onCalibrationReceivedEvent. The fragment subscribes to both subjects and acts on what they emit.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.MessageCalibrationEvent
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.AnimationTag
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import app.dispatch2.SubjectNotifier

class Page070_CalibrationCloseViewModel : LorvivikViewModel(TAG) {

    /**
     * A PublishSubject keeps nothing for late observers, so anything emitted before the fragment
     * subscribes never reaches it.
     */
    val onQuitToolbarClickEvent: PublishSubject<Any> = PublishSubject.create()
    private val quitToolbarClickAction = { SubjectNotifier.notifySubject(onQuitToolbarClickEvent) }

    val onCalibrationReceivedEvent: PublishSubject<Any> = PublishSubject.create()

    /**
     * This stays null until init runs. Before then, eventReceived sends the calibration notice
     * without the animation event.
     */
    var contentButtonsViewModel: ContentButtonsViewModel? = null

    companion object {
        const val TAG = "Page070_CalibrationCloseViewModel"
    }

    fun eventReceived(event: Any) {
        // Messages of any other type are dropped silently.
        if (event is MessageCalibrationEvent) {
            contentButtonsViewModel?.goToTagAnimationEvent?.onNext(AnimationTag.Event)
            // The fragment turns this notice into haptic feedback, and it is sent after the
            // animation event.
            SubjectNotifier.notifySubject(onCalibrationReceivedEvent)
        }
    }

    fun init(tagType: String?) {
        // The door branch needs exactly externdoor or interndoor. Null, an empty string or any
        // other type, for example "window", gives the window branch.
        if (tagType == "externdoor" || tagType == "interndoor") {
            contentButtonsViewModel = ContentButtonsViewModel(
                    toolbar = ToolbarViewModel(
                            leftIcon = R.drawable.ic_rsz_nav_close,
                            leftIconClick = quitToolbarClickAction
                    ),
                    animationFile = "tag_motion_close_door.json",
                    titleContent = TitleContentCellViewModel(
                            title = R.string.intellitag_installation_doorClose_ttl,
                            content = R.string.intellitag_installation_doorClose_txt
                    ),
                    hasCircularLoadingCell = true
            )
        } else {
            // This branch matches the door branch apart from the animation file and strings, so
            // shared settings such as the toolbar must be kept in step in both.
            contentButtonsViewModel = ContentButtonsViewModel(
                    toolbar = ToolbarViewModel(
                            leftIcon = R.drawable.ic_rsz_nav_close,
                            leftIconClick = quitToolbarClickAction
                    ),
                    animationFile = "tag_motion_close_window.json",
                    titleContent = TitleContentCellViewModel(
                            title = R.string.intellitag_installation_windowClose_ttl,
                            content = R.string.intellitag_installation_windowClose_txt
                    ),
                    hasCircularLoadingCell = true
            )
        }

    }
}
