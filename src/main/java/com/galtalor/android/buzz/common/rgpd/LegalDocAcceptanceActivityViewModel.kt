/*
 * Drives a screen where the user goes through legal documents one page at a time, signs them and
 * then finishes setting up the session. On resume it fetches the documents and publishes only the
 * unsigned ones through legalDocsEvent. invalidateData stores the list being shown and sets the
 * page title and tab visibility from it. Signing goes through the API and its result comes out on
 * legalDocsSignedEvent, while updateLegalDocs copies signed flags into the held list. A countdown
 * started by init sets a minimum wait, which finalizeSessionInit spends before building the
 * session and reporting the user on finalizeSessionInitializedEvent.
 */
package com.galtalor.android.buzz.common.rgpd

import io.reactivex.rxjava3.disposables.Disposable
import android.os.CountDownTimer
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import app.rx2.InitSessionMapper

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class LegalDocAcceptanceActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "LegalDocAcceptanceFragmentVM"
        const val STRING_TO_REPLACE_INDICE_MAJ: String = "[indiceMaj]"
        const val STRING_TO_REPLACE_SIZE_MAJ: String = "[sizeMaj]"
        const val DELAY_BEFORE_RETRY = 2000L
        const val TIMER_INTERVAL = 1000L

    }

    /**
     * Set by init and read by each pager model to look up document type labels; it stays null
     * until init runs.
     */
    var currentData: GaltalorData? = null

    /**
     * Holds a StringReplaceListFormatter once updateTitle runs, so its type is Any? rather than
     * String.
     */
    val titleText: ObservableField<Any?> = ObservableField("")
    val progressVisibility: ObservableInt = ObservableInt(View.INVISIBLE)
    val tabLayoutVisibility = ObservableInt(View.VISIBLE)

    /**
     * The BehaviorSubjects replay their latest list or user to each new subscriber, while
     * onConsultLegalDocClickEvent only reaches subscribers present at the click.
     */
    val legalDocsEvent: BehaviorSubject<List<LorvivikLegalDoc>> = BehaviorSubject.create()
    val onConsultLegalDocClickEvent: PublishSubject<LorvivikLegalDoc> = PublishSubject.create()
    val legalDocsSignedEvent: BehaviorSubject<List<LorvivikLegalDoc>> = BehaviorSubject.create()
    val finalizeSessionInitializedEvent: BehaviorSubject<LorvivikProtectUser> = BehaviorSubject.create()

    /**
     * The list currently shown in the pager; updateLegalDocs changes the signed flags of these
     * same objects in place.
     */
    private var legalDocs: List<LorvivikLegalDoc> = emptyList()

    /**
     * Starts at 2000 * 3 + 1000 = 7000 ms, and it is declared before countDownTimer so the timer
     * is built with this full length.
     */
    private var remainingTime: Long = (DELAY_BEFORE_RETRY * 3) + TIMER_INTERVAL

    /**
     * Keeps remainingTime at the last tick's value, so it can be up to one TIMER_INTERVAL above
     * the real time left; onFinish drops it to 0.
     */
    private val countDownTimer = object : CountDownTimer(remainingTime, TIMER_INTERVAL) {
        override fun onFinish() {
            remainingTime = 0
        }

        override fun onTick(millisUntilFinished: Long) {
            remainingTime = millisUntilFinished
        }
    }

    /**
     * Must run for the countdown to start; if it never does, the later cancel has no effect and
     * finalizeSessionInit waits the full 7000 ms.
     */
    fun init(galtalorData: GaltalorData?) {
        currentData = galtalorData
        countDownTimer.start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again each time the screen comes back; the
        // callback drops signed documents.
        galtalorApi?.user?.legalDocs(1)
            ?.subscribe(RetrieveLegalDocsUnsignedCallback())
    }

    fun invalidateData(legalDocList: List<LorvivikLegalDoc>, currentLegalDocPosition: Int) {
        legalDocs = legalDocList
        updateTitle(currentLegalDocPosition)
        // Tabs are hidden only for exactly one document; an empty list leaves them visible.
        if (legalDocs.size == 1) {
            tabLayoutVisibility.set(View.GONE)
        } else {
            tabLayoutVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Returns the index of the first unsigned document, so signed flags [true, false, false] give
     * 1; an all-signed or empty list gives -1.
     */
    fun getNextLegalDocToSignPosition(): Int {
        legalDocs.forEachIndexed { index, legalDoc ->
            if (!legalDoc.signed) return index
        }
        return -1
    }

    fun onConsultLegalDocClick(legalDoc: LorvivikLegalDoc) {
        onConsultLegalDocClickEvent.onNext(legalDoc)
    }

    fun onSignLegalDocClick(legalDocId: String) {
        // Signs one document per call; legalDocs itself changes only when updateLegalDocs is given
        // a list.
        galtalorApi?.user?.signLegalDocs(listOf(legalDocId))
            ?.subscribe(SignLegalDocCallback())
    }

    fun updatePage(position: Int) {
        updateTitle(position)
    }

    private fun updateTitle(position: Int) {
        // For position 0 with three documents, [indiceMaj] becomes "1" and [sizeMaj] becomes "3",
        // so the count shown is 1-based while the position is 0-based.
        titleText.set(
            StringReplaceListFormatter(
                R.string.gdpr_document_legal_optin_update_toolbar_title,
                arrayListOf(
                    Pair(STRING_TO_REPLACE_INDICE_MAJ, (position + 1).toString()),
                    Pair(STRING_TO_REPLACE_SIZE_MAJ, legalDocs.size.toString())
                )
            )
        )
    }

    fun updateLegalDocs(legalDocsUpdated: List<LorvivikLegalDoc>) {
        // Held documents with no match keep their signed flag, and extra entries in
        // legalDocsUpdated are ignored; with several matches, find takes the first.
        legalDocs.forEach { legalDoc ->
            // a document without id never matches
            legalDocsUpdated.find {
                val id = it.translation.id
                id != null && id == legalDoc.translation.id
            }?.let {
                legalDoc.signed = it.signed
            }
        }
        // Re-emits the same list instance, now carrying the updated flags.
        legalDocsEvent.onNext(legalDocs)
    }

    /**
     * Only page selection is handled, and each call builds a new listener object.
     */
    fun onPageChange(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updatePage(position)
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            override fun onPageScrollStateChanged(state: Int) { }
        }
    }

    /**
     * The mapper runs on the thread Observable.timer emits on, which is the RxJava computation
     * scheduler by default; only what follows observeOn moves to the main thread.
     */
    fun finalizeSessionInit() {
        // Cancelling freezes remainingTime, so the wait below is what remained at the last tick,
        // or 0 once the countdown has finished.
        countDownTimer.cancel()
        // waits out what is left of the countdown before finalizing
        Observable.timer(remainingTime, TimeUnit.MILLISECONDS)
            .doOnSubscribe{ dispatchEvent(it) }
            // reloads the user and API data (retried every DELAY_BEFORE_RETRY), starts the session
            // as the sign-in does, then reports the user to FinalizeSessionInitCallback
            .map(InitSessionMapper(this, 0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /** Keeps the subscription with the view model's others, so it ends with the view model. */
    private fun dispatchEvent(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Shows the progress indicator while loading and republishes the user; all three callbacks
     * write the same progressVisibility field.
     */
    inner class FinalizeSessionInitCallback :
        LorvivikAbstractViewModel.ApiCallbackViewModel<LorvivikProtectUser>() {
        override fun onApiLoading(loading: Boolean) {
            progressVisibility.set(
                if (loading) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            )
        }

        override fun onApiSuccess(user: LorvivikProtectUser) {
            finalizeSessionInitializedEvent.onNext(user)
        }
    }

    /**
     * Passes the API's list on unchanged through legalDocsSignedEvent.
     */
    inner class SignLegalDocCallback :
        LorvivikAbstractViewModel.ApiCallbackViewModel<List<LorvivikLegalDoc>>() {
        override fun onApiLoading(loading: Boolean) {
            progressVisibility.set(
                if (loading) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            )
        }

        override fun onApiSuccess(legalDocs: List<LorvivikLegalDoc>) {
            legalDocsSignedEvent.onNext(legalDocs)
        }
    }

    /**
     * Filters before publishing, so here legalDocsEvent carries only unsigned documents, and an
     * all-signed answer publishes an empty list.
     */
    inner class RetrieveLegalDocsUnsignedCallback :
        LorvivikAbstractViewModel.ApiCallbackViewModel<List<LorvivikLegalDoc>>() {
        override fun onApiLoading(loading: Boolean) {
            progressVisibility.set(
                if (loading) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            )

        }

        override fun onApiSuccess(legalDocList: List<LorvivikLegalDoc>) {
            legalDocsEvent.onNext(legalDocList.filterNot { it.signed })
        }
    }



}
