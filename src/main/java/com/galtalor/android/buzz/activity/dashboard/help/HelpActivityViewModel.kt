/*
 * Builds the ordered list of help rows for a site and publishes it on fillRowsEvent, which
 * HelpActivity renders. Each row receives this view model, the site and its HelpItem. onClickEvent
 * is the stream the activity turns into navigation.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class HelpActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "HelpActivityVM"
    }

    /**
     * The value is -1 when ResourcesHelper has no help drawable.
     */
    val image = ObservableInt(ResourcesHelper().getDrawableIloHelp() ?: -1)
    val fillRowsEvent: BehaviorSubject<List<HelpRowModel>> = BehaviorSubject.create()
    val onClickEvent: PublishSubject<HelpItem> = PublishSubject.create()

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        val rows = mutableListOf<HelpRowModel>()
        rows.add(HelpRowModel(this, site, HelpItem.FAQ))
        rows.add(HelpRowModel(this, site, HelpItem.ADVICE))
        // The list is FAQ, ADVICE, INTERVENTION only when the flag is true, then CONTACT_US, so it
        // has three or four rows. The check reads currentSite from the base class, not the site
        // argument, so it follows super.init.
        if (currentSite?.services?.onSiteInterventionEnabled == true) {
            rows.add(HelpRowModel(this, site, HelpItem.INTERVENTION))
        }
        rows.add(HelpRowModel(this, site, HelpItem.CONTACT_US))
        fillRowsEvent.onNext(rows)
    }
}
