/*
 * Backs one pager page for a single legal document, filling its subtitle, summary, consult link
 * and signed state once at construction and forwarding consult and sign taps to the shared
 * activity view model.
 */
package com.galtalor.android.buzz.common.rgpd

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter
import com.lorvivik.protect.sdk.getLegalDocTypeFromdictionnary
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc

class LegalDocAcceptancePagerModel(
    private val activityViewModel: LegalDocAcceptanceActivityViewModel?,
    private val legalDoc: LorvivikLegalDoc
) : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "LegalDocAcceptancePagerModel"
    }

    var subtitleText: ObservableField<String> = ObservableField("")
    var summaryText: ObservableField<String> = ObservableField("")
    /**
     * Starts as a resource id and is replaced in init by an underline formatter, so the field is
     * typed Any?.
     */
    var inviteConsultText: ObservableField<Any?> =
        ObservableField(R.string.gdpr_document_legal_invite_consult_legaldoc)
    var isSignedByUser: ObservableBoolean = ObservableBoolean(false)


    init {
        subtitleText.set(
            activityViewModel?.currentData?.let {
                it.getLegalDocTypeFromdictionnary(
                    legalDoc.type
                )
            }
        )
        summaryText.set(legalDoc.translation.summary)

        inviteConsultText.set(
            StringUnderlineFormatter(
                R.string.gdpr_document_legal_invite_consult_legaldoc,
                R.string.gdpr_document_legal_invite_consult_legaldoc_underline
            )
        )
        // Read only once, so later changes to legalDoc.signed appear only on a page built from a
        // new model.
        isSignedByUser.set(legalDoc.signed)
    }

    fun onConsultClick() {
        activityViewModel?.onConsultLegalDocClick(legalDoc)
    }

    fun onSignLegalDocClick() {
        // Nothing is sent when the translation has no id or there is no activity view model.
        legalDoc.translation.id?.let {
            activityViewModel?.onSignLegalDocClick(it)
        }
    }
}
