/*
 * Holds the state of the already-installed error page. It has a quit stream the fragment listens
 * to, a help action that posts an install event, and the content model that wires both into the
 * layout. The primary button and the toolbar's left slot push to the same quit stream.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page110_AlreadyInstalledViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page110_AlreadyInstalledVM"
    }

    /**
     * A BehaviorSubject replays its latest value to each new subscriber. Once quit has been
     * clicked, a later subscription from a re-created view also receives true.
     */
    val onQuitClickEvent = BehaviorSubject.create<Boolean>()
    val onQuitClick: () -> Unit = { onQuitClickEvent.onNext(true) }
    val onHelpClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault())
    }

    /**
     * This must stay below the click lambdas. Kotlin runs property initializers in declaration
     * order, so placed above them, the cells would receive null callbacks.
     */
    val errorViewModel = IllustrationContentViewModel(
        R.drawable.illustration_installation_fail,
        TitleContentCellViewModel(
            R.string.Link2Plus_E9_Error_alreadyInstalled_ttl,
            R.string.Link2Plus_E9_Error_alreadyInstalled_txt
        ),
        PrimaryButtonCellViewModel(R.string.Link2Plus_E9_Error_alreadyInstalled_quit_btn, onQuitClick),
        ToolbarViewModel(
            // The left icon is hidden (null): the primary button quits instead.
            null, onQuitClick,
            R.drawable.ic_header_help, onHelpClick
        )
    )

}
