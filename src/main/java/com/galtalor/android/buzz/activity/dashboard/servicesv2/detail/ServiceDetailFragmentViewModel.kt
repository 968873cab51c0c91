/*
 * Drives a service-detail screen from a ServiceType and the site's plan. It builds an ordered list
 * of row models and pushes it through fillRowsEvent. It sets the observable flags and texts the
 * layout binds for the two buttons, and turns clicks into BehaviorSubject events or into cart,
 * unsubscribe and cancel-unsubscribe API calls. init or initIlo must run first: they set the
 * lateinit type, the plan and the title, then either build the rows or request the data needed to
 * build them. The fields plan, type, buttonState, comeFromInstall and loraDeviceAvailable are
 * written by the init methods, fillList, onResume and launchTestLora, and are read by
 * updateButtons, the block builders and the click handlers.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.common.ServiceHomeUtils
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequests
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo
import com.lorvivik.protect.sdk.model.GaltalorUnsubscribedServiceParam
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.servicedetail.LoraTestFunction
import app.servicedetail.ViewCallbackDispatcher
import app.common.callbacks.SharedCallbacks

class ServiceDetailFragmentViewModel : LorvivikViewModel(TAG) {
    /**
     * Set only by init or initIlo. Reading it earlier, through trackScreen, fillList,
     * updateButtons, backPressed or a click handler, throws UninitializedPropertyAccessException.
     */
    lateinit var type: ServiceType
    @StringRes
    var title: Int? = R.string.BM_001_txt_services
    /**
     * Decides what onPrimaryBtnClick does. updateButtons writes it in most branches. The
     * internet_backup_gsm branch leaves it unchanged when a Link2Plus device is present, so in
     * that case the value from the previous call, or the SUBSCRIBE default, stays in force.
     */
    private var buttonState: ButtonState = ButtonState.SUBSCRIBE
    /**
     * Null until init or initIlo copies it from the site, and refreshed from currentSite on every
     * onResume. Every read goes through ?., so a null plan drops price, info and most warning
     * blocks instead of failing.
     */
    var plan: GaltalorPlan? = null
    /**
     * Only matters for link_over_gsm. When true, updateButtons offers TERMINATE or SUBSCRIBE with
     * a visible primary button, and addWarningBlocks skips the NO_GSM warnings for an inactive
     * service.
     */
    var comeFromInstall = false

    /**
     * Text resource of the secondary button. updateButtons switches it between terminate and
     * cancel-termination according to the service status.
     */
    val btnSecondaryText = ObservableInt(R.string.v2_services_terminate_btn)
    val isPrimaryBtnVisible = ObservableBoolean(false)
    val isSecondaryBtnVisible = ObservableBoolean(false)
    val isProgressBarVisible = ObservableBoolean(false)
    val isBtnLoaderVisible = ObservableBoolean(false)
    /**
     * Cleared when there is no plan (init, updateButtons) and while a LoRa test is being started.
     * Nothing in this class sets it back to true, apart from updateButtons when a plan exists.
     */
    val isPrimaryBtnEnabled = ObservableBoolean(true)
    /**
     * The default subscribe text stays in place whenever a branch of updateButtons does not set a
     * text, for example in the CONFIGURE state on a site that is not ILO.
     */
    val btnPrimaryText = ObservableInt(R.string.v2_services_subscribe_btn)
    /**
     * Each event is a BehaviorSubject, so a subscriber that attaches later, such as a recreated
     * view, receives the last value at once. For fillRowsEvent that value is the last row list.
     */
    val fillRowsEvent: BehaviorSubject<List<ServiceDetailBlockModel>> = BehaviorSubject.create()
    val onUnsubscriptionEvent: BehaviorSubject<State> = BehaviorSubject.create()
    /**
     * Emitted by onSecondaryBtnClick when one counted service or none is in an incomplete, active
     * or subscribing state. The payload is the resolved concrete type.
     */
    val onLastUnsubscriptionBtnClickEvent: BehaviorSubject<ServiceType> = BehaviorSubject.create()
    val onEditAddressContainerClickEvent: BehaviorSubject<Any> = BehaviorSubject.create()
    val onBackPressedEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onServiceRemovedFromCartEvent: BehaviorSubject<Any> = BehaviorSubject.create()
    val onBtnManageIloAccountClickEvent: BehaviorSubject<ManageIloAccount> = BehaviorSubject.create()
    /**
     * Carries the action chosen in the DISCOVER branch of onPrimaryBtnClick, which depends on the
     * type and on the site's subscription state.
     */
    val onDeviceIncompatibleBtnClickEvent: BehaviorSubject<DiscoverBtnAction> = BehaviorSubject.create()
    val onLinkClickEvent: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Emitted on a SUBSCRIBE click when the service already has a pending selection, or when the
     * type has no direct cart entry (for example the cvr types).
     */
    val onSubscribeBtnClickEvent: BehaviorSubject<ServiceType> = BehaviorSubject.create()
    /**
     * Only emitted in the TERMINATE state. updateButtons sets that state only for link_over_gsm
     * with status code 1 to 3 when comeFromInstall is true.
     */
    val onTerminateBtnClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Shared by the TEST and CONFIGURE states. The view tells them apart only through the type it
     * receives.
     */
    val onConfigureBtnClickEvent: BehaviorSubject<ServiceType> = BehaviorSubject.create()
    val onCancelUnsubscriptionBtnClickEvent: BehaviorSubject<ServiceType> =
        BehaviorSubject.create()
    /**
     * Carries the results of both cancelUnsubscribe (CancellingResiliation states) and
     * unsubscribed (Resiliation states), so one observer handles every termination outcome.
     */
    val onCancelUnsubscriptionEvent: BehaviorSubject<State> = BehaviorSubject.create()
    /**
     * Emitted by onSecondaryBtnClick when more than one counted service is in an incomplete,
     * active or subscribing state.
     */
    val onUnsubscriptionBtnClickEvent: BehaviorSubject<ServiceType> = BehaviorSubject.create()
    /**
     * False until fillList runs for internet_backup_lora or launchTestLora recomputes it.
     * updateButtons and addWarningBlocks read the latest value, so calling them earlier treats the
     * site as having no LoRa device.
     */
    var loraDeviceAvailable = false
    /**
     * Assigned only by fillList for internet_backup_lora. The no-master branch of launchTestLora
     * reads it, so that branch throws if fillList has not run for this type.
     */
    lateinit var blockLoraModel: ServiceDetailLoraBlockModel

    /**
     * Sends one analytics screen event chosen by type. For basic it is chosen by plan name; a null
     * plan falls into the generic basic event. Most other types attach the matching plan service,
     * or only its status. Types without a branch send nothing.
     */
    fun trackScreen() {
        when (type) {
            ServiceType.basic -> when (plan?.planName) {
                //basic
                GaltalorPlan.PlanName.axa_france_individual -> AnalyticsHub.getInstance()
                    .event(R.string.Screen_MyServices_AXA_Individual)
                GaltalorPlan.PlanName.axa_italy -> AnalyticsHub.getInstance()
                    .event(R.string.Screen_MyServices_AXA_Italy)
                GaltalorPlan.PlanName.axa_france_professional -> AnalyticsHub.getInstance()
                    .event(R.string.Screen_MyServices_AXA_Pro)
                GaltalorPlan.PlanName.leroy_merlin -> AnalyticsHub.getInstance()
                    .event(R.string.Screen_MyServices_LeroyMerlin)
                else -> AnalyticsHub.getInstance()
                    .event(R.string.Screen_MyServices_Basic)
            }
            // cvr does not read the plan. It always reports a freshly built service marked
            // inactive and not included.
            ServiceType.cvr -> {
                val svc = GaltalorServiceV2()
                svc.status = GaltalorServiceV2.Status.inactive
                svc.included = false
                AnalyticsHub.getInstance()
                    .event(R.string.Screen_MyServices_CVR, svc)
            }
            ServiceType.cvr_7 -> AnalyticsHub.getInstance()
                .event(R.string.Screen_MyServices_CVR, plan?.cvr_7)
            ServiceType.cvr_30 -> AnalyticsHub.getInstance()
                .event(R.string.Screen_MyServices_CVR, plan?.cvr_30)
            ServiceType.on_site_intervention -> AnalyticsHub.getInstance()
                .event(R.string.Screen_MyServices_OnSiteIntervention, plan?.onSiteIntervention)
            ServiceType.monitoring_axa_fr -> AnalyticsHub.getInstance()
                .event(R.string.Screen_MyServices_ProMonitoring, plan?.monitoringAxaFr?.status)
            ServiceType.monitoring -> AnalyticsHub.getInstance()
                .event(R.string.Screen_MyServices_ProMonitoring, plan?.monitoring?.status)
            ServiceType.on_site_intervention_and_monitoring -> AnalyticsHub.getInstance()
                .event(R.string.Screen_MyServices_OnSiteProMonitoring, plan?.onSiteInterventionAndMonitoring?.status)
            // The three backup types share one screen resource. The trailing string tells the
            // channels apart.
            ServiceType.internet_backup_lora -> AnalyticsHub.getInstance()
                .event(R.string.Screen_MyServices_Backup, plan?.internetBackupLora, "lora")
            ServiceType.internet_backup_sms -> AnalyticsHub.getInstance()
                .event(R.string.Screen_MyServices_Backup, plan?.internetBackupSms, "sms")
            ServiceType.link_over_gsm -> AnalyticsHub.getInstance()
                .event(R.string.Screen_LinkAdv_GSMService, plan?.linkOverGsm)
            ServiceType.internet_backup_gsm -> AnalyticsHub
                .getInstance()
                .event(R.string.Screen_MyServices_Backup, plan?.internetBackupGsm, "gsm")
            // The ILO event carries the bundle type computed from the plan's iloFrance service and
            // the current site, not the service itself.
            ServiceType.ilo_france -> AnalyticsHub
                .getInstance()
                .event(
                    R.string.Screen_MyServices_Ilo,
                    ServiceHomeUtils.getBundleTypeForIloService(plan?.iloFrance, currentSite))
            else -> {
            }
        }
    }

    /**
     * Saves a cart, built by buildCartService plus one forced entry, for the current site. Nothing
     * is sent when there is no site, no API or no service object. CallAddCartApiCallback, which
     * holds this ViewModel, handles the response.
     */
    private fun callAddCartApi(updaterApiParamCartService: UpdaterApiParamCartService) {
        currentSite?.let { selectedSite ->
            getGaltalorApi()?.let { galtalorApi ->
                galtalorApi.service?.let {
                    // The same saveCartForServiceV2 endpoint serves both adding and removing. Only
                    // the payload's isSelected flags and the callback class differ.
                    it.saveCartForServiceV2(selectedSite.siteId, updaterApiParamCartService)
                        ?.subscribeOn(AndroidSchedulers.mainThread())
                        ?.observeOn(Schedulers.newThread())
                        ?.subscribe(CallAddCartApiCallback(this))
                }
            }
        }
    }

    /**
     * Emits true when the viewed service is selected but not yet subscribed (see
     * hasPendingChange), so the view can react to leaving with an unconfirmed choice.
     */
    fun backPressed() = onBackPressedEvent.onNext(hasPendingChange(type))

    /**
     * Counterpart of callAddCartApi for payloads built by removeFromCart. It is a no-op without a
     * site or API, and CallRemoveCartApiCallback handles the response.
     */
    private fun callRemoveCartApi(updaterApiParamCartService: UpdaterApiParamCartService) {
        currentSite?.let { selectedSite ->
            getGaltalorApi()?.let { galtalorApi ->
                galtalorApi.service.let {
                    it?.saveCartForServiceV2(selectedSite.siteId, updaterApiParamCartService)
                        ?.subscribeOn(AndroidSchedulers.mainThread())
                        ?.observeOn(Schedulers.newThread())
                        ?.subscribe(CallRemoveCartApiCallback(this))
                }
            }
        }
    }

    /**
     * Logs the cancel-termination click, then asks the backend to cancel the pending termination
     * of the given service, identified by type.name. The outcome reaches the view only through
     * onCancelUnsubscriptionEvent. Without a site or API nothing is sent and no event is emitted.
     */
    fun cancelUnsubscribe(type: ServiceType) {
        AnalyticsHub.getInstance()
            .event(R.string.Btn_MyServices_CancelTermination, type)
        currentSite?.let { selectedSite ->
            getGaltalorApi()?.let {
                val apiService = it.service
                apiService?.cancelUnsubscribeService(selectedSite.siteId, type.name)
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ApiCallback<Any>() {
                        override fun onApiError(throwable: ApiException) {
                            // An ApiException whose message is exactly "error.empty.body"
                            // (compared case-sensitively, since ignoreCase is false) counts as
                            // success. Any other message, including a null one, yields
                            // CancellingResiliationKo.
                            if (throwable.message.equals("error.empty.body", false)) {
                                onCancelUnsubscriptionEvent.onNext(State.CancellingResiliationOk)
                            } else {
                                onCancelUnsubscriptionEvent.onNext(State.CancellingResiliationKo)
                            }
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            // The progress bar follows the request's loading flag for the whole
                            // call.
                            isProgressBarVisible.set(isLoading)
                        }

                        override fun onApiSuccess(response: Any?) {
                            onCancelUnsubscriptionEvent.onNext(State.CancellingResiliationOk)
                        }
                    })
            }
        }
    }

    /**
     * Builds the ILO screen from the detail response, in this order: header, included-equipment
     * rows, additional-equipment rows, title, a price block or a warning block, an info row and
     * the manage link. Unlike fillList it does not call addWarningBlocks unconditionally; a
     * warning is added only when the price is missing.
     */
    fun configureIlo(serviceIlo: GaltalorServiceV2Ilo) {
        val listBlock = ArrayList<ServiceDetailBlockModel>()

        // UI - HEADER
        val header = ServiceDetailHeaderBlockModel()
        // When plan is null the header still gets a fixed fallback plan name, so it never receives
        // a null value.
        header.init(
            type, plan?.planName ?: GaltalorPlan.PlanName.axa_france_individual,
            ServiceHomeUtils.getBundleTypeForIloService(plan?.iloFrance, currentSite))
        listBlock.add(header)


        // UI - ILO INCLUDED PRODUCTS
        val products = serviceIlo.includedEquipment
        // Each row learns whether it is first or last in its group. With three products, rows 0
        // and 2 get true; a single product is both first and last. An empty list adds no rows.
        for (i in products.indices) {
            val block = ServiceDetailIloEquipmentBlockModel()
            block.init(
                products[i],
                i == 0,
                i == products.size - 1)
            listBlock.add(block)
        }

        // UI - ILO ADDITIONAL PRODUCTS
        val additionalEquipments = serviceIlo.additionalEquipment
        for (i in additionalEquipments.indices) {
            val block = ServiceDetailIloEquipmentBlockModel()
            // Additional equipment forms its own group, with first and last counted again from
            // zero.
            block.init(additionalEquipments[i], i == 0,
                i == additionalEquipments.size - 1
            )
            listBlock.add(block)
        }

        // UI - SERVICE TITLE
        val serviceTitle = ServiceDetailSimpleBlockModel()
        serviceTitle.init(ServiceType.ilo_france)
        listBlock.add(serviceTitle)

        // UI - PRICES
        plan?.iloFrance?.bundlePrice?.let {
            addPriceBlocks(listBlock)
        } ?: addWarningBlocks(listBlock)

        // UI - INFO
        val block = ServiceDetailInfoBlockModel()
        // An empty string stands in when the plan has no term end date.
        block.init(ServiceType.ilo_france, null, plan?.currentTermEndAt ?: "")
        listBlock.add(block)

        // UI - MANAGE ILO
        listBlock.add(
            ServiceDetailIloLinkBlockModel(this, serviceIlo.status == GaltalorServiceV2.Status.cancelling).also { it.init() })

        fillRowsEvent.onNext(listBlock)
    }

    /**
     * Appends at most one price block and returns the same list for chaining. basic always adds
     * one, using the plan service that matches the plan name, or null. Most service types add one
     * unless that service is cancelling. ilo_france needs a bundle price. Types without a branch
     * add nothing. Example: cvr_30 cancelling gives no price row, and addWarningBlocks adds the
     * cancelling warning in its place.
     */
    fun addPriceBlocks(listBlock: ArrayList<ServiceDetailBlockModel>): ArrayList<ServiceDetailBlockModel> {
        val block = ServiceDetailPriceBlockModel()
        when (type) {
            ServiceType.basic -> {
                when (plan?.planName) {
                    GaltalorPlan.PlanName.axa_france_individual -> {
                        block.init(type, plan?.axaIndividual, plan)
                        listBlock.add(block)
                    }
                    GaltalorPlan.PlanName.axa_france_professional -> {
                        block.init(type, plan?.axaProfessional, plan)
                        listBlock.add(block)
                    }
                    GaltalorPlan.PlanName.leroy_merlin -> {
                        block.init(type, plan?.leroyMerlin, plan)
                        listBlock.add(block)
                    }
                    GaltalorPlan.PlanName.ilo -> {
                        block.init(type, plan?.iloFrance, plan)
                        listBlock.add(block)
                    }
                    GaltalorPlan.PlanName.axa_italy -> {
                        block.init(type, plan?.axaItaly, plan)
                        listBlock.add(block)
                    }
                    GaltalorPlan.PlanName.toon -> {
                        block.init(type, plan?.toonNetherlands, plan)
                        listBlock.add(block)
                    }
                    else -> {
                        block.init(type, null, plan)
                        listBlock.add(block)
                    }
                }
            }
            ServiceType.cvr -> {
                // The combined cvr row is skipped if either variant is cancelling. When it is
                // shown, it is always built from cvr_7.
                if (listOf(plan?.cvr_7, plan?.cvr_30).none { it?.status == GaltalorServiceV2.Status.cancelling }) {
                    block.init(type, plan?.cvr_7, plan)
                    listBlock.add(block)
                }
            }
            ServiceType.cvr_7 -> {
                // A missing service has a null status, which is not cancelling, so a block with a
                // null service is still added. The same holds for every branch below.
                if (plan?.cvr_7?.status != GaltalorServiceV2.Status.cancelling) {
                    block.init(type, plan?.cvr_7, plan)
                    listBlock.add(block)
                }
            }
            ServiceType.cvr_30 -> {
                if (plan?.cvr_30?.status != GaltalorServiceV2.Status.cancelling) {
                    block.init(type, plan?.cvr_30, plan)
                    listBlock.add(block)
                }
            }
            ServiceType.on_site_intervention -> {
                if (plan?.onSiteIntervention?.status != GaltalorServiceV2.Status.cancelling) {
                    block.init(type, plan?.onSiteIntervention, plan)
                    listBlock.add(block)
                }
            }
            ServiceType.monitoring -> {
                if (plan?.monitoring?.status != GaltalorServiceV2.Status.cancelling) {
                    block.init(type, plan?.monitoring, plan)
                    listBlock.add(block)
                }
            }
            ServiceType.monitoring_axa_fr -> {
                if (plan?.monitoringAxaFr?.status != GaltalorServiceV2.Status.cancelling) {
                    block.init(type, plan?.monitoringAxaFr, plan)
                    listBlock.add(block)
                }
            }
            ServiceType.on_site_intervention_and_monitoring -> {
                if (plan?.onSiteInterventionAndMonitoring?.status != GaltalorServiceV2.Status.cancelling) {
                    block.init(type, plan?.onSiteInterventionAndMonitoring, plan)
                    listBlock.add(block)
                }
            }
            ServiceType.internet_backup_lora -> {
                if (plan?.internetBackupLora?.status != GaltalorServiceV2.Status.cancelling) {
                    block.init(type, plan?.internetBackupLora, plan)
                    listBlock.add(block)
                }
            }
            ServiceType.internet_backup_sms -> {
                if (plan?.internetBackupSms?.status != GaltalorServiceV2.Status.cancelling) {
                    block.init(type, plan?.internetBackupSms, plan)
                    listBlock.add(block)
                }
            }
            ServiceType.link_over_gsm -> {
                if (plan?.linkOverGsm?.status != GaltalorServiceV2.Status.cancelling) {
                    block.init(type, plan?.linkOverGsm, plan)
                    listBlock.add(block)
                }
            }
            ServiceType.internet_backup_gsm -> {
                if (plan?.internetBackupGsm?.status != GaltalorServiceV2.Status.cancelling) {
                    block.init(type, plan?.internetBackupGsm, plan)
                    listBlock.add(block)
                }
            }
            ServiceType.ilo_france -> {
                // Only the presence of bundlePrice is checked here. The cancelling status of the
                // ILO service does not matter.
                plan?.iloFrance?.bundlePrice?.let {
                    block.init(type, plan?.iloFrance, plan)
                    listBlock.add(block)
                }
            }
            else -> {
            }
        }
        return listBlock
    }

    /**
     * Appends at most one warning block: each branch adds once and then returns or ends. In most
     * branches a cancelling service comes first, and is skipped under ILO branding. Then come
     * checks for missing hardware or configuration. cvr_30 cancelling and link_over_gsm cancelling
     * are checked regardless of branding.
     */
    private fun addWarningBlocks(listBlock: ArrayList<ServiceDetailBlockModel>): ArrayList<ServiceDetailBlockModel> {
        val block = ServiceDetailWarningBlockModel()
        when (type) {
            // All three cvr types share these checks, in order: cvr_7 cancelling, cvr_7 inactive
            // on a site without video devices, cvr_30 cancelling, cvr_30 inactive without video.
            // Example: cvr_7 inactive on a site with a camera and cvr_30 cancelling gives the
            // cvr_30 cancelling warning.
            ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30 -> {
                if (plan?.cvr_7?.status == GaltalorServiceV2.Status.cancelling && !ApplicationConfig.isIloBranding()) {
                    block.init(plan, plan?.cvr_7)
                    listBlock.add(block)
                    return listBlock
                }

                if (plan?.cvr_7?.status == GaltalorServiceV2.Status.inactive) {
                    // With no site the chain yields null and no NO_CAMERA warning is added.
                    currentSite?.takeIf {
                        !it.hasVideoDevices()
                    }?.let {
                        block.init(plan, plan?.cvr_7, ServiceDetailWarningBlockModel.WarningType.NO_CAMERA)
                        listBlock.add(block)
                        return listBlock
                    }
                }

                if (plan?.cvr_30?.status == GaltalorServiceV2.Status.cancelling) {
                    block.init(plan, plan?.cvr_30)
                    listBlock.add(block)
                    return listBlock
                }

                if (plan?.cvr_30?.status == GaltalorServiceV2.Status.inactive) {
                    currentSite?.takeIf {
                        !it.hasVideoDevices()
                    }?.let {
                        block.init(plan, plan?.cvr_30, ServiceDetailWarningBlockModel.WarningType.NO_CAMERA)
                        listBlock.add(block)
                    }
                }
            }
            ServiceType.on_site_intervention -> {
                if (plan?.onSiteIntervention?.status == GaltalorServiceV2.Status.cancelling && !ApplicationConfig.isIloBranding()) {
                    block.init(plan, plan?.onSiteIntervention)
                    listBlock.add(block)
                    return listBlock
                }
                // A subscription that still needs setup gets CONFIGURATION_NEEDED instead of a
                // cancelling warning.
                if (plan?.onSiteIntervention?.status == GaltalorServiceV2.Status.incomplete) {
                    block.init(plan, plan?.onSiteIntervention, ServiceDetailWarningBlockModel.WarningType.CONFIGURATION_NEEDED)
                    listBlock.add(block)
                }
            }
            // Only a termination notice applies here, and it is the last check, so no early return
            // is needed.
            ServiceType.monitoring -> {
                if (plan?.monitoring?.status == GaltalorServiceV2.Status.cancelling && !ApplicationConfig.isIloBranding()) {
                    block.init(plan, plan?.monitoring)
                    listBlock.add(block)
                }
            }
            ServiceType.on_site_intervention_and_monitoring -> {
                if (plan?.onSiteInterventionAndMonitoring?.status ==
                    GaltalorServiceV2.Status.cancelling && !ApplicationConfig.isIloBranding()
                ) {
                    block.init(plan, plan?.onSiteInterventionAndMonitoring)
                    listBlock.add(block)
                }
            }
            ServiceType.internet_backup_lora -> {
                if (plan?.internetBackupLora?.status == GaltalorServiceV2.Status.cancelling && !ApplicationConfig.isIloBranding()) {
                    block.init(plan, plan?.internetBackupLora)
                    listBlock.add(block)
                    return listBlock
                }
                // Depends on loraDeviceAvailable having been computed by fillList just before;
                // when it is false the NO_DEVICE warning is shown whatever the status.
                if (!loraDeviceAvailable) {
                    block.init(plan, plan?.internetBackupLora, ServiceDetailWarningBlockModel.WarningType.NO_DEVICE)
                    listBlock.add(block)
                }
            }
            ServiceType.link_over_gsm -> {
                if (plan?.linkOverGsm?.status == GaltalorServiceV2.Status.cancelling) {
                    block.init(plan, plan?.linkOverGsm)
                    listBlock.add(block)
                    return listBlock
                }

                // Only inactive services outside the install flow are checked. A master that is
                // not a Link2Plus, or no site at all, gives NO_GSM. A Link2Plus without full GSM
                // gives NO_GSM_SUBSCRIPTION. A full-GSM Link2Plus gives no warning.
                if (!comeFromInstall &&
                    plan?.linkOverGsm?.status == GaltalorServiceV2.Status.inactive) {
                    // The safe cast turns any other master type into null, so it is treated the
                    // same as having no master.
                    val device = currentSite?.let { it.masterDevice as? LorvivikProtectLink2Plus }
                    if (device == null) {
                        block.init(plan, plan?.linkOverGsm, ServiceDetailWarningBlockModel.WarningType.NO_GSM)
                        listBlock.add(block)
                    } else if (!device.isFullGsm) {
                        block.init(plan, plan?.linkOverGsm, ServiceDetailWarningBlockModel.WarningType.NO_GSM_SUBSCRIPTION)
                        listBlock.add(block)
                    }
                }
            }
            ServiceType.internet_backup_gsm -> {
                val masterDevice = currentSite?.masterDevice
                if (plan?.internetBackupGsm?.status == GaltalorServiceV2.Status.cancelling && !ApplicationConfig.isIloBranding()) {
                    block.init(plan, plan?.internetBackupGsm)
                    listBlock.add(block)
                    return listBlock
                }

                // Unlike link_over_gsm, a null master adds no warning here. Only a master of
                // another device type gives NO_GSM.
                if (masterDevice != null && masterDevice !is LorvivikProtectLink2Plus) {
                    block.init(plan, plan?.internetBackupGsm, ServiceDetailWarningBlockModel.WarningType.NO_GSM)
                    listBlock.add(block)
                }
            }
            ServiceType.ilo_france -> {
                // The warning depends only on a missing bundle price.
                if (plan?.iloFrance?.bundlePrice == null) {
                    block.init(plan, plan?.iloFrance, ServiceDetailWarningBlockModel.WarningType.ILO_EMPTY_BUNDLE_PRICE)
                    listBlock.add(block)
                }
            }
            else -> {
            }
        }
        return listBlock
    }

    /**
     * Maps a type to the status of its plan service. It returns null when plan or service is
     * missing. cvr resolves to the selected variant, cvr_7 first, and to inactive when neither is
     * selected. Any type without a branch, such as basic or ilo_france, reports active.
     */
    private fun getServiceStatus(type: ServiceType): GaltalorServiceV2.Status? {
        return when (type) {
            ServiceType.hkp_maintenance -> plan?.hkpMaintenance?.status
            ServiceType.cvr -> when {
                plan?.cvr_7?.selected == true -> plan?.cvr_7?.status
                plan?.cvr_30?.selected == true -> plan?.cvr_30?.status
                else -> GaltalorServiceV2.Status.inactive
            }
            ServiceType.cvr_7 -> plan?.cvr_7?.status
            ServiceType.cvr_30 -> plan?.cvr_30?.status
            ServiceType.on_site_intervention -> plan?.onSiteIntervention?.status
            ServiceType.monitoring -> plan?.monitoring?.status
            ServiceType.monitoring_axa_fr -> plan?.monitoringAxaFr?.status
            ServiceType.on_site_intervention_and_monitoring -> plan?.onSiteInterventionAndMonitoring?.status
            ServiceType.internet_backup_lora -> plan?.internetBackupLora?.status
            ServiceType.internet_backup_sms -> plan?.internetBackupSms?.status
            ServiceType.link_over_gsm -> plan?.linkOverGsm?.status
            ServiceType.internet_backup_gsm -> plan?.internetBackupGsm?.status
            else -> GaltalorServiceV2.Status.active
        }
    }

    /**
     * Builds and emits the rows for every non-ILO type: header, a fixed number of description
     * rows, optional link and LoRa rows, price, info, and finally a warning. The list is emitted
     * synchronously. The LoRa requests started here only complete later, in their own callbacks.
     */
    fun fillList() {
        val listBlock = ArrayList<ServiceDetailBlockModel>()
        // UI - HEADER
        val header = ServiceDetailHeaderBlockModel()
        header.init(
            type,
            plan?.planName ?: GaltalorPlan.PlanName.axa_france_individual,
            ServiceHomeUtils.getBundleTypeForIloService(plan?.iloFrance, currentSite))
        listBlock.add(header)
        // Description row counts: basic has 4 or 2 depending on the plan name, cvr and
        // on_site_intervention_and_monitoring have 3, toon has 5, ilo_france has one title row,
        // and the other listed types have 2. The 1-based index selects each row's content.
        when (type) {
            ServiceType.basic -> when (plan?.planName) {
                //basic
                GaltalorPlan.PlanName.axa_france_individual -> for (i in 1..4) {
                    val block = ServiceDetailSimpleBlockModel()
                    block.init(
                        type,
                        i, GaltalorPlan.PlanName.axa_france_individual
                    )
                    listBlock.add(block)
                }
                GaltalorPlan.PlanName.lorvivik_protect -> for (i in 1..2) {
                    val block = ServiceDetailSimpleBlockModel()
                    block.init(
                        type,
                        i, GaltalorPlan.PlanName.lorvivik_protect
                    )
                    listBlock.add(block)
                }
                GaltalorPlan.PlanName.axa_france_professional -> for (i in 1..4) {
                    val block = ServiceDetailSimpleBlockModel()
                    block.init(
                        type,
                        i, GaltalorPlan.PlanName.axa_france_professional
                    )
                    listBlock.add(block)
                }
                GaltalorPlan.PlanName.leroy_merlin -> for (i in 1..2) {
                    val block = ServiceDetailSimpleBlockModel()
                    block.init(
                        type,
                        i, GaltalorPlan.PlanName.leroy_merlin
                    )
                    listBlock.add(block)
                }
                GaltalorPlan.PlanName.home_keeper -> for (i in 1..2) {
                    val block = ServiceDetailSimpleBlockModel()
                    block.init(
                        type,
                        i, GaltalorPlan.PlanName.home_keeper
                    )
                    listBlock.add(block)
                }
                GaltalorPlan.PlanName.axa_italy -> for (i in 1..2) {
                    val block = ServiceDetailSimpleBlockModel()
                    block.init(type, i, GaltalorPlan.PlanName.axa_italy)
                    listBlock.add(block)
                }
                else -> {
                }
            }
            ServiceType.cvr, ServiceType.on_site_intervention_and_monitoring -> {
                for (i in 1..3) {
                    val block = ServiceDetailSimpleBlockModel()
                    block.init(type, i)
                    listBlock.add(block)
                }
            }
            ServiceType.cvr_7, ServiceType.cvr_30 -> {
                for (i in 1..2) {
                    val block = ServiceDetailSimpleBlockModel()
                    block.init(type, i)
                    listBlock.add(block)
                }
            }
            ServiceType.on_site_intervention,
            ServiceType.monitoring,
            ServiceType.monitoring_axa_fr,
            ServiceType.internet_backup_lora,
            ServiceType.internet_backup_sms,
            ServiceType.link_over_gsm,
            ServiceType.internet_backup_gsm -> {
                for (i in 1..2) {
                    val block = ServiceDetailSimpleBlockModel()
                    block.init(type, i)
                    listBlock.add(block)
                }
            }
            ServiceType.toon -> {
                for (i in 1..5) {
                    val block = ServiceDetailSimpleBlockModel()
                    // Toon rows receive whether the site subscription is active. A null site
                    // counts as inactive.
                    block.init(type, i, null, currentSite?.isSubscriptionActive() == true)
                    listBlock.add(block)
                }
            }
            ServiceType.ilo_france -> {

                val serviceTitle = ServiceDetailSimpleBlockModel()
                serviceTitle.init(type, 1, GaltalorPlan.PlanName.ilo)
                listBlock.add(serviceTitle)
            }
            else -> {
            }
        }

        // Only the GSM backup screen gets this extra link row, placed before the price.
        if (type == ServiceType.internet_backup_gsm) {
            listBlock.add(
                ServiceDetailLinkBlockModel(
                    this,
                    R.string.services_linkAdvanced_backup_gsm_description_link_ttl,
                    R.string.services_linkAdvanced_backup_gsm_description_link
                ).apply { init() }
            )
        }

        if (type == ServiceType.internet_backup_lora) {
            val masterDevice: LorvivikProtectDevice? = currentSite?.masterDevice
            // true only for an all-in-one whose lorvivikOneType is "lorvivik_one_plus", or for any
            // LorvivikProtectLink master. Any other all-in-one gives false without the Link check. A
            // null master gives false. Computed here because addWarningBlocks and updateButtons
            // read it later.
            loraDeviceAvailable =
                masterDevice?.let { master ->
                    (master as? LorvivikProtectAllInOne)?.let {
                        it.lorvivikOneType == "lorvivik_one_plus"
                    } ?: (master is LorvivikProtectLink)
                } ?: false
            // The LoRa block is created with the master device, possibly null, and stored so that
            // launchTestLora can update it later.
            blockLoraModel = ServiceDetailLoraBlockModel(this, masterDevice)
            listBlock.add(blockLoraModel)
            // Subscribed means active, subscribing or pending_delete. Those fetch the site's
            // devices for FillLoraBlockCallback; any other status runs a LoRaWAN coverage check
            // for FillLoraTestResultCallback. With no site, API or user object, no request is
            // made.
            if (isSubscribedStatus(plan?.internetBackupLora)) {
                currentSite?.let { site ->
                    getGaltalorApi()?.let { galtalorApi ->
                        galtalorApi.user?.let {
                            it.siteDevices(site.siteId)
                                ?.subscribe(FillLoraBlockCallback(site, this))
                        }
                    }
                }
            } else currentSite?.siteId?.let { siteId ->
                getGaltalorApi()?.let { galtalorApi ->
                    galtalorApi.user?.let {
                        it.checkLorawanCoverage(siteId)
                            ?.subscribe(FillLoraTestResultCallback(this))
                    }
                }
            }
        }


        // UI - PRICES
        addPriceBlocks(listBlock)

        // UI -  INFO
        val block = ServiceDetailInfoBlockModel()
        // A selected == false test is false when plan or service is null, so missing services get
        // no info row. cvr needs both variants present and unselected. internet_backup_gsm and
        // ilo_france always get one; on_site_intervention, internet_backup_sms and toon never do.
        when (type) {
            ServiceType.basic -> {
                block.init(type, plan?.planName)
                listBlock.add(block)
            }
            ServiceType.cvr -> {
                if (plan?.cvr_7?.selected == false && plan?.cvr_30?.selected == false) {
                    block.init(type)
                    listBlock.add(block)
                }
            }
            ServiceType.cvr_7 -> {
                if (plan?.cvr_7?.selected == false) {
                    block.init(type)
                    listBlock.add(block)
                }
            }
            ServiceType.cvr_30 -> {
                if (plan?.cvr_30?.selected == false) {
                    block.init(type)
                    listBlock.add(block)
                }
            }
            ServiceType.monitoring -> {
                if (plan?.monitoring?.selected == false) {
                    block.init(type)
                    listBlock.add(block)
                }
            }
            ServiceType.monitoring_axa_fr -> {
                if (plan?.monitoringAxaFr?.selected == false) {
                    block.init(type)
                    listBlock.add(block)
                }
            }
            ServiceType.on_site_intervention_and_monitoring -> {
                if (plan?.onSiteInterventionAndMonitoring?.selected == false) {
                    block.init(type)
                    listBlock.add(block)
                }
            }
            ServiceType.internet_backup_lora -> {
                if (plan?.internetBackupLora?.selected == false) {
                    block.init(type)
                    listBlock.add(block)
                }
            }
            ServiceType.link_over_gsm -> {
                if (plan?.linkOverGsm?.selected == false) {
                    block.init(type)
                    listBlock.add(block)
                }
            }
            ServiceType.internet_backup_gsm,
            ServiceType.ilo_france -> {
                block.init(type)
                listBlock.add(block)
            }
            else -> {
            }
        }

        // The warning always comes last, after price and info. Every branch of addWarningBlocks
        // reads plan and the site again at this point.
        addWarningBlocks(listBlock)
        fillRowsEvent.onNext(listBlock)
    }

    /**
     * Sets buttonState and the button observables from type, plan, site and comeFromInstall, then
     * relabels a SUBSCRIBE state as change, continue or subscribe. It is called from onResume, not
     * from init, so the buttons reflect the plan as it is on resume.
     */
    fun updateButtons() {
        isPrimaryBtnEnabled.set(plan != null)
        // basic plans and services already included in the plan get no subscription buttons
        if (type == ServiceType.basic || (when (type) {
                ServiceType.hkp_maintenance -> plan?.hkpMaintenance?.included
                ServiceType.cvr -> {
                    when {
                        plan?.cvr_7?.selected == true -> plan?.cvr_7?.included
                        plan?.cvr_30?.selected == true -> plan?.cvr_30?.included
                        else -> false
                    }
                }
                ServiceType.cvr_7 -> plan?.cvr_7?.included
                ServiceType.cvr_30 -> plan?.cvr_30?.included
                ServiceType.on_site_intervention -> plan?.onSiteIntervention?.included
                ServiceType.monitoring -> plan?.monitoring?.included
                ServiceType.monitoring_axa_fr -> plan?.monitoringAxaFr?.included
                ServiceType.on_site_intervention_and_monitoring -> plan?.onSiteInterventionAndMonitoring?.included
                ServiceType.internet_backup_lora -> plan?.internetBackupLora?.included
                ServiceType.internet_backup_sms -> plan?.internetBackupSms?.included
                ServiceType.link_over_gsm -> plan?.linkOverGsm?.included
                ServiceType.internet_backup_gsm -> plan?.internetBackupGsm?.included
                else -> false
            } == true
                    && type != ServiceType.internet_backup_gsm)
        ) {
            buttonState = ButtonState.NONE
            isPrimaryBtnVisible.set(false)
            isSecondaryBtnVisible.set(false)
            // An included LoRa backup still offers the connection test as its only button.
            if (type == ServiceType.internet_backup_lora) {
                buttonState = ButtonState.TEST
                isPrimaryBtnVisible.set(true)
                btnPrimaryText.set(R.string.v2_services_backup_test_btn)

            } else if (listOf(
                    ServiceType.on_site_intervention, ServiceType.monitoring_axa_fr,
                    ServiceType.monitoring, ServiceType.on_site_intervention_and_monitoring)
                    .contains(type)) {
                // Included intervention and monitoring services offer a configure action. The
                // configure label is set only on ILO sites; elsewhere the primary text keeps its
                // previous value.
                buttonState = ButtonState.CONFIGURE
                if (currentSite?.isIlo() == true) {
                    btnPrimaryText.set(R.string.v2_services_configure_btn)
                }
                isPrimaryBtnVisible.set(true)
            }
        } else {

            if (type == ServiceType.link_over_gsm) {
                @Suppress("LiftReturnOrAssignment")
                when (statusCode(getServiceStatus(type))) {
                    1, 2, 3 -> {
                        if (comeFromInstall) {
                            buttonState = ButtonState.TERMINATE
                            btnPrimaryText.set(R.string.v2_services_continue_btn)
                            isPrimaryBtnVisible.set(true)
                            isSecondaryBtnVisible.set(false)
                        } else {
                            buttonState = ButtonState.CONFIGURE
                            btnSecondaryText.set(R.string.v2_services_terminate_btn)
                            isSecondaryBtnVisible.set(true)
                            isPrimaryBtnVisible.set(false)
                        }
                    }
                    4 -> {
                        buttonState = ButtonState.CONFIGURE
                        isPrimaryBtnVisible.set(false)
                        btnSecondaryText.set(R.string.v2_services_cancel_termination_btn)
                        isSecondaryBtnVisible.set(true)
                    }
                    else -> {
                        isSecondaryBtnVisible.set(false)
                        // When hasDevice finds a Link2Plus but the master is not a full-GSM
                        // Link2Plus, the state is SUBSCRIBE while the primary stays hidden, unless
                        // comeFromInstall is true.
                        if (comeFromInstall || currentSite?.hasDevice(LorvivikProtectLink2Plus::class.java) == true) {
                            buttonState = ButtonState.SUBSCRIBE
                            btnPrimaryText.set(R.string.v2_services_subscribe_btn)
                            isPrimaryBtnVisible.set(comeFromInstall || (currentSite?.masterDevice as? LorvivikProtectLink2Plus)?.isFullGsm == true)
                        } else {
                            buttonState = ButtonState.DISCOVER
                            btnPrimaryText.set(R.string.v2_services_No_link_over_gsm_discover_btn)
                            isPrimaryBtnVisible.set(true)
                        }
                    }
                }
            } else if (type == ServiceType.internet_backup_gsm) {
                isSecondaryBtnVisible.set(false)
                // A null site also counts as lacking the device. With a Link2Plus present, neither
                // buttonState nor the primary's visibility is changed here.
                if (currentSite?.hasDevice(LorvivikProtectLink2Plus::class.java) != true) {
                    buttonState = ButtonState.DISCOVER
                    btnPrimaryText.set(R.string.services_linkAdvanced_backup_gsm_discovery_btn)
                    isPrimaryBtnVisible.set(true)
                }
            } else if (type == ServiceType.toon) {
                buttonState = ButtonState.DISCOVER
                btnPrimaryText.set(R.string.v2_services_cvr_no_camera_btn)
                isPrimaryBtnVisible.set(true)
                isSecondaryBtnVisible.set(false)
                // The resource-helper texts override the discover label only when they are
                // non-null. A null site takes the inactive text.
                if (currentSite?.isSubscriptionActive() == true) {
                    ResourcesHelper().getCvrOnRedirectionButtonToon()?.let {
                        btnPrimaryText.set(it)
                    }
                } else {
                    ResourcesHelper().getCvrOffRedirectionButtonToon()?.let {
                        btnPrimaryText.set(it)
                    }
                }
            } else if (type == ServiceType.ilo_france) {
                buttonState = ButtonState.NONE
                isPrimaryBtnVisible.set(false)
                isSecondaryBtnVisible.set(false)
            } else if (type == ServiceType.internet_backup_lora && isSubscribedStatus(plan?.internetBackupLora)) {
                buttonState = ButtonState.TEST
                isPrimaryBtnVisible.set(true)
                isSecondaryBtnVisible.set(true)
                btnSecondaryText.set(R.string.v2_services_terminate_btn)
                btnPrimaryText.set(R.string.v2_services_backup_test_btn)
            } else {
                // The configure label is set first, so it stays on the primary in the CONFIGURE
                // states. The SUBSCRIBE relabel at the end replaces it when that state is reached.
                btnPrimaryText.set(R.string.v2_services_configure_btn)
                when (statusCode(getServiceStatus(type))) {
                    1, 2, 3 -> {
                        //configure state
                        buttonState = ButtonState.CONFIGURE
                        isSecondaryBtnVisible.set(true)
                        btnSecondaryText.set(R.string.v2_services_terminate_btn)
                        // The SMS backup has nothing to configure, so only the secondary button is
                        // left.
                        if (type == ServiceType.internet_backup_sms) {
                            isPrimaryBtnVisible.set(false)
                        } else {
                            isPrimaryBtnVisible.set(true)
                        }
                    }
                    4 -> {
                        //configure state
                        buttonState = ButtonState.CONFIGURE
                        isSecondaryBtnVisible.set(true)
                        btnSecondaryText.set(R.string.v2_services_cancel_termination_btn)
                        if (type == ServiceType.internet_backup_sms) {
                            isPrimaryBtnVisible.set(false)
                        } else {
                            isPrimaryBtnVisible.set(true)
                        }
                    }
                    else -> {
                        isSecondaryBtnVisible.set(false)
                        // hasVideoDevices() == false is false for a null site, so without a site
                        // the cvr types fall through to SUBSCRIBE.
                        if ((type == ServiceType.cvr || type == ServiceType.cvr_7 ||
                                    type == ServiceType.cvr_30)
                            && currentSite?.hasVideoDevices() == false
                        ) {
                            btnPrimaryText.set(R.string.v2_services_cvr_no_camera_btn)
                            buttonState = ButtonState.DISCOVER
                            isPrimaryBtnVisible.set(true)
                        } else if (type == ServiceType.internet_backup_lora && !loraDeviceAvailable) {
                            btnPrimaryText.set(R.string.v2_services_backup_no_device_btn)
                            buttonState = ButtonState.DISCOVER
                            isPrimaryBtnVisible.set(true)
                        } else {
                            //subscribe state
                            buttonState = ButtonState.SUBSCRIBE
                            isPrimaryBtnVisible.set(true)
                        }
                    }
                }
            }
        }
        // Also applies when SUBSCRIBE was kept from an earlier state. Example: a monitoring
        // service that is selected, not included and inactive shows continue; a cvr type with the
        // same pending flags shows change.
        if (buttonState == ButtonState.SUBSCRIBE) {
            if (hasPendingChange(type)) {
                when (type) {
                    ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30 -> btnPrimaryText.set(R.string.v2_services_change_btn)
                    else -> btnPrimaryText.set(R.string.v2_services_continue_btn)
                }
            } else {
                btnPrimaryText.set(R.string.v2_services_subscribe_btn)
            }
        }
        // Whatever branch ran, the button loader is hidden at the end.
        isBtnLoaderVisible.set(false)
    }

    /**
     * Turns a status into a number for the when branches in updateButtons. null gives -1 and any
     * unlisted status (such as inactive or pending_delete) gives 0; both reach the same else
     * branch there.
     */
    private fun statusCode(status: GaltalorServiceV2.Status?) = when (status) {
        null -> -1
        GaltalorServiceV2.Status.active -> 1
        GaltalorServiceV2.Status.subscribing -> 2
        GaltalorServiceV2.Status.incomplete -> 3
        GaltalorServiceV2.Status.cancelling -> 4
        else -> 0
    }

    /**
     * Counts active, subscribing and pending_delete as subscribed. incomplete does not count, and
     * a null service makes contains(null) return false.
     */
    fun isSubscribedStatus(v: GaltalorServiceV2?) =
        listOf(
            GaltalorServiceV2.Status.active,
            GaltalorServiceV2.Status.subscribing,
            GaltalorServiceV2.Status.pending_delete
        )
            .contains(v?.status)

    /**
     * A pending change means the user selected a service that is neither included nor subscribed
     * yet. For cvr, both variants must be inactive and one of them selected but not included, with
     * cvr_7 checked first. Other types test their own service. A null service or an unlisted type
     * gives false.
     */
    fun hasPendingChange(type: ServiceType): Boolean = when (type) {
        ServiceType.cvr -> {
            if (plan?.cvr_7?.status == GaltalorServiceV2.Status.inactive &&
                plan?.cvr_30?.status == GaltalorServiceV2.Status.inactive
            ) {
                if (plan?.cvr_7?.selected == true && plan?.cvr_7?.included == false) {
                    true
                } else {
                    // included must be exactly false, so a null included flag never counts as
                    // pending.
                    plan?.cvr_30?.selected == true && plan?.cvr_30?.included == false
                }
            } else {
                false
            }
        }

        else -> {
            val svc = when (type) {
                ServiceType.hkp_maintenance -> {
                    plan?.hkpMaintenance
                }
                ServiceType.cvr_7 -> {
                    plan?.cvr_7
                }
                ServiceType.cvr_30 -> {
                    plan?.cvr_30
                }
                ServiceType.on_site_intervention -> {
                    plan?.onSiteIntervention
                }
                ServiceType.monitoring -> {
                    plan?.monitoring
                }
                ServiceType.monitoring_axa_fr -> {
                    plan?.monitoringAxaFr
                }
                ServiceType.on_site_intervention_and_monitoring -> {
                    plan?.onSiteInterventionAndMonitoring
                }
                ServiceType.internet_backup_lora -> {
                    plan?.internetBackupLora
                }
                ServiceType.internet_backup_sms -> {
                    plan?.internetBackupSms
                }
                ServiceType.link_over_gsm -> {
                    plan?.linkOverGsm
                }
                ServiceType.internet_backup_gsm -> {
                    plan?.internetBackupGsm
                }
                else -> {
                    null
                }
            }

            // The is check also rejects null, covering both a missing plan service and the else
            // branch above.
            when (svc) {
                is GaltalorServiceV2 ->
                    svc.selected == true && svc.included == false &&
                            svc.status == GaltalorServiceV2.Status.inactive

                else -> false
            }
        }
    }


    /**
     * Must be called once before the screen is used. It records the site in the base class, sets
     * type and the install flag, copies the plan, logs the screen and picks the title. It then
     * builds the rows, or asks for the services when the site carries no plan. trackScreen needs
     * type and plan, so it must stay after those assignments.
     */
    fun init(type: ServiceType, site: LorvivikProtectSite?, comeFromInstall: Boolean = false) {
        super.init(site)
        this.type = type
        this.comeFromInstall = comeFromInstall
        plan = site?.plan
        trackScreen()
        // Example: basic with a null plan gets the generic basic name. The two in-app backup types
        // share one title.
        title = when (type) {
            ServiceType.basic -> {
                when (plan?.planName) {
                    GaltalorPlan.PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_name
                    GaltalorPlan.PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_name
                    GaltalorPlan.PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_name
                    GaltalorPlan.PlanName.ilo -> R.string.v2_services_12_ilo_basic_name
                    GaltalorPlan.PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_name
                    GaltalorPlan.PlanName.toon -> R.string.v2_services_11_toon_basic_name
                    else -> R.string.v2_services_0_basic_name
                }
            }
            ServiceType.cvr -> R.string.v2_services_3_cvr_name
            ServiceType.cvr_7 -> R.string.v2_services_3_cvr7_name
            ServiceType.cvr_30 -> R.string.v2_services_3_cvr30_name
            ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_name
            ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_name
            ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_name
            ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_name
            ServiceType.internet_backup_sms, ServiceType.internet_backup_lora -> R.string.v2_services_1_backup_name
            ServiceType.link_over_gsm -> R.string.v2_services_14_link_over_gsm_name
            ServiceType.internet_backup_gsm -> R.string.services_linkAdvanced_backup_gsm_name
            ServiceType.toon -> ResourcesHelper().getServiceTitleToon()
                ?: R.string.BM_001_txt_services
            else -> R.string.BM_001_txt_services
        }

        // Without a plan the primary button is disabled and fillList is skipped. Services are
        // requested for the site and the result goes to InitPlanCallback. With no site nothing
        // is requested.
        if (plan == null) {
            isPrimaryBtnEnabled.set(false)
            site?.let {
                getGaltalorApi()?.service
                    ?.getServices(it.siteId)
                    ?.subscribe(InitPlanCallback(this))
            }
        } else {
            fillList()
        }
    }

    /**
     * ILO counterpart of init. type is fixed to ilo_france and comeFromInstall keeps its previous
     * value. The rows come later, through InitIloCallback. With no site, no request is made and no
     * rows are ever emitted.
     */
    fun initIlo(site: LorvivikProtectSite?) {
        super.init(site)
        type = ServiceType.ilo_france
        plan = site?.plan
        trackScreen()
        // A flat bundle gets the flat name; every other bundle type, null included, gets the house
        // name.
        title = if (ServiceHomeUtils.getBundleTypeForIloService(plan?.iloFrance, site) == BundleType.flat)
            ResourcesHelper().getFlatName()
        else
            ResourcesHelper().getHouseName()

        site?.let {
            getGaltalorApi()?.service
                ?.getServiceIloDetail(it.siteId, ServiceType.ilo_france.toString())
                ?.subscribe(InitIloCallback(this))
        }
    }

    /**
     * Builds a cart payload from currentSite's plan, not from the plan field, so it follows the
     * site's current data. Only one cvr variant is sent, with cvr_30 taking precedence. Every
     * other selected service in the list below gets the same selected entry. linkOverGsm and
     * internetBackupGsm are never copied. A missing plan gives an empty payload.
     */
    fun buildCartService(): UpdaterApiParamCartService {
        val cartService = UpdaterApiParamCartService()
        val site = currentSite
        val galtalorPlan = site?.plan
        val basicCartService = ApiParamCartService()
        // One instance is shared by every non-cvr entry, so the entries stay identical. Callers
        // override single fields with their own instances instead of mutating this one.
        basicCartService.isSelected = true

        galtalorPlan?.let {
            if (it.cvr_30?.selected == true) {
                val cvrService = ApiParamCvrCartService()
                cvrService.isSelected = true
                // The selected variant's camera ids are passed through unchanged, null included.
                cvrService.cameraIds = it.cvr_30?.cameraIds
                cartService.cvr_30 = cvrService
            } else if (it.cvr_7?.selected == true) {
                val cvrService = ApiParamCvrCartService()
                cvrService.isSelected = true
                cvrService.cameraIds = it.cvr_7?.cameraIds
                cartService.cvr_7 = cvrService
            }

            if (it.internetBackupSms?.selected == true) {
                cartService.internetBackupSms = basicCartService
            }
            if (it.internetBackupLora?.selected == true) {
                cartService.internetBackupLora = basicCartService
            }
            if (it.monitoring?.selected == true) {
                cartService.monitoring = basicCartService
            }
            if (it.monitoringAxaFr?.selected == true) {
                cartService.monitoringAxaFr = basicCartService
            }
            if (it.onSiteIntervention?.selected == true) {
                cartService.onSiteIntervention = basicCartService
            }
            if (it.onSiteInterventionAndMonitoring?.selected == true) {
                cartService.onSiteInterventionAndMonitoring = basicCartService
            }
        }

        return cartService
    }

    /**
     * Logs the click before the site check, then recomputes loraDeviceAvailable with the same rule
     * as fillList. The test chain runs: coverage request, step 0, the first websocket message that
     * passes loraWanTestFilter (firstOrError fails if the stream ends first), then step 1. Errors
     * go to ViewCallbackDispatcher and the result goes to LaunchTestLoraTagCallback.
     */
    fun launchTestLora() {
        AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Backup_TestConnection)
        currentSite?.let { site ->
            val masterDevice: LorvivikProtectDevice? = site.masterDevice
            loraDeviceAvailable =
                masterDevice?.let { master ->
                    (master as? LorvivikProtectAllInOne)?.let {
                        it.lorvivikOneType == "lorvivik_one_plus"
                    } ?: (master is LorvivikProtectLink)
                } ?: false
            if (loraDeviceAvailable) {
                // The primary is disabled while the test runs. This method does not re-enable it.
                isPrimaryBtnEnabled.set(false)
                getGaltalorApi()?.user
                    ?.performLorawanCoverage(site.siteId)
                    ?.flatMap(LoraTestFunction(this, masterDevice, 0))
                    ?.flatMap(
                        ApiRequests.chain(
                            LorvivikProtect.getWebSocketObservable()
                                .filter(SharedCallbacks.loraWanTestFilter)
                                .firstOrError()
                        )
                    )
                    ?.flatMap(LoraTestFunction(this, masterDevice, 1))
                    ?.doOnError(ViewCallbackDispatcher(this, masterDevice))
                    ?.subscribe(LaunchTestLoraTagCallback(this))
            } else {
                // Without a suitable master the test is not sent, and the LoRa row shows the
                // no-master state instead.
                blockLoraModel.init(LoraState.NO_MASTER, masterDevice)
            }
        }
    }

    /**
     * Dispatches the primary click by the buttonState that updateButtons last set. NONE does
     * nothing.
     */
    fun onPrimaryBtnClick() {
        when (buttonState) {
            ButtonState.TEST, ButtonState.CONFIGURE ->
                onConfigureBtnClickEvent.onNext(type)

            // Logs an upsell event for the cvr, in-app backup, GSM backup and link_over_gsm
            // groups, then picks the navigation action. For toon, a null site matches neither the
            // active nor the inactive test and falls through to SPShop.
            ButtonState.DISCOVER -> {
                if (listOf(ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30)
                        .contains(type)
                ) {
                    AnalyticsHub.getInstance()
                        .event(R.string.Btn_MyServices_CVR_UpsellCamera)
                } else if (listOf(
                        ServiceType.internet_backup_lora,
                        ServiceType.internet_backup_sms
                    ).contains(type)
                ) {
                    AnalyticsHub.getInstance()
                        .event(R.string.Btn_MyServices_Backup_UpsellOne)
                } else if (type == ServiceType.internet_backup_gsm) {
                    AnalyticsHub.getInstance()
                        .event(R.string.Btn_MyServices_Backup_UpsellLinkAdv)
                } else if (type == ServiceType.link_over_gsm) {
                    AnalyticsHub.getInstance()
                        .event(R.string.Btn_MyServices_GSM_UpsellLinkAdvanced)
                }

                if (type == ServiceType.toon && currentSite?.isSubscriptionActive() == true)
                    onDeviceIncompatibleBtnClickEvent.onNext(DiscoverBtnAction.ToonCVROn)
                else if (type == ServiceType.toon && currentSite?.isSubscriptionActive() == false)
                    onDeviceIncompatibleBtnClickEvent.onNext(DiscoverBtnAction.ToonCVROff)
                else if (type == ServiceType.internet_backup_gsm)
                    onDeviceIncompatibleBtnClickEvent.onNext(DiscoverBtnAction.SPDiscoveryGSM)
                else onDeviceIncompatibleBtnClickEvent.onNext(DiscoverBtnAction.SPShop)
            }

            ButtonState.TERMINATE -> {
                onTerminateBtnClickEvent.onNext(true)
            }

            // With a pending selection the view handles the step. Otherwise the intervention,
            // monitoring, in-app backup and link_over_gsm types are added to the cart directly;
            // every other type, including the cvr types, emits onSubscribeBtnClickEvent.
            ButtonState.SUBSCRIBE -> {
                val hasPendingChange = hasPendingChange(type)
                if (hasPendingChange) {
                    onSubscribeBtnClickEvent.onNext(type)
                } else {
                    // Starts from everything already selected in the plan and forces the viewed
                    // service to selected. Example: with cvr_7 selected, subscribing to monitoring
                    // sends both cvr_7 and monitoring.
                    val cartService = buildCartService()
                    val basicCarton = ApiParamCartService()
                    basicCarton.isSelected = true
                    when (type) {
                        ServiceType.on_site_intervention -> {
                            cartService.onSiteIntervention = basicCarton
                            callAddCartApi(cartService)
                        }
                        ServiceType.monitoring -> {
                            cartService.monitoring = basicCarton
                            callAddCartApi(cartService)
                        }
                        ServiceType.monitoring_axa_fr -> {
                            cartService.monitoringAxaFr = basicCarton
                            callAddCartApi(cartService)
                        }
                        ServiceType.on_site_intervention_and_monitoring -> {
                            cartService.onSiteInterventionAndMonitoring = basicCarton
                            callAddCartApi(cartService)
                        }
                        ServiceType.internet_backup_lora -> {
                            cartService.internetBackupLora = basicCarton
                            callAddCartApi(cartService)
                        }
                        ServiceType.internet_backup_sms -> {
                            cartService.internetBackupSms = basicCarton
                            callAddCartApi(cartService)
                        }
                        ServiceType.link_over_gsm -> {
                            cartService.linkOverGsm = basicCarton
                            callAddCartApi(cartService)
                        }
                        else -> {
                            onSubscribeBtnClickEvent.onNext(type)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Re-reads the plan so the buttons reflect changes made on other screens. The row list is not
     * rebuilt here.
     */
    override fun onResume() {
        super.onResume()
        plan = currentSite?.plan
        updateButtons()
    }

    fun onSecondaryBtnClick() {
        // For cvr, the concrete variant is cvr_7 when selected and cvr_30 otherwise, even when
        // neither is selected.
        val serviceType: ServiceType = if (type == ServiceType.cvr) {
            if (plan?.cvr_7?.selected == true) {
                ServiceType.cvr_7
            } else {
                ServiceType.cvr_30
            }
        } else {
            type
        }

        // The status comes from getServiceStatus(type), which resolves cvr with the same
        // cvr_7-first order. A cancelling service turns the secondary click into a
        // cancel-termination request.
        if (getServiceStatus(type) == GaltalorServiceV2.Status.cancelling) {
            cancelUnsubscribe(serviceType)
        } else {
            // Counts the plan services that are incomplete, active or subscribing across the
            // thirteen checks below. linkOverGsm and internetBackupGsm are not among them.
            var count = 0
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.cvr_7?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.cvr_30?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.monitoring?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.onSiteIntervention?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.onSiteInterventionAndMonitoring?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.internetBackupLora?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.internetBackupSms?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.axaIndividual?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.axaProfessional?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.axaItaly?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.toonNetherlands?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.iloFrance?.status)
            ) {
                count++
            }
            if (listOf(
                    GaltalorServiceV2.Status.incomplete,
                    GaltalorServiceV2.Status.active,
                    GaltalorServiceV2.Status.subscribing
                ).contains(plan?.hkpMaintenance?.status)
            ) {
                count++
            }

            // A count of 0 or 1 counts as the last subscription. Example: only monitoring active
            // gives 1, so the last-unsubscription event is used.
            if (count <= 1)
                onLastUnsubscriptionBtnClickEvent.onNext(serviceType)
            else onUnsubscriptionBtnClickEvent.onNext(serviceType)
        }
    }

    /**
     * Rebuilds the cart from the plan, then deselects the viewed service and sends it. cvr clears
     * both variants with one shared deselected entry. Types without a branch, such as
     * link_over_gsm, send nothing and report removal at once with an empty payload.
     */
    fun removeFromCart() {
        val cartService = buildCartService()
        val basicCartService = ApiParamCartService()
        basicCartService.isSelected = false
        val cvrService = ApiParamCvrCartService()
        cvrService.isSelected = false
        when (type) {
            ServiceType.cvr -> {
                cartService.cvr_7 = cvrService
                cartService.cvr_30 = cvrService
                callRemoveCartApi(cartService)
            }
            ServiceType.cvr_7 -> {
                cartService.cvr_7 = cvrService
                callRemoveCartApi(cartService)
            }
            ServiceType.cvr_30 -> {
                cartService.cvr_30 = cvrService
                callRemoveCartApi(cartService)
            }
            ServiceType.on_site_intervention -> {
                cartService.onSiteIntervention = basicCartService
                callRemoveCartApi(cartService)
            }
            ServiceType.monitoring -> {
                cartService.monitoring = basicCartService
                callRemoveCartApi(cartService)
            }
            ServiceType.monitoring_axa_fr -> {
                cartService.monitoringAxaFr = basicCartService
                callRemoveCartApi(cartService)
            }
            ServiceType.on_site_intervention_and_monitoring -> {
                cartService.onSiteInterventionAndMonitoring = basicCartService
                callRemoveCartApi(cartService)
            }
            ServiceType.internet_backup_lora -> {
                cartService.internetBackupLora = basicCartService
                callRemoveCartApi(cartService)
            }
            ServiceType.internet_backup_sms -> {
                cartService.internetBackupSms = basicCartService
                callRemoveCartApi(cartService)
            }
            else -> {
                onServiceRemovedFromCartEvent.onNext("")
            }
        }
    }

    /**
     * Terminates the service either immediately or at term end. It returns silently, with no
     * event, when site, API or service object is missing. As in cancelUnsubscribe, an
     * "error.empty.body" error counts as success. Success emits ResiliationOk or
     * ResiliationOkPostponed depending on immediate, and any other error emits ResiliationKo.
     */
    fun unsubscribed(type: ServiceType, immediate: Boolean) {
        val site = currentSite ?: return
        val api = getGaltalorApi() ?: return
        val apiService = api.service ?: return
        apiService.unsubscribeService(
            site.siteId, type.name, GaltalorUnsubscribedServiceParam().also {
                it.immediateUnsubscribe = immediate
            }
        )
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallback<Any>() {
                override fun onApiError(throwable: ApiException) {
                    if (throwable.message.equals("error.empty.body", false)) {
                        if (immediate)
                            onCancelUnsubscriptionEvent.onNext(State.ResiliationOk)
                        else
                            onCancelUnsubscriptionEvent.onNext(State.ResiliationOkPostponed)
                    } else {
                        onCancelUnsubscriptionEvent.onNext(State.ResiliationKo)
                    }
                }

                override fun onApiLoading(isLoading: Boolean) {
                    isProgressBarVisible.set(isLoading)
                }

                override fun onApiSuccess(response: Any?) {
                    if (immediate)
                        onCancelUnsubscriptionEvent.onNext(State.ResiliationOk)
                    else
                        onCancelUnsubscriptionEvent.onNext(State.ResiliationOkPostponed)
                }
            })
    }


    companion object {
        /**
         * Passed to the base class constructor.
         */
        const val TAG = "ServiceDetailActivityVM"

        /**
         * Payload type of onBtnManageIloAccountClickEvent.
         */
        enum class ManageIloAccount {
            EditSubscription, CancelSubscription
        }

        /**
         * Chosen in the DISCOVER branch of onPrimaryBtnClick: the two toon values depend on
         * subscription state, SPDiscoveryGSM is used for internet_backup_gsm, and SPShop covers
         * every other type.
         */
        enum class DiscoverBtnAction {
            ToonCVROn, ToonCVROff, SPShop, SPDiscoveryGSM
        }

        /**
         * Maps to primary-click behaviour: NONE ignores the click, SUBSCRIBE adds to the cart or
         * emits subscribe, TEST and CONFIGURE emit configure, DISCOVER emits a discover action,
         * and TERMINATE emits the terminate event.
         */
        enum class ButtonState {
            NONE, SUBSCRIBE, TEST, CONFIGURE, DISCOVER, TERMINATE
        }
    }
}
