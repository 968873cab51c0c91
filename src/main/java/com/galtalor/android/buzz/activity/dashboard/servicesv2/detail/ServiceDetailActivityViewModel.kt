/*
 * Drives the detail screen for one service type of the current site's plan. init records the type
 * and plan, sends an analytics screen event, picks a title and builds the ordered list of header,
 * description, LoRa, price, info and warning blocks that it emits on rows. onResume reloads the
 * plan from the current site and sets the observable visibilities and button texts that choose
 * which button container the screen shows and what it says. User actions reach the screen through
 * BehaviorSubjects: subscribe and remove save a cart rebuilt from the plan's selected flags, while
 * terminate and cancel-termination call the service API and report a State. init must run first,
 * because type, and for LoRa backup blockLoraModel and hasLoraMaster, are set only there.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.common.ServiceHomeUtils
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequests
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorLorawanTestResult
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.GaltalorUnsubscribedServiceParam
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * TAG is handed to the base view model. getCurrentSite and getGaltalorApi come from that base, and
 * every call below reaches them through safe calls, so a missing site or API makes the request or
 * step silently do nothing.
 */
class ServiceDetailActivityViewModel : LorvivikViewModel(TAG) {

    //DATA SOURCE
    var plan: GaltalorPlan? = null
    /**
     * Stays false unless init runs for internet_backup_lora or launchTestLora recomputes it.
     * onResume and addWarningBlocks read it only in their internet_backup_lora branches, so for
     * other types its value has no effect.
     */
    private var hasLoraMaster: Boolean = false
    /**
     * Set only by init. backPressed, onResume, the click handlers and addWarningBlocks all read
     * it, so calling any of them before init throws an UninitializedPropertyAccessException.
     */
    lateinit var type: ServiceType
    /**
     * Created only in init for internet_backup_lora. launchTestLora and the coverage callback in
     * init both call into it, so launchTestLora must only be used on a view model initialised for
     * that type.
     */
    lateinit var blockLoraModel: ServiceDetailLoraBlockModel

    // OBSERVABLE
    val image = ObservableInt(R.drawable.illustration_services_on_demand)
    /**
     * A plain Int, not an observable, so the view has to read it after init has run; later changes
     * to it would not be pushed to bindings.
     */
    var title: Int = R.string.BM_001_txt_services
    /**
     * Made visible by onResume when the service is active, subscribing, incomplete or cancelling,
     * for an active or pending LoRa backup, and for included LoRa or intervention and monitoring
     * services.
     */
    val subscribedContainerVisibility = ObservableInt(View.GONE)
    /**
     * onResume switches this between the terminate label and the cancel-termination label; the
     * cancelling status is also what makes onSubscribedBtnClick call cancelUnsubscribe instead of
     * a termination.
     */
    val btnCancelText = ObservableInt(R.string.v2_services_terminate_btn)
    val btnCancelVisibility = ObservableInt(View.VISIBLE)

    /**
     * Visible only from onResume's last fallback, when the status is none of the subscribed or
     * cancelling ones and no device incompatibility applies.
     */
    val subscribeContainerBtnVisibility = ObservableInt(View.GONE)
    /**
     * Shown instead of the subscribe container for a CVR type on a site without video devices, or
     * for LoRa backup without a LoRa master; deviceIncompatibleBtnText picks the matching label.
     */
    val deviceIncompatibleContainerBtnVisibility = ObservableInt(View.GONE)
    val deviceIncompatibleBtnText = ObservableInt(R.string.v2_services_cvr_no_camera_btn)
    /**
     * A BehaviorSubject keeps the last list, so a view that subscribes after init still receives
     * the rows; each init call emits one freshly built list.
     */
    val rows = BehaviorSubject.create<List<ServiceDetailBlockModel>>()

    //ACTION LISTENER
    val onSubscribeBtnClick = BehaviorSubject.create<ServiceType>()
    val onConfigureBtnClick = BehaviorSubject.create<ServiceType>()
    val onCancelUnsubscriptionBtnClick = BehaviorSubject.create<ServiceType>()
    /**
     * Receives the results of both cancelUnsubscribe (the CancellingResiliation states) and
     * unsubscribed (the Resiliation states), so observers must handle both families of State on
     * this one subject.
     */
    val onCancelUnsubscription = BehaviorSubject.create<State>()
    val onUnsubscriptionBtnClick = BehaviorSubject.create<ServiceType>()
    val onUnsubscription = BehaviorSubject.create<State>()
    /**
     * onSubscribedBtnClick sends the type here instead of onUnsubscriptionBtnClick when at most
     * one service of the plan counts as running.
     */
    val onLastUnsubscriptionBtnClick = BehaviorSubject.create<ServiceType>()

    val btnSubscribeText = ObservableInt(R.string.v2_services_subscribe_btn)
    val btnConfigureText = ObservableInt(R.string.v2_services_configure_btn)
    /**
     * Set false while a LoRa connection test is in progress and back to true by the success
     * subscriber in launchTestLora.
     */
    val btnConfigureEnabled = ObservableBoolean(true)
    val onEditAddressContainerClick = BehaviorSubject.create<Any>()

    val btnSubscribeVisibility = ObservableInt(View.VISIBLE)
    /**
     * INVISIBLE rather than GONE keeps the loader's layout space; onResume resets it to INVISIBLE
     * and the subscribe button to VISIBLE every time.
     */
    val btnSubscribeLoaderVisibility = ObservableInt(View.INVISIBLE)
    val btnConfigureVisibility = ObservableInt(View.VISIBLE)


    /**
     * Carries isSubscribed(type), so observers learn on back whether the service is selected but
     * still inactive.
     */
    val onBackPressed = BehaviorSubject.create<Boolean>()
    /**
     * Emitted with an empty string after a cart save in callRemoveCartApi succeeds, or at once by
     * removeFromCart for types that have no cart field.
     */
    val onServiceRemovedFromCart = BehaviorSubject.create<Any>()

    //PROGRESS
    val progressBarIsLoading = ObservableInt(View.GONE)

    fun backPressed() {
        onBackPressed.onNext(isSubscribed(type))
    }

    /**
     * Reads the status of the plan entry that matches the type, giving null when the plan or entry
     * is missing. For cvr, cvr_7 is checked before cvr_30, and with neither selected it reports
     * inactive. Types not listed, such as basic, report active. Example: cvr with cvr_7 not
     * selected and cvr_30 selected and cancelling yields cancelling.
     */
    private fun getServiceStatus(type: ServiceType): GaltalorServiceV2.Status? {
        return when (type) {
            ServiceType.cvr_7 -> plan?.cvr_7?.status
            ServiceType.cvr_30 -> plan?.cvr_30?.status
            ServiceType.internet_backup_sms -> plan?.internetBackupSms?.status
            ServiceType.internet_backup_lora -> plan?.internetBackupLora?.status
            ServiceType.hkp_maintenance -> plan?.hkpMaintenance?.status
            ServiceType.monitoring -> plan?.monitoring?.status
            ServiceType.monitoring_axa_fr -> plan?.monitoringAxaFr?.status
            ServiceType.on_site_intervention_and_monitoring -> plan?.onSiteInterventionAndMonitoring?.status
            ServiceType.on_site_intervention -> plan?.onSiteIntervention?.status
            ServiceType.cvr -> {
                if (plan?.cvr_7?.selected == true) {
                    plan?.cvr_7?.status
                } else if (plan?.cvr_30?.selected == true) {
                    plan?.cvr_30?.status
                } else {
                    GaltalorServiceV2.Status.inactive
                }
            }
            else -> GaltalorServiceV2.Status.active
        }
    }

    /**
     * True when the entry is selected, the flag createCartService copies into the cart, while its
     * status is still inactive. A missing plan or entry yields false, and types not listed, such
     * as basic, yield false.
     */
    private fun isSubscribed(type: ServiceType): Boolean {
        return when (type) {
            ServiceType.cvr_7 -> plan?.cvr_7?.run { selected && status == GaltalorServiceV2.Status.inactive }
                    ?: false
            ServiceType.cvr_30 -> plan?.cvr_30?.run { selected && status == GaltalorServiceV2.Status.inactive }
                    ?: false
            ServiceType.internet_backup_sms -> plan?.internetBackupSms?.run { selected && status == GaltalorServiceV2.Status.inactive }
                    ?: false
            ServiceType.internet_backup_lora -> plan?.internetBackupLora?.run { selected && status == GaltalorServiceV2.Status.inactive }
                    ?: false
            ServiceType.hkp_maintenance -> plan?.hkpMaintenance?.run { selected && status == GaltalorServiceV2.Status.inactive }
                    ?: false
            ServiceType.monitoring -> plan?.monitoring?.run { selected && status == GaltalorServiceV2.Status.inactive }
                    ?: false
            ServiceType.monitoring_axa_fr -> plan?.monitoringAxaFr?.run { selected && status == GaltalorServiceV2.Status.inactive }
                    ?: false
            ServiceType.on_site_intervention_and_monitoring -> plan?.onSiteInterventionAndMonitoring?.run { selected && status == GaltalorServiceV2.Status.inactive }
                    ?: false
            ServiceType.on_site_intervention -> plan?.onSiteIntervention?.run { selected && status == GaltalorServiceV2.Status.inactive }
                    ?: false
            // cvr needs both variants inactive and at least one selected. Example: cvr_7 inactive
            // and selected but cvr_30 active gives false because the second status check fails.
            ServiceType.cvr -> plan?.cvr_7?.status == GaltalorServiceV2.Status.inactive && plan?.cvr_30?.status == GaltalorServiceV2.Status.inactive && (plan?.cvr_7?.selected == true || plan?.cvr_30?.selected == true)
            else -> false
        }
    }

    /**
     * Sends an analytics event, then asks the API to cancel a pending termination for the site and
     * the service name. The request runs on a new thread and its callbacks run on the main thread,
     * where the outcome is emitted on onCancelUnsubscription.
     */
    fun cancelUnsubscribe(type: ServiceType) {
        AnalyticsHub.getInstance().event(R.string.Btn_MyServices_CancelTermination, type)
        getCurrentSite()?.also { currentSite ->
            getGaltalorApi()?.service?.cancelUnsubscribeService(currentSite.siteId, type.name)?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ApiCallback<Any>() {
                        override fun onApiSuccess(result: Any?) {
                            onCancelUnsubscription.onNext(State.CancellingResiliationOk)
                        }

                        override fun onApiError(ex: ApiException) {
                            // An error whose message is exactly "error.empty.body" is reported as
                            // CancellingResiliationOk, so a response without a body still counts
                            // as success; any other error becomes CancellingResiliationKo.
                            if (ex.message == "error.empty.body") {
                                onCancelUnsubscription.onNext(State.CancellingResiliationOk)
                            } else {
                                onCancelUnsubscription.onNext(State.CancellingResiliationKo)
                            }
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            // Shows the screen's progress bar for the duration of the request and
                            // hides it when loading ends.
                            progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.GONE)
                        }
                    })
        }
    }

    /**
     * Sets up the screen for one type and builds rows in display order: header, numbered
     * description blocks, the LoRa block, the price block, the info block and finally the warning
     * blocks. For internet_backup_lora it also computes hasLoraMaster, creates blockLoraModel and
     * starts either a device refresh or a coverage check. Every lookup below tolerates a null
     * plan.
     */
    fun init(type: ServiceType, currentSite: LorvivikProtectSite?) {
        // Runs first; the LoRa steps further down read getCurrentSite() rather than the
        // currentSite argument.
        super.init(currentSite)
        this.type = type
        this.plan = currentSite?.plan
        when (type) {
            // SMS and LoRa backup share one screen event and are told apart by the extra label
            // passed after the service.
            ServiceType.internet_backup_sms -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Backup, plan?.internetBackupSms, "sms")
            ServiceType.internet_backup_lora -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Backup, plan?.internetBackupLora, "lora")
            ServiceType.on_site_intervention -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_OnSiteIntervention, plan?.onSiteIntervention)
            ServiceType.monitoring -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_ProMonitoring, plan?.monitoring?.status)
            ServiceType.monitoring_axa_fr -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_ProMonitoring, plan?.monitoringAxaFr?.status)
            ServiceType.on_site_intervention_and_monitoring -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_OnSiteProMonitoring, plan?.onSiteInterventionAndMonitoring?.status)
            ServiceType.basic -> {
                when (plan?.planName) {
                    GaltalorPlan.PlanName.axa_france_individual -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_AXA_Individual)
                    GaltalorPlan.PlanName.axa_france_professional -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_AXA_Pro)
                    GaltalorPlan.PlanName.leroy_merlin -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_LeroyMerlin)
                    GaltalorPlan.PlanName.axa_italy -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_AXA_Italy)
                    else -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Basic)
                }
            }
            ServiceType.cvr -> {
                // cvr has no single plan entry of its own, so a throwaway service marked inactive
                // and not included is built only to give the CVR screen event a service argument.
                val fakeService = GaltalorServiceV2()
                fakeService.status = GaltalorServiceV2.Status.inactive
                fakeService.included = false
                AnalyticsHub.getInstance().event(R.string.Screen_MyServices_CVR, fakeService)
            }
            ServiceType.cvr_7 -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_CVR, plan?.cvr_7)
            ServiceType.cvr_30 -> AnalyticsHub.getInstance().event(R.string.Screen_MyServices_CVR, plan?.cvr_30)
            else -> {}
        }
        // basic titles depend on the plan name, with the basic name used for a null plan or an
        // unlisted plan name; types not listed here, including hkp_maintenance, get the generic
        // services title.
        title = when (type) {
            ServiceType.basic -> {
                plan?.planName?.let {
                    when (it) {
                        GaltalorPlan.PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_name
                        GaltalorPlan.PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_name
                        GaltalorPlan.PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_name
                        GaltalorPlan.PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_name
                        GaltalorPlan.PlanName.toon -> R.string.v2_services_11_toon_basic_name
                        else -> R.string.v2_services_0_basic_name
                    }
                } ?: R.string.v2_services_0_basic_name
            }
            ServiceType.cvr -> R.string.v2_services_3_cvr_name
            ServiceType.cvr_7 -> R.string.v2_services_3_cvr7_name
            ServiceType.cvr_30 -> R.string.v2_services_3_cvr30_name
            ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_name
            ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_name
            ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_name
            ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_name
            ServiceType.internet_backup_lora,
            ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_name
            else -> R.string.BM_001_txt_services
        }


        val rows = ArrayList<ServiceDetailBlockModel>()
        // When the plan name is null the header is initialised as axa_france_individual. The
        // bundle type argument comes from ServiceHomeUtils, given the plan's iloFrance entry and
        // the site.
        rows.add(ServiceDetailHeaderBlockModel().apply { init(type, plan?.planName ?: GaltalorPlan.PlanName.axa_france_individual, ServiceHomeUtils.getBundleTypeForIloService(plan?.iloFrance, currentSite)) })
        when (type) {
            ServiceType.cvr_7, ServiceType.cvr_30,

            ServiceType.on_site_intervention,
            ServiceType.monitoring,
            ServiceType.monitoring_axa_fr,
            ServiceType.internet_backup_lora,
            ServiceType.internet_backup_sms -> {
                // The second argument numbers the description blocks from 1; cvr and
                // on_site_intervention_and_monitoring get three blocks, the types here get two.
                rows.add(ServiceDetailSimpleBlockModel(type, 1))
                rows.add(ServiceDetailSimpleBlockModel(type, 2))
            }
            ServiceType.cvr, ServiceType.on_site_intervention_and_monitoring -> {
                rows.add(ServiceDetailSimpleBlockModel(type, 1))
                rows.add(ServiceDetailSimpleBlockModel(type, 2))
                rows.add(ServiceDetailSimpleBlockModel(type, 3))
            }
            ServiceType.basic -> {
                // The axa_france_individual and axa_france_professional plans get four numbered
                // blocks, the other listed plans two, and an unlisted or null plan name none.
                when (plan?.planName) {
                    GaltalorPlan.PlanName.axa_france_individual -> {
                        rows.add(ServiceDetailSimpleBlockModel(type, 1, GaltalorPlan.PlanName.axa_france_individual))
                        rows.add(ServiceDetailSimpleBlockModel(type, 2, GaltalorPlan.PlanName.axa_france_individual))
                        rows.add(ServiceDetailSimpleBlockModel(type, 3, GaltalorPlan.PlanName.axa_france_individual))
                        rows.add(ServiceDetailSimpleBlockModel(type, 4, GaltalorPlan.PlanName.axa_france_individual))
                    }
                    GaltalorPlan.PlanName.lorvivik_protect -> {
                        rows.add(ServiceDetailSimpleBlockModel(type, 1, GaltalorPlan.PlanName.lorvivik_protect))
                        rows.add(ServiceDetailSimpleBlockModel(type, 2, GaltalorPlan.PlanName.lorvivik_protect))
                    }
                    GaltalorPlan.PlanName.axa_france_professional -> {
                        rows.add(ServiceDetailSimpleBlockModel(type, 1, GaltalorPlan.PlanName.axa_france_professional))
                        rows.add(ServiceDetailSimpleBlockModel(type, 2, GaltalorPlan.PlanName.axa_france_professional))
                        rows.add(ServiceDetailSimpleBlockModel(type, 3, GaltalorPlan.PlanName.axa_france_professional))
                        rows.add(ServiceDetailSimpleBlockModel(type, 4, GaltalorPlan.PlanName.axa_france_professional))
                    }
                    GaltalorPlan.PlanName.leroy_merlin -> {
                        rows.add(ServiceDetailSimpleBlockModel(type, 1, GaltalorPlan.PlanName.leroy_merlin))
                        rows.add(ServiceDetailSimpleBlockModel(type, 2, GaltalorPlan.PlanName.leroy_merlin))
                    }
                    GaltalorPlan.PlanName.home_keeper -> {
                        rows.add(ServiceDetailSimpleBlockModel(type, 1, GaltalorPlan.PlanName.home_keeper))
                        rows.add(ServiceDetailSimpleBlockModel(type, 2, GaltalorPlan.PlanName.home_keeper))
                    }
                    GaltalorPlan.PlanName.ilo -> {
                        rows.add(ServiceDetailSimpleBlockModel(type, 1, GaltalorPlan.PlanName.ilo))
                        rows.add(ServiceDetailSimpleBlockModel(type, 2, GaltalorPlan.PlanName.ilo))
                    }
                    GaltalorPlan.PlanName.axa_italy -> {
                        rows.add(ServiceDetailSimpleBlockModel(type, 1, GaltalorPlan.PlanName.axa_italy))
                        rows.add(ServiceDetailSimpleBlockModel(type, 2, GaltalorPlan.PlanName.axa_italy))
                    }
                    GaltalorPlan.PlanName.toon -> {
                        rows.add(ServiceDetailSimpleBlockModel(type, 1, GaltalorPlan.PlanName.toon))
                        rows.add(ServiceDetailSimpleBlockModel(type, 2, GaltalorPlan.PlanName.toon))
                    }
                    else -> {}
                }
            }
            else -> {}
        }
        if (type == ServiceType.internet_backup_lora) {
            val currentSite = getCurrentSite()
            val master = currentSite?.masterDevice
            // Only a lorvivik_one_plus all-in-one or a link device counts as a LoRa master. This
            // value feeds onResume and the warning blocks.
            hasLoraMaster =
                    (master is LorvivikProtectAllInOne && master.lorvivikOneType == "lorvivik_one_plus") || master is LorvivikProtectLink
            // Created and added before either request starts, so the asynchronous callbacks below
            // always find blockLoraModel set.
            blockLoraModel = ServiceDetailLoraBlockModel(this, master)
            rows.add(blockLoraModel)

            // With the LoRa service active, subscribing or pending_delete, the site's devices are
            // fetched and onResume reapplies the button state; otherwise a coverage check sets the
            // block to COVERAGE_OK or COVERAGE_NOK. A null plan or entry takes the coverage
            // branch.
            if (plan?.internetBackupLora.isActiveOrPending()) {
                getCurrentSite()?.also { currentSite ->
                    (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(currentSite.siteId)
                            .subscribe { devices ->
                                if (devices == null) return@subscribe
                                // The SDK has stored the fresh device list in the site's cache
                                // before this runs.
                                onResume()
                            }
                }
            } else {
                // The result is cast to GaltalorLorawanTestResult, and null is passed as the
                // block's device argument in both outcomes.
                getCurrentSite()?.siteId?.let { siteId ->
                    getGaltalorApi()?.user
                            ?.checkLorawanCoverage(siteId)?.subscribe { result ->
                                blockLoraModel.init(if ((result as GaltalorLorawanTestResult).isLorawanTestSuccess) LoraState.COVERAGE_OK else LoraState.COVERAGE_NOK, null)
                            }
                }
            }
        }

        // Each price block is added unless its entry is cancelling. A null plan or entry does not
        // count as cancelling, so the block is still added, holding a null service.
        when (type) {
            ServiceType.on_site_intervention -> {
                if (plan?.onSiteIntervention?.status != GaltalorServiceV2.Status.cancelling) {
                    rows.add(ServiceDetailPriceBlockModel(type, plan?.onSiteIntervention, plan))
                }
            }
            ServiceType.monitoring -> {
                if (plan?.monitoring?.status != GaltalorServiceV2.Status.cancelling) {
                    rows.add(ServiceDetailPriceBlockModel(type, plan?.monitoring, plan))
                }
            }
            ServiceType.monitoring_axa_fr -> {
                if (plan?.monitoring?.status != GaltalorServiceV2.Status.cancelling) {
                    rows.add(ServiceDetailPriceBlockModel(type, plan?.monitoringAxaFr, plan))
                }
            }
            ServiceType.on_site_intervention_and_monitoring -> {
                if (plan?.onSiteInterventionAndMonitoring?.status != GaltalorServiceV2.Status.cancelling) {
                    rows.add(ServiceDetailPriceBlockModel(type, plan?.onSiteInterventionAndMonitoring, plan))
                }
            }
            ServiceType.internet_backup_lora -> {
                if (plan?.internetBackupLora?.status != GaltalorServiceV2.Status.cancelling) {
                    rows.add(ServiceDetailPriceBlockModel(type, plan?.internetBackupLora, plan))
                }
            }
            ServiceType.internet_backup_sms -> {
                if (plan?.internetBackupSms?.status != GaltalorServiceV2.Status.cancelling) {
                    rows.add(ServiceDetailPriceBlockModel(type, plan?.internetBackupSms, plan))
                }
            }
            ServiceType.cvr -> {
                // The cvr overview price block is skipped when either variant is cancelling and is
                // always built from the cvr_7 entry, whichever variant is selected.
                if (plan?.cvr_7?.status != GaltalorServiceV2.Status.cancelling && plan?.cvr_30?.status != GaltalorServiceV2.Status.cancelling) {
                    rows.add(ServiceDetailPriceBlockModel(type, plan?.cvr_7, plan))
                }
            }
            ServiceType.cvr_7 -> {
                if (plan?.cvr_7?.status != GaltalorServiceV2.Status.cancelling) {
                    rows.add(ServiceDetailPriceBlockModel(type, plan?.cvr_7, plan))
                }
            }
            ServiceType.cvr_30 -> {
                if (plan?.cvr_30?.status != GaltalorServiceV2.Status.cancelling) {
                    rows.add(ServiceDetailPriceBlockModel(type, plan?.cvr_30, plan))
                }
            }
            ServiceType.hkp_maintenance -> throw NotImplementedError()
            // Each basic plan passes its own plan entry as the priced service; lorvivik_protect,
            // home_keeper and unlisted or null plan names pass null.
            ServiceType.basic -> {
                when (plan?.planName) {
                    GaltalorPlan.PlanName.axa_france_individual -> rows.add(ServiceDetailPriceBlockModel(type, plan?.axaIndividual, plan))
                    GaltalorPlan.PlanName.lorvivik_protect -> rows.add(ServiceDetailPriceBlockModel(type, null, plan))
                    GaltalorPlan.PlanName.axa_france_professional -> rows.add(ServiceDetailPriceBlockModel(type, plan?.axaProfessional, plan))
                    GaltalorPlan.PlanName.leroy_merlin -> rows.add(ServiceDetailPriceBlockModel(type, plan?.leroyMerlin, plan))
                    GaltalorPlan.PlanName.home_keeper -> rows.add(ServiceDetailPriceBlockModel(type, null, plan))
                    GaltalorPlan.PlanName.ilo -> rows.add(ServiceDetailPriceBlockModel(type, plan?.iloFrance, plan))
                    GaltalorPlan.PlanName.axa_italy -> rows.add(ServiceDetailPriceBlockModel(type, plan?.axaItaly, plan))
                    GaltalorPlan.PlanName.toon -> rows.add(ServiceDetailPriceBlockModel(type, plan?.toonNetherlands, plan))
                    else -> rows.add(ServiceDetailPriceBlockModel(type, null, plan))
                }
            }
            else -> {}
        }

        // Info blocks need the entry to exist and be explicitly not selected: a null entry gives
        // null == false, which is false, so no info row is added.
        when (type) {
            ServiceType.monitoring -> {
                if (plan?.monitoring?.selected == false) {
                    rows.add(ServiceDetailInfoBlockModel(type))
                }
            }
            ServiceType.monitoring_axa_fr -> {
                if (plan?.monitoringAxaFr?.selected == false) {
                    rows.add(ServiceDetailInfoBlockModel(type))
                }
            }
            ServiceType.on_site_intervention_and_monitoring -> {
                if (plan?.onSiteInterventionAndMonitoring?.selected == false) {
                    rows.add(ServiceDetailInfoBlockModel(type))
                }
            }
            ServiceType.internet_backup_lora -> {
                if (plan?.internetBackupLora?.selected == false) {
                    rows.add(ServiceDetailInfoBlockModel(type))
                }
            }
            ServiceType.cvr -> {
                // For cvr both variants must be present and unselected; one selected variant
                // suppresses the info row.
                if (plan?.cvr_7?.selected == false && plan?.cvr_30?.selected == false) {
                    rows.add(ServiceDetailInfoBlockModel(type))
                }
            }
            ServiceType.cvr_7 -> {
                if (plan?.cvr_7?.selected == false) {
                    rows.add(ServiceDetailInfoBlockModel(type))
                }
            }
            ServiceType.cvr_30 -> {
                if (plan?.cvr_30?.selected == false) {
                    rows.add(ServiceDetailInfoBlockModel(type))
                }
            }
            ServiceType.basic -> {
                when (plan?.planName) {
                    // Each of these plans returns early so that it skips the lorvivik_protect info
                    // row added below. That is why each branch must add its own warning blocks and
                    // emit the rows itself.
                    GaltalorPlan.PlanName.axa_france_individual -> {
                        rows.add(ServiceDetailInfoBlockModel(type, GaltalorPlan.PlanName.axa_france_individual))
                        addWarningBlocks(rows)
                        this@ServiceDetailActivityViewModel.rows.onNext(rows)
                        return
                    }
                    GaltalorPlan.PlanName.axa_france_professional -> {
                        rows.add(ServiceDetailInfoBlockModel(type, GaltalorPlan.PlanName.axa_france_professional))
                        addWarningBlocks(rows)
                        this@ServiceDetailActivityViewModel.rows.onNext(rows)
                        return
                    }
                    GaltalorPlan.PlanName.leroy_merlin -> {
                        rows.add(ServiceDetailInfoBlockModel(type, GaltalorPlan.PlanName.leroy_merlin))
                        addWarningBlocks(rows)
                        this@ServiceDetailActivityViewModel.rows.onNext(rows)
                        return
                    }
                    GaltalorPlan.PlanName.axa_italy -> {
                        rows.add(ServiceDetailInfoBlockModel(type, GaltalorPlan.PlanName.axa_italy))
                        addWarningBlocks(rows)
                        this@ServiceDetailActivityViewModel.rows.onNext(rows)
                        return
                    }
                    else -> {}
                }
                // Every other basic plan, including a null plan name, falls through to the
                // lorvivik_protect info row.
                rows.add(ServiceDetailInfoBlockModel(type, GaltalorPlan.PlanName.lorvivik_protect))
            }
            else -> {}
        }
        // Every path that did not return early ends here, so warning blocks always sit at the
        // bottom of the list.
        addWarningBlocks(rows)
        // The this@ qualifier is needed because the local val rows shadows the subject property of
        // the same name.
        this@ServiceDetailActivityViewModel.rows.onNext(rows)
    }

    /**
     * Recomputes hasLoraMaster from the current master device. With a master it chains a coverage
     * request, the first websocket message accepted by LoraTestMessagePredicate and
     * LoraTestResultMapper, which sets the block's final state; errors go to
     * LoraTestErrorConsumer. Without a master the block shows NO_MASTER at once. Nothing happens
     * when there is no current site.
     */
    fun launchTestLora() {
        AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Backup_TestConnection)
        getCurrentSite()?.also { currentSite ->
            val master = currentSite.masterDevice
            hasLoraMaster = (master is LorvivikProtectAllInOne && master.lorvivikOneType == "lorvivik_one_plus") || master is LorvivikProtectLink
            if (hasLoraMaster) {
                // Disabled before the request chain starts; the success subscriber at the end of
                // the chain sets it back to true.
                btnConfigureEnabled.set(false)
                getGaltalorApi()?.user
                        ?.performLorawanCoverage(currentSite.siteId)
                        ?.flatMap {
                            // The loading state is shown only after the coverage request
                            // succeeds, before waiting for the result.
                            blockLoraModel.init(LoraState.SUBSCRIBED_LOADING, master)
                            // The coverage response is passed on unchanged so the next step can
                            // chain the websocket wait after it.
                            Single.just(it)
                        }?.flatMap(
                                ApiRequests.chain(
                                        LorvivikProtect.getWebSocketObservable()
                                                .filter(LoraTestMessagePredicate)
                                                .firstOrError()
                                )
                        )
                        // The first LoRaWAN test message maps to SUBSCRIBED_OK or SUBSCRIBED_NOK.
                        ?.flatMap(LoraTestResultMapper(master, this))
                        ?.doOnError(LoraTestErrorConsumer(master, this))
                        ?.subscribe { _ ->
                            btnConfigureEnabled.set(true)
                        }
            } else {
                blockLoraModel.init(LoraState.NO_MASTER, master)
            }
        }
    }

    /**
     * Only forwards the current type; the screen decides what configuring means.
     */
    fun onConfigureBtnClick() {
        onConfigureBtnClick.onNext(type)

    }

    /**
     * Rereads plan from the current site, then sets the button containers in three tiers: basic or
     * included services use the override layout, an active or pending LoRa backup uses the test
     * layout, and everything else follows getServiceStatus. Finally it picks the subscribe label
     * from isSubscribed.
     */
    override fun onResume() {
        super.onResume()
        var overrideDefaultSuscribeBtn = false
        // Replaces the plan captured in init, so later calls such as onSubscribedBtnClick and
        // isSubscribed work on the refreshed plan.
        plan = getCurrentSite()?.plan
        if (type == ServiceType.basic) {
            // basic never shows the subscribe or terminate flow, so it always takes the override
            // path.
            overrideDefaultSuscribeBtn = true
        } else {
            val included = when (type) {
                ServiceType.on_site_intervention -> plan?.onSiteIntervention?.included
                ServiceType.monitoring -> plan?.monitoring?.included
                ServiceType.monitoring_axa_fr -> plan?.monitoringAxaFr?.included
                ServiceType.on_site_intervention_and_monitoring -> plan?.onSiteInterventionAndMonitoring?.included
                ServiceType.internet_backup_lora -> plan?.internetBackupLora?.included
                ServiceType.internet_backup_sms -> plan?.internetBackupSms?.included
                ServiceType.hkp_maintenance -> plan?.hkpMaintenance?.included
                // cvr takes included from the selected variant, cvr_7 first; with neither selected
                // it is false.
                ServiceType.cvr -> if (plan?.cvr_7?.selected == true) plan?.cvr_7?.included else if (plan?.cvr_30?.selected == true) plan?.cvr_30?.included else false
                ServiceType.cvr_7 -> plan?.cvr_7?.included
                ServiceType.cvr_30 -> plan?.cvr_30?.included
                else -> false
            }
            // included is nullable; only an explicit true switches to the override layout, while
            // null or false keeps the default path.
            if (included == true) {
                overrideDefaultSuscribeBtn = true
            }
        }

        // The override layout hides all three containers first. Only LoRa backup and the four
        // intervention and monitoring types then get the subscribed container without a cancel
        // button; basic, SMS, CVR and hkp_maintenance end with none visible.
        if (overrideDefaultSuscribeBtn) {
            subscribeContainerBtnVisibility.set(View.GONE)
            subscribedContainerVisibility.set(View.GONE)
            deviceIncompatibleContainerBtnVisibility.set(View.GONE)
            if (type == ServiceType.internet_backup_lora) {
                subscribedContainerVisibility.set(View.VISIBLE)
                btnCancelVisibility.set(View.GONE)
                // For included LoRa backup the configure button becomes the connection test
                // button.
                btnConfigureText.set(R.string.v2_services_backup_test_btn)
            } else {
                if (listOf(ServiceType.on_site_intervention,
                                ServiceType.monitoring_axa_fr,
                                ServiceType.monitoring,
                                ServiceType.on_site_intervention_and_monitoring).contains(type)) {
                    subscribedContainerVisibility.set(View.VISIBLE)
                    btnCancelVisibility.set(View.GONE)
                }
            }
        } else {
            // isActiveOrPending also accepts pending_delete, so a LoRa backup in that state still
            // gets the subscribed container with the test button here.
            if (type == ServiceType.internet_backup_lora && plan?.internetBackupLora.isActiveOrPending()) {
                subscribeContainerBtnVisibility.set(View.GONE)
                subscribedContainerVisibility.set(View.VISIBLE)
                deviceIncompatibleContainerBtnVisibility.set(View.GONE)
                btnCancelText.set(R.string.v2_services_terminate_btn)
                btnConfigureText.set(R.string.v2_services_backup_test_btn)
            } else {
                // Reset explicitly because an earlier onResume on this view model may have
                // switched it to the test label.
                btnConfigureText.set(R.string.v2_services_configure_btn)
                val status = getServiceStatus(type)
                when (status) {
                    // Both subscribed states hide the configure button for SMS backup only; all
                    // other types keep it visible.
                    GaltalorServiceV2.Status.active, GaltalorServiceV2.Status.subscribing, GaltalorServiceV2.Status.incomplete -> {
                        subscribeContainerBtnVisibility.set(View.GONE)
                        subscribedContainerVisibility.set(View.VISIBLE)
                        deviceIncompatibleContainerBtnVisibility.set(View.GONE)
                        btnCancelText.set(R.string.v2_services_terminate_btn)
                        if (type == ServiceType.internet_backup_sms) {
                            btnConfigureVisibility.set(View.GONE)
                        } else {
                            btnConfigureVisibility.set(View.VISIBLE)
                        }
                    }
                    GaltalorServiceV2.Status.cancelling -> {
                        subscribeContainerBtnVisibility.set(View.GONE)
                        subscribedContainerVisibility.set(View.VISIBLE)
                        deviceIncompatibleContainerBtnVisibility.set(View.GONE)
                        // This label pairs with onSubscribedBtnClick, which calls
                        // cancelUnsubscribe when the status is cancelling.
                        btnCancelText.set(R.string.v2_services_cancel_termination_btn)
                        if (type == ServiceType.internet_backup_sms) {
                            btnConfigureVisibility.set(View.GONE)
                        } else {
                            btnConfigureVisibility.set(View.VISIBLE)
                        }
                    }
                    else -> {
                        // Reached for inactive, pending_delete, null and any other status not
                        // matched above.
                        subscribedContainerVisibility.set(View.GONE)
                        // hasVideoDevices() == false is false when there is no current site, so a
                        // missing site never marks CVR as incompatible.
                        val noCamera = (type == ServiceType.cvr || type == ServiceType.cvr_7 || type == ServiceType.cvr_30)
                                && getCurrentSite()?.hasVideoDevices() == false
                        if (noCamera) {
                            subscribeContainerBtnVisibility.set(View.GONE)
                            deviceIncompatibleContainerBtnVisibility.set(View.VISIBLE)
                            deviceIncompatibleBtnText.set(R.string.v2_services_cvr_no_camera_btn)
                        } else if (type == ServiceType.internet_backup_lora && !hasLoraMaster) {
                            subscribeContainerBtnVisibility.set(View.GONE)
                            deviceIncompatibleContainerBtnVisibility.set(View.VISIBLE)
                            deviceIncompatibleBtnText.set(R.string.v2_services_backup_no_device_btn)
                        } else {
                            subscribeContainerBtnVisibility.set(View.VISIBLE)
                            deviceIncompatibleContainerBtnVisibility.set(View.GONE)
                        }
                    }
                }
            }
        }

        // A selected but inactive service gets a change label for the CVR types and a continue
        // label for the others; otherwise the plain subscribe label.
        if (isSubscribed(type)) {
            when (type) {
                ServiceType.cvr,
                ServiceType.cvr_7,
                ServiceType.cvr_30 -> btnSubscribeText.set(R.string.v2_services_change_btn)
                else -> btnSubscribeText.set(R.string.v2_services_continue_btn)
            }
        } else {
            btnSubscribeText.set(R.string.v2_services_subscribe_btn)
        }
        // Restores the subscribe button and hides its loader on every resume, whatever state they
        // were left in.
        btnSubscribeVisibility.set(View.VISIBLE)
        btnSubscribeLoaderVisibility.set(View.INVISIBLE)
    }

    /**
     * A selected but inactive service goes straight to onSubscribeBtnClick. Otherwise the current
     * cart is rebuilt, this type's field is set to a selected param and the cart is saved, and the
     * event follows only after the save succeeds. Types without a field here, such as basic and
     * the CVR types, emit directly without saving.
     */
    fun onSubscribeBtnClick() {
        if (isSubscribed(type)) {
            onSubscribeBtnClick.onNext(type)
        } else {
            // createCartService reads the plan from the current site again rather than using this
            // view model's plan field.
            val returnVar = createCartService()

            // A separate selected param for this type; it replaces whatever createCartService put
            // in the same field.
            val paramCartService = ApiParamCartService().apply { isSelected = true }
            when (type) {
                ServiceType.on_site_intervention -> {
                    returnVar.onSiteIntervention = paramCartService
                    callAddCartApi(returnVar)
                }
                ServiceType.monitoring -> {
                    returnVar.monitoring = paramCartService
                    callAddCartApi(returnVar)

                }
                ServiceType.monitoring_axa_fr -> {
                    returnVar.monitoringAxaFr = paramCartService
                    callAddCartApi(returnVar)

                }
                ServiceType.on_site_intervention_and_monitoring -> {
                    returnVar.onSiteInterventionAndMonitoring = paramCartService
                    callAddCartApi(returnVar)

                }
                ServiceType.internet_backup_sms -> {
                    returnVar.internetBackupSms = paramCartService
                    callAddCartApi(returnVar)

                }
                ServiceType.internet_backup_lora -> {
                    returnVar.internetBackupLora = paramCartService
                    callAddCartApi(returnVar)

                }
                else -> onSubscribeBtnClick.onNext(type)
            }
        }
    }

    /**
     * Handles the subscribed container's button. For cvr the concrete variant is resolved to cvr_7
     * when it is selected and to cvr_30 otherwise. The status, though, is read for this.type, so
     * for cvr it follows getServiceStatus's cvr rule.
     */
    fun onSubscribedBtnClick() {
        val type = if (this.type == ServiceType.cvr) {
            if (plan?.cvr_7?.selected == true) ServiceType.cvr_7
            else ServiceType.cvr_30
        } else this.type
        val status = getServiceStatus(this.type)
        // A cancelling service gets its termination cancelled; every other status leads to a
        // termination request routed by how many services are running.
        when (status) {
            GaltalorServiceV2.Status.cancelling -> {
                cancelUnsubscribe(type)
            }
            else -> {
                // Counts plan entries whose status is incomplete, active or subscribing. Example:
                // only monitoring active gives 1, so the last-service event is sent; monitoring
                // and cvr_7 both active give 2 and the regular termination event.
                var nbService = 0
                val acceptableStatuses = listOf(GaltalorServiceV2.Status.incomplete, GaltalorServiceV2.Status.active, GaltalorServiceV2.Status.subscribing)
                if (acceptableStatuses.contains(plan?.cvr_7?.status)) nbService++
                if (acceptableStatuses.contains(plan?.cvr_30?.status)) nbService++
                if (acceptableStatuses.contains(plan?.monitoring?.status)) nbService++
                if (acceptableStatuses.contains(plan?.onSiteIntervention?.status)) nbService++
                if (acceptableStatuses.contains(plan?.onSiteInterventionAndMonitoring?.status)) nbService++
                if (acceptableStatuses.contains(plan?.internetBackupLora?.status)) nbService++
                if (acceptableStatuses.contains(plan?.internetBackupSms?.status)) nbService++
                if (acceptableStatuses.contains(plan?.axaIndividual?.status)) nbService++
                if (acceptableStatuses.contains(plan?.axaProfessional?.status)) nbService++
                if (acceptableStatuses.contains(plan?.axaItaly?.status)) nbService++
                if (acceptableStatuses.contains(plan?.toonNetherlands?.status)) nbService++
                if (acceptableStatuses.contains(plan?.iloFrance?.status)) nbService++
                if (acceptableStatuses.contains(plan?.hkpMaintenance?.status)) nbService++
                if (nbService <= 1) {
                    // Zero also lands here, for instance when the plan is null.
                    onLastUnsubscriptionBtnClick.onNext(type)
                } else {
                    onUnsubscriptionBtnClick.onNext(type)
                }
            }
        }
    }


    /**
     * Rebuilds the current cart, then overwrites this type's field with a freshly constructed
     * param on which isSelected is not set, unlike the params createCartService fills, and saves
     * it. Types without a field emit onServiceRemovedFromCart at once without a request.
     */
    fun removeFromCart() {
        val service = createCartService()
        val paramCartService = ApiParamCartService()
        val cvrParamCartService = ApiParamCvrCartService()
        when (type) {
            ServiceType.on_site_intervention -> {
                service.onSiteIntervention = paramCartService
                callRemoveCartApi(service)

            }
            ServiceType.monitoring -> {
                service.monitoring = paramCartService
                callRemoveCartApi(service)

            }
            ServiceType.monitoring_axa_fr -> {
                service.monitoringAxaFr = paramCartService
                callRemoveCartApi(service)

            }
            ServiceType.on_site_intervention_and_monitoring -> {
                service.onSiteInterventionAndMonitoring = paramCartService
                callRemoveCartApi(service)

            }
            ServiceType.internet_backup_sms -> {
                service.internetBackupSms = paramCartService
                callRemoveCartApi(service)

            }
            ServiceType.internet_backup_lora -> {
                service.internetBackupLora = paramCartService
                callRemoveCartApi(service)

            }
            ServiceType.cvr -> {
                // For cvr both variants are overwritten with the same unset param object.
                service.cvr_7 = cvrParamCartService
                service.cvr_30 = cvrParamCartService
                callRemoveCartApi(service)
            }
            ServiceType.cvr_7 -> {
                service.cvr_7 = cvrParamCartService
                callRemoveCartApi(service)
            }
            ServiceType.cvr_30 -> {
                service.cvr_30 = cvrParamCartService
                callRemoveCartApi(service)
            }
            else -> onServiceRemovedFromCart.onNext("")
        }
    }

    /**
     * Requests termination of the service for the current site. immediate is sent as
     * immediateUnsubscribe and also chooses the success state: ResiliationOk when true,
     * ResiliationOkPostponed when false. Results arrive on the main thread on
     * onCancelUnsubscription.
     */
    fun unsubscribed(type: ServiceType, immediate: Boolean) {
        getCurrentSite()?.also { currentSite ->
            getGaltalorApi()?.service?.unsubscribeService(currentSite.siteId, type.name, GaltalorUnsubscribedServiceParam().also { it.immediateUnsubscribe = immediate })
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ApiCallback<Any>() {
                        override fun onApiSuccess(result: Any?) {
                            if (immediate) {
                                onCancelUnsubscription.onNext(State.ResiliationOk)
                            } else {
                                onCancelUnsubscription.onNext(State.ResiliationOkPostponed)
                            }
                        }

                        override fun onApiError(ex: ApiException) {
                            // As in cancelUnsubscribe, an error whose message is
                            // "error.empty.body" counts as success and emits the state matching
                            // immediate.
                            if (ex.message == "error.empty.body") {
                                if (immediate) {
                                    onCancelUnsubscription.onNext(State.ResiliationOk)
                                } else {
                                    onCancelUnsubscription.onNext(State.ResiliationOkPostponed)
                                }
                            } else {
                                onCancelUnsubscription.onNext(State.ResiliationKo)
                            }
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.GONE)
                        }
                    })
        }
    }

    /**
     * Saves the cart built by removeFromCart. Only success produces an event; errors and loading
     * changes are not reported to the screen.
     */
    private fun callRemoveCartApi(service: UpdaterApiParamCartService) {
        getCurrentSite()?.also { currentSite ->
            getGaltalorApi()?.service?.saveCartForServiceV2(currentSite.siteId, service)
                    ?.subscribeOn(AndroidSchedulers.mainThread())
                    ?.observeOn(Schedulers.newThread())
                    ?.subscribe(object : ApiCallback<Any>() {
                        override fun onApiSuccess(result: Any?) {
                            onServiceRemovedFromCart.onNext("")
                        }

                        override fun onApiError(ex: ApiException) {

                        }

                        override fun onApiLoading(isLoading: Boolean) {

                        }
                    })
        }
    }

    // true when the service is active, subscribing or pending deletion
    private fun GaltalorServiceV2?.isActiveOrPending(): Boolean {
        // A null service or null status gives false, since none of the listed statuses equals
        // null.
        return listOf(GaltalorServiceV2.Status.active, GaltalorServiceV2.Status.subscribing, GaltalorServiceV2.Status.pending_delete)
                .contains(this?.status)
    }


    /**
     * Appends at most one warning block for the type and returns the same list. The third flag of
     * ServiceDetailWarningBlockModel is true only for the no-video CVR case, the fourth only for
     * LoRa without a master, the fifth only for an incomplete on-site intervention.
     */
    private fun addWarningBlocks(rows: ArrayList<ServiceDetailBlockModel>): ArrayList<ServiceDetailBlockModel> {
        when (type) {
            // cvr_7 conditions are checked before cvr_30. Example: cvr_7 inactive on a site with
            // video devices and cvr_30 cancelling gives the cvr_30 cancelling warning.
            ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30 -> {
                val status = plan?.cvr_7?.status
                // True only when a site exists and reports no video devices; a missing site gives
                // false.
                val noVideo = getCurrentSite()?.run { !hasVideoDevices() } == true
                if (status == GaltalorServiceV2.Status.cancelling) {
                    rows.add(ServiceDetailWarningBlockModel(plan, plan?.cvr_7, false, false, false))
                } else if (status == GaltalorServiceV2.Status.inactive && noVideo) {
                    rows.add(ServiceDetailWarningBlockModel(plan, plan?.cvr_7, true, false, false))
                } else if (plan?.cvr_30?.status == GaltalorServiceV2.Status.cancelling) {
                    rows.add(ServiceDetailWarningBlockModel(plan, plan?.cvr_30, false, false, false))
                } else if (plan?.cvr_30?.status == GaltalorServiceV2.Status.inactive && noVideo) {
                    rows.add(ServiceDetailWarningBlockModel(plan, plan?.cvr_30, true, false, false))
                }
            }
            ServiceType.monitoring -> {
                val status = plan?.monitoring?.status
                when (status) {
                    GaltalorServiceV2.Status.cancelling -> {
                        rows.add(ServiceDetailWarningBlockModel(plan, plan?.monitoring, false, false, false))
                    }
                    else -> {
                    }
                }
            }
            ServiceType.internet_backup_lora -> {
                val status = plan?.internetBackupLora?.status
                when (status) {
                    GaltalorServiceV2.Status.cancelling -> {
                        rows.add(ServiceDetailWarningBlockModel(plan, plan?.internetBackupLora, false, false, false))
                    }
                    else -> {
                        // Relies on init having set hasLoraMaster before calling addWarningBlocks,
                        // which it does.
                        if (!hasLoraMaster) {
                            rows.add(ServiceDetailWarningBlockModel(plan, plan?.internetBackupLora, false, true, false))
                        }
                    }
                }
            }
            ServiceType.on_site_intervention -> {
                val status = plan?.onSiteIntervention?.status
                when (status) {
                    GaltalorServiceV2.Status.cancelling -> {
                        rows.add(ServiceDetailWarningBlockModel(plan, plan?.onSiteIntervention, false, false, false))
                    }
                    GaltalorServiceV2.Status.incomplete -> {
                        rows.add(ServiceDetailWarningBlockModel(plan, plan?.onSiteIntervention, false, false, true))
                    }
                    else -> {
                    }
                }
            }
            ServiceType.on_site_intervention_and_monitoring -> {
                val status = plan?.onSiteInterventionAndMonitoring?.status
                when (status) {
                    GaltalorServiceV2.Status.cancelling -> {
                        rows.add(ServiceDetailWarningBlockModel(plan, plan?.onSiteInterventionAndMonitoring, false, false, false))
                    }
                    else -> {
                    }
                }
            }
            else -> {}
        }
        return rows
    }


    /**
     * Saves the cart built by onSubscribeBtnClick and emits onSubscribeBtnClick only when the save
     * succeeds; a failure produces no event.
     */
    private fun callAddCartApi(service: UpdaterApiParamCartService) {
        getCurrentSite()?.also { currentSite ->
            getGaltalorApi()?.service?.saveCartForServiceV2(currentSite.siteId, service)
                    ?.subscribeOn(AndroidSchedulers.mainThread())?.observeOn(Schedulers.newThread())
                    ?.subscribe(object : ApiCallback<Any>() {
                        override fun onApiSuccess(result: Any?) {
                            onSubscribeBtnClick.onNext(type)
                        }

                        override fun onApiError(ex: ApiException) {

                        }

                        override fun onApiLoading(isLoading: Boolean) {

                        }
                    })
        }

    }

    /**
     * Rebuilds the cart from the current site's plan so existing selections are kept when one
     * service is added or removed. Only one CVR variant is included, cvr_30 taking precedence,
     * carrying that variant's cameraIds. Example: cvr_30 and monitoring selected yields cvr_30
     * with its camera ids plus monitoring.
     */
    private fun createCartService(): UpdaterApiParamCartService {
        val returnVar = UpdaterApiParamCartService()
        val site = getCurrentSite()
        // This local plan shadows the property and comes fresh from the current site, so it can
        // differ from the one captured in init.
        val plan = site?.plan
        // A single selected param instance is shared by every non-CVR field set below.
        val paramCartService = ApiParamCartService().apply { isSelected = true }
        if (plan?.cvr_30?.selected == true) {
            val paramCvrCartService = ApiParamCvrCartService().apply { isSelected = true }
            paramCvrCartService.cameraIds = plan.cvr_30?.cameraIds
            returnVar.cvr_30 = paramCvrCartService
        } else if (plan?.cvr_7?.selected == true) {
            val paramCvrCartService = ApiParamCvrCartService().apply { isSelected = true }
            paramCvrCartService.cameraIds = plan.cvr_7?.cameraIds
            returnVar.cvr_7 = paramCvrCartService
        }
        if (plan?.internetBackupSms?.selected == true) {
            returnVar.internetBackupSms = paramCartService
        }
        if (plan?.internetBackupLora?.selected == true) {
            returnVar.internetBackupLora = paramCartService
        }
        if (plan?.monitoring?.selected == true) {
            returnVar.monitoring = paramCartService
        }
        if (plan?.monitoringAxaFr?.selected == true) {
            returnVar.monitoringAxaFr = paramCartService
        }
        if (plan?.onSiteIntervention?.selected == true) {
            returnVar.onSiteIntervention = paramCartService
        }
        if (plan?.onSiteInterventionAndMonitoring?.selected == true) {
            returnVar.onSiteInterventionAndMonitoring = paramCartService
        }
        return returnVar
    }

    companion object {
        const val TAG = "ServiceDetailActivityVM"
    }
}
