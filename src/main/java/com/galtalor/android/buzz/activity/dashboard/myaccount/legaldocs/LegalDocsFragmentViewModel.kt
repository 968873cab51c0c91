/*
 * Turns a list of legal documents into row models and publishes them on rowsEvent. Each row calls
 * back onClickLegalDoc, which publishes that document on legalDocClickedEvent for the fragment to
 * handle. Being a BehaviorSubject, legalDocClickedEvent also hands its last clicked document to
 * any later subscriber.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LegalDocsFragmentViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "LegalDocListFragmentVM"
    }

    var currentData: GaltalorData? = null

    val rowsEvent: BehaviorSubject<List<LegalDocRowModel>> = BehaviorSubject.create()

    val legalDocClickedEvent: BehaviorSubject<LorvivikLegalDoc> = BehaviorSubject.create()

    fun init(
        data: GaltalorData?,
        legalDocs: List<LorvivikLegalDoc>?
    ) {
        currentData = data
        // A null document list emits an empty list, so subscribers still get one emission and the
        // screen shows no rows.
        rowsEvent.onNext(
            legalDocs?.map {
                LegalDocRowModel(currentData, this, it)
            } ?: listOf()
        )
    }

    fun onClickLegalDoc(legalDoc: LorvivikLegalDoc) {
        legalDocClickedEvent.onNext(legalDoc)
    }
}
