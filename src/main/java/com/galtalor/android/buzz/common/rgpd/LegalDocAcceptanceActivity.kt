/*
 * Shows the legal documents the user still has to accept in a view pager and, once none is left,
 * finalizes session setup before routing onward. The view model pushes events that the activity
 * subscribes to in onGaltalorCreate. Refreshed document lists reposition the pager, consult clicks
 * open a viewer, and signed documents are fed back into the view model. The finalization result
 * then picks either the dashboard or sign-up completion. The finalizingSession flag keeps
 * finalization from being started twice.
 */
package com.galtalor.android.buzz.common.rgpd

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocViewerActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityLegalDocAcceptanceBinding
import com.galtalor.android.buzz.startup.AbstractLoginActivity
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.getLegalDocTypeFromdictionnary

class LegalDocAcceptanceActivity : LorvivikAbstractActivity() {

    val legalDocsAdapter = LegalDocAcceptanceViewPagerAdapter()
    var viewModel: LegalDocAcceptanceActivityViewModel? = null
    lateinit var binding: ActivityLegalDocAcceptanceBinding
    /**
     * Set by finalizeSessionOnce and cleared when an API error arrives, so a failed finalization
     * can be retried on the next document refresh.
     */
    private var finalizingSession = false

    override fun initViewModel(): LorvivikViewModel? {
        val viewModel = ViewModelProvider(this).get(LegalDocAcceptanceActivityViewModel::class.java)
        this.viewModel = viewModel
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {

        binding = getDataBinding() as ActivityLegalDocAcceptanceBinding
        // Comes back true only when it was saved during a configuration change, so a fresh start
        // or a restored process begins with false.
        finalizingSession = savedInstanceState?.getBoolean(STATE_FINALIZING_SESSION) ?: false
        binding.legalDocsViewPager.adapter = legalDocsAdapter

        AnalyticsHub.getInstance()
            .event(R.string.Screen_LegalDocs_Sign)

        viewModel?.run {
            this.init(LorvivikProtect.getData())
            legalDocsEvent.subscribe(compositeDisposable) {
                // Passes the page shown before the adapter receives the new list, together with
                // that list.
                this.invalidateData(it, binding.legalDocsViewPager.currentItem)
                legalDocsAdapter.invalidateLegalDocs(it.map { legalDoc ->
                    LegalDocAcceptancePagerModel(this, legalDoc)
                })
                // Show the next document to sign, or finish the session setup when none is left
                this.getNextLegalDocToSignPosition().let { position ->
                    if (position != -1) {
                        binding.legalDocsViewPager.setCurrentItem(position)
                    } else {
                        finalizeSessionOnce(this)
                    }
                } ?: finalizeSessionOnce(this)
            }
            onConsultLegalDocClickEvent.subscribe(compositeDisposable) {
                // docType stays null when the view model has no current data.
                val docType = this.currentData?.run {
                    getLegalDocTypeFromdictionnary(it.type)
                }
                startActivity(
                    LegalDocViewerActivity.getIntent(
                        this@LegalDocAcceptanceActivity,
                        docType,
                        it.translation.url
                    )
                )
            }
            legalDocsSignedEvent.subscribe(compositeDisposable) {
                this.updateLegalDocs(it)
            }
            finalizeSessionInitializedEvent.subscribe(compositeDisposable) {
                // When both names are present the user goes to the dashboard, and otherwise to
                // sign-up completion with the "completesignup" mode string.
                if (it.firstname.isNotEmpty() && it.lastname.isNotEmpty()) {
                    startActivity(
                        Intent(this@LegalDocAcceptanceActivity, DashboardActivity::class.java)
                    )
                    finish()
                } else {
                    startActivity(AbstractLoginActivity.getIntent(this@LegalDocAcceptanceActivity, "completesignup"))
                    // Passing 0 for both animations switches to the sign-up screen without a
                    // transition.
                    overridePendingTransition(0, 0)
                    finish()
                }
            }
            apiErrorEvent.subscribe(compositeDisposable) {
                // Cleared before the failure is handled so that the next document update can call
                // finalizeSessionInit again.
                finalizingSession = false
                handleServerFailure(it)
            }
        }
    }

    override fun onRgpdToSign() {
        viewModel?.onResume()
    }

    /**
     * Calls finalizeSessionInit at most once until an API error clears the flag, even when
     * document events arrive repeatedly.
     */
    private fun finalizeSessionOnce(viewModel: LegalDocAcceptanceActivityViewModel) {
        if (finalizingSession) return
        finalizingSession = true
        viewModel.finalizeSessionInit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept only across a configuration change, where the view model and its finalization live on.
        outState.putBoolean(STATE_FINALIZING_SESSION, finalizingSession && isChangingConfigurations)
    }

    override fun getLayout(): Int {
        return R.layout.activity_legal_doc_acceptance
    }

    companion object {
        const val TAG = "LegalDocAcceptanceActivity"
        private const val STATE_FINALIZING_SESSION = "state_finalizing_session"
    }

    /**
     * This screen runs before session setup is finalized, so it does not require a valid session.
     */
    override fun shouldNeedValidSession(): Boolean {
        return false
    }

}
