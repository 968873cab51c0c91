/*
 * Builds one clickable help row. From its HelpItem it picks an icon and a title through
 * ResourcesHelper and wraps them in an IconTitleCellViewModel. A tap on the cell calls onClick,
 * which emits the row's HelpItem on the parent HelpActivityViewModel's onClickEvent, so the parent
 * decides what each row opens.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class HelpRowModel(private val helpViewModel: HelpActivityViewModel,
                   currentSite: LorvivikProtectSite?,
                   private val helpItem: HelpItem
) : LorvivikViewModel(TAG) {

    var containerContentDesc: ObservableField<LorvivikViewTestIdentifier> = ObservableField()
    val cellViewModel: IconTitleCellViewModel

    init {
        super.init(currentSite)
        containerContentDesc.set(LorvivikViewTestIdentifier(R.string.advice))

        // Each branch builds a new ResourcesHelper just to read the one resource id it needs.
        val icon = when (helpItem) {
            HelpItem.FAQ -> ResourcesHelper().drawableIloFaq
            HelpItem.ADVICE -> ResourcesHelper().drawableIloAdvice
            HelpItem.INTERVENTION -> ResourcesHelper().drawableIloEmergencyService
            HelpItem.CONTACT_US -> ResourcesHelper().drawableIloContactUs
        } ?: -1

        val title = when (helpItem) {
            HelpItem.FAQ -> ResourcesHelper().iloFaq
            HelpItem.ADVICE -> ResourcesHelper().iloAdvice
            HelpItem.INTERVENTION -> ResourcesHelper().iloEmergencyService
            HelpItem.CONTACT_US -> ResourcesHelper().iloContactUs
        } ?: R.string.empty_string

        // cellViewModel is a val, so it must be assigned here before init ends.
        cellViewModel = IconTitleCellViewModel(
            icon,
            title,
            onClickAction = {
                onClick()
            })
    }

    fun onClick() {
        helpViewModel.onClickEvent.onNext(helpItem)
    }

    companion object {
        const val TAG = "HelpRowModel"
    }
}
