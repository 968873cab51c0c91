/*
 * Wraps one legal document as a list row. It builds a title cell labelled from the dictionary
 * lookup on the document's type. Taps on that cell go back to the owning
 * LegalDocsFragmentViewModel, which publishes the clicked document.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.getLegalDocTypeFromdictionnary
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc

class LegalDocRowModel(
        data: GaltalorData?,
        private val legalDocFragmentViewModel: LegalDocsFragmentViewModel,
        private val legalDoc: LorvivikLegalDoc
) : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "LegalDocRowModel"
    }

    val onClickLegalDoc: () -> Unit = {
        legalDocFragmentViewModel.onClickLegalDoc(legalDoc)
    }

    /**
     * The label falls back to the raw type string when data is null or the lookup returns null.
     */
    var legalDocViewModel = TitleCellViewModel(
            LabelStringFormats.StringSimple(
                    data?.getLegalDocTypeFromdictionnary(legalDoc.type)
                            ?: legalDoc.type
            ),
            onClickAction = { onClickLegalDoc() }
    )
}
