/*
 * Loads the current site's service plan and turns it into one of three screens: an update prompt,
 * a migration prompt, or an ordered list of service rows. init stores the app's service version
 * and Link2Plus support, fetches the plan, and passes it to loadPlan. loadPlan sets the visibility
 * flags and pushes the rows on rows. The ObservableBoolean and ObservableInt fields carry screen
 * state, and the BehaviorSubjects carry events. unsubscribedAllOldServices reports its outcome on
 * onUnsubscription and drives progressBarIsLoading while it runs.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceBasicRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceCvrRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceHeaderRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceIloRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceNetworkRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServicePaymentRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceSecurityRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikUnsubscribedImmediatelyEmail
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ServicesActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "ServicesActivityVM"
        /**
         * loadPlan compares this with Utils.compareVersion(cloud, app). A result of 1 is treated
         * as the cloud's service version being newer than the app's, which shows the update prompt
         * instead of the services.
         */
        const val CLOUD_VERSION_IS_SUPERIOR = 1
    }

    val servicesVisibility: ObservableBoolean = ObservableBoolean(false)
    val updateVisibility: ObservableBoolean = ObservableBoolean(false)
    val migrationVisibility: ObservableBoolean = ObservableBoolean(false)
    val axaVisibility: ObservableBoolean = ObservableBoolean(false)
    /**
     * Holds a string resource ID, not text. loadPlan switches it to the AXA description for AXA
     * sites that are in migration.
     */
    val migrationDescription: ObservableInt = ObservableInt(R.string.v2_services_migration_description)

    /**
     * Set only in init. loadPlan reads it, so calling loadPlan before init throws on this
     * lateinit.
     */
    private lateinit var versionServiceApp: String
    private var link2PlusSupported: Boolean = false

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so one that attaches
     * after loadPlan still receives the last row list (and the event subjects below replay their
     * last event the same way).
     */
    val rows: BehaviorSubject<List<ServiceRowModel>> = BehaviorSubject.create()
    val serviceSelected = BehaviorSubject.create<ServiceType>()
    /**
     * Emitted after every getServices reply, success or error, so observers learn the fetch ended
     * either way.
     */
    val refreshTerminated = BehaviorSubject.create<Any>()
    val onPaymentChangeClicked = BehaviorSubject.create<Any>()
    val displayInvoices = BehaviorSubject.create<Any>()
    /**
     * Holds a View visibility constant, VISIBLE or GONE, set while unsubscribedAllOldServices is
     * loading.
     */
    val progressBarIsLoading: ObservableInt = ObservableInt(View.GONE)
    val onUnsubscription = BehaviorSubject.create<State>()

    /**
     * The version and Link2Plus flag are stored before the request so that loadPlan can read them.
     * With a null site nothing is fetched and refreshTerminated never fires. The null-safe chain
     * also skips the call silently if the API or its service is null.
     */
    fun init(currentSite: LorvivikProtectSite?, version: String, supportLink2Plus: Boolean) {
        super.init(currentSite)
        this.link2PlusSupported = supportLink2Plus
        this.versionServiceApp = version
        currentSite?.let {
            getGaltalorApi()?.service?.getServices(it.siteId)
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : ApiCallbackViewModel<GaltalorPlan>() {
                    // refreshTerminated fires before loadPlan, so observers see the end of the
                    // fetch before the rows arrive.
                    override fun onApiSuccess(myPlan: GaltalorPlan) {
                        refreshTerminated.onNext(Any())
                        loadPlan(myPlan)
                    }

                    override fun onApiError(ex: ApiException) {
                        refreshTerminated.onNext(Any())
                    }

                })
        }
    }

    /**
     * Picks one of three exclusive states, checked in order: update needed, migration from
     * services version 1, or the service list. The first two return early and emit no rows.
     */
    fun loadPlan(plan: GaltalorPlan) {
        val serviceCloud = plan.serviceVersion
        val cloudCompareToApp = Utils.compareVersion(serviceCloud, this.versionServiceApp)
        if (CLOUD_VERSION_IS_SUPERIOR == cloudCompareToApp) {
            AnalyticsHub.getInstance().event(R.string.Screen_MyServices_UpdateNeeded)
            servicesVisibility.set(false)
            migrationVisibility.set(false)
            updateVisibility.set(true)
            return
        }
        // Sites still on services version 1 see the migration prompt. AXA FR and AXA FR Pro sites
        // also get the AXA flag, the AXA description and their own analytics event.
        if (getCurrentSite()?.servicesVersion == 1) {
            updateVisibility.set(false)
            servicesVisibility.set(false)
            migrationVisibility.set(true)
            if (getCurrentSite()?.isAxaFr == true || getCurrentSite()?.isAxaFrPro == true) {
                AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Migration_AXA)
                axaVisibility.set(true)
                migrationDescription.set(R.string.v2_services_migration_axa_description)
            } else {
                AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Migration)
            }
            return
        }
        AnalyticsHub.getInstance().event(R.string.Screen_MyServices)

        migrationVisibility.set(false)
        updateVisibility.set(false)
        servicesVisibility.set(true)

        val planName = plan.planName
        // Ilo plans add an ilo row only when iloFrance is present, and otherwise add nothing in
        // that slot. Every other plan always gets the basic row.
        val iloMode = GaltalorPlan.PlanName.ilo == planName
        val viewModels: MutableList<ServiceRowModel> = mutableListOf()

        viewModels += ServiceHeaderRowModel()

        if (iloMode) {
            val iloFrance = plan.iloFrance
            if (iloFrance != null) {
                viewModels += ServiceIloRowModel(this,iloFrance)
            }
        } else {
            viewModels += ServiceBasicRowModel(this, plan)
        }

        if (plan.cvr_7 != null || plan.cvr_30 != null) {
            viewModels += ServiceCvrRowModel(this, plan)
        }

        // Only the first security row added can receive true; every row after it gets false.
        // Example: a non-ilo plan with SMS backup and monitoring gives true to the SMS row and
        // false to the monitoring row. An ilo plan gives false to all its security rows.
        var withoutLine = !iloMode

        // LoRa backup is listed only when the master device is not a Link2Plus. GSM backup and
        // link over GSM below need both a Link2Plus master and link2PlusSupported.
        if (getCurrentSite()?.masterDevice !is LorvivikProtectLink2Plus) {
            plan.internetBackupLora?.let { internetBackupLora ->
                viewModels += ServiceSecurityRowModel(this, ServiceType.internet_backup_lora, internetBackupLora, withoutLine)
                withoutLine = false
            }
        }

        plan.internetBackupSms?.let { internetBackupSms ->
            viewModels += ServiceSecurityRowModel(this, ServiceType.internet_backup_sms, internetBackupSms, withoutLine)
            withoutLine = false
        }

        if (this.link2PlusSupported && (getCurrentSite()?.masterDevice is LorvivikProtectLink2Plus)) {
            plan.internetBackupGsm?.let {  internetBackupGsm ->
                viewModels += ServiceSecurityRowModel(this, ServiceType.internet_backup_gsm, internetBackupGsm, withoutLine)
                withoutLine = false
            }

        }

        plan.onSiteIntervention?.let { onSiteIntervention ->
            viewModels += ServiceSecurityRowModel(this, ServiceType.on_site_intervention, onSiteIntervention, withoutLine)
            withoutLine = false
        }

        plan.monitoring?.let { monitoring ->
            viewModels += ServiceSecurityRowModel(this, ServiceType.monitoring, monitoring, withoutLine)
            withoutLine = false
        }
        plan.monitoringAxaFr?.let {
            viewModels += ServiceSecurityRowModel(this, ServiceType.monitoring_axa_fr, it, withoutLine)
            withoutLine = false
        }

        plan.onSiteInterventionAndMonitoring?.let { onSiteInterventionAndMonitoring ->
            viewModels += ServiceSecurityRowModel(this, ServiceType.on_site_intervention_and_monitoring, onSiteInterventionAndMonitoring, withoutLine)
        }

        if (this.link2PlusSupported && getCurrentSite()?.masterDevice is LorvivikProtectLink2Plus) {
            plan.linkOverGsm?.let { linkOverGsm ->
                viewModels += ServiceNetworkRowModel(this, linkOverGsm)
            }
        }

        // The header is always first and the payment row always last, so the list holds at least
        // two rows whatever the plan contains.
        viewModels += ServicePaymentRowModel(this, plan)

        // Each call emits a new list built from scratch.
        rows.onNext(viewModels)
    }

    /**
     * Returns without any request when no site is selected. The request asks for immediate
     * unsubscription with the email flag false. It runs on a new thread and delivers its callbacks
     * on the main thread. The outcome goes to onUnsubscription as ResiliationOk or ResiliationKo.
     */
    fun unsubscribedAllOldServices(){
        val site = getCurrentSite() ?: return
        getGaltalorApi()?.service
            ?.unsubscribeServiceImmediately(site.siteId, LorvivikUnsubscribedImmediatelyEmail(false))
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallback<Any?>() {
                override fun onApiError(ex: ApiException) {
                    onUnsubscription.onNext(State.ResiliationKo)
                }

                // Maps the callback's loading state to the progress bar: true gives VISIBLE and
                // false gives GONE.
                override fun onApiLoading(loading: Boolean) {
                    progressBarIsLoading.set(if (loading) View.VISIBLE else View.GONE)
                }

                override fun onApiSuccess(t: Any?) {
                    onUnsubscription.onNext(State.ResiliationOk)
                }

            })
    }

}
