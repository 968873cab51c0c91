/*
 * Holds the plug step's screen model: a close-icon toolbar whose click pushes true into
 * onLeftToolbarClickEvent, and a ContentButtonsViewModel with an illustration, battery title, text
 * and a circular loading cell. onStateChanged rebuilds the whole model and publishes it through an
 * ObservableField for data binding, with the text chosen by batteryTabAlreadyRemoved.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2State
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page010_PlugViewModel : LorvivikViewModel(TAG) {
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()
    private val onLeftToolbarClick = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Shared by the initial and every rebuilt model, so toolbar clicks keep reaching the same
     * subject.
     */
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarClick)

    /**
     * The initial text is IS_001a_txt, the same as a state whose batteryTabAlreadyRemoved is
     * false.
     */
    var contentButtonViewModel = ContentButtonsViewModel(
        toolbarViewModel,
        R.drawable.indoor_siren_open_association_advice_illustration,
        TitleContentCellViewModel(
            R.string.indoorSiren_installation_battery_ttl,
            R.string.IS_001a_txt
        ),
        hasCircularLoadingCell = true
    )

    /**
     * Views bound to this field see each later model once set is called.
     */
    var contentButtonViewModelObservable = ObservableField(contentButtonViewModel)


    fun onStateChanged(state: InstallSirenV2State) {
        // A new instance is built instead of changing the existing one; only the body text differs
        // between the two cases.
        contentButtonViewModel = ContentButtonsViewModel(
            toolbarViewModel,
            R.drawable.indoor_siren_open_association_advice_illustration,
            TitleContentCellViewModel(
                R.string.indoorSiren_installation_battery_ttl,
                if (state.batteryTabAlreadyRemoved) R.string.MHA_150619_11 else R.string.IS_001a_txt
            ),
            hasCircularLoadingCell = true
        )
        // The property is reassigned first, so both it and the field refer to the same new
        // instance.
        contentButtonViewModelObservable.set(contentButtonViewModel)
    }

    companion object {
        const val TAG = "Page010_PlugViewModel"
    }
}
