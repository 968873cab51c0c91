/*
 * Holds the display model for a pairing page of the outdoor siren install and turns taps on its
 * close icon into events a fragment can observe. The close lambda pushes true into a private
 * PublishSubject, which is exposed through a getter, and the same lambda is wired into the toolbar
 * of the content-buttons model.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page030_PairViewModel : LorvivikViewModel(TAG) {

    val onLeftToolbarClickEvent: PublishSubject<Boolean>
        get() = onLeftToolbarClickSubject

    private val onLeftToolbarClickSubject = PublishSubject.create<Boolean>()

    private val leftToolbarClickAction = { onLeftToolbarClickSubject.onNext(true) }

    /**
     * This must stay below leftToolbarClickAction because properties initialise in declaration
     * order. If it were moved above, the toolbar would capture a not-yet-initialised (null)
     * lambda. No primary button is given, so the close icon is the only action this model wires
     * up.
     */
    var contentButtonViewModel = ContentButtonsViewModel(
        titleContent = TitleContentCellViewModel(
            title = R.string.outdoorsiren_installation_openbatteries_ttl,
            content = R.string.outdoorsiren_installation_openbatteries
        ),
        illustration = R.drawable.outdoor_siren_remove_label_advice_illustration,
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = leftToolbarClickAction
        ),
        primaryButton = null,
        hasCircularLoadingCell = true
    )

    companion object {
        const val TAG = "Page030_PairViewModel"
    }
}
