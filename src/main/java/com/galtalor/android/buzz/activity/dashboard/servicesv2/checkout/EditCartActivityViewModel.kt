/*
 * Holds the state behind a service-cart editing screen for the current site. It turns a
 * GaltalorPlan into an ordered list of cart block models and sends cart changes and checkout
 * requests to the site's service API. Each user action rebuilds a whole UpdaterApiParamCartService
 * from the selection flags in the stored plan, so every request restates the full cart rather than
 * one change. A cart save returns a new plan, which goes back through buildCartBlocks and is
 * pushed on fillAdapter; a checkout result is pushed on onCheckout. The plan field is the state
 * all request builders share, and until init or a save sets it they see no selections.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ArrayList

class EditCartActivityViewModel : LorvivikViewModel(TAG) {
    /**
     * Bound progress indicator state. It starts hidden, is shown by either API call's loading
     * callback, and is hidden on a cart save success or when the checkout loading flag turns
     * false.
     */
    val progressBarVisibility = ObservableInt(View.INVISIBLE)

    /**
     * Latest cart block list. As a BehaviorSubject it replays the most recent list to a subscriber
     * that joins late, and replays nothing if no plan has been built yet.
     */
    private val cartBlocks: BehaviorSubject<List<ServiceCartBlockModel>> = BehaviorSubject.create()
    /**
     * Emits true when the CVR block asks to be configured instead of removed; nothing else is
     * pushed here.
     */
    private val cvrClick: BehaviorSubject<Boolean?> = BehaviorSubject.create()
    /**
     * Carries each non-null checkout result from checkoutServiceV2.
     */
    private val checkout: BehaviorSubject<GaltalorCheckoutV2> = BehaviorSubject.create()
    /**
     * Last plan passed to buildCartBlocks. Every request builder reads its selection flags, and
     * while it is null they treat no service as selected.
     */
    var plan: GaltalorPlan? = null


    /**
     * These getters return the subjects themselves rather than read-only Observables, so a caller
     * can emit into them as well as subscribe.
     */
    val onCheckout: BehaviorSubject<GaltalorCheckoutV2> get() = checkout

    val onCvrClick: BehaviorSubject<Boolean?> get() = cvrClick
    val fillAdapter: BehaviorSubject<List<ServiceCartBlockModel>> get() = cartBlocks

    /**
     * Saves a whole cart for the current site and, on success, redraws the screen from the plan
     * the server returns. Every step is a safe call, so nothing is sent when currentSite, the API
     * or its service is null.
     */
    fun callApiCart(updaterApiParamCartService: UpdaterApiParamCartService) {
        // The request is subscribed on the main thread, and its callbacks run on a new background
        // thread, so progressBarVisibility and fillAdapter are updated from that thread.
        currentSite?.let { lorvivikProtectSite ->
            galtalorApi?.service?.saveCartForServiceV2(
                lorvivikProtectSite.siteId,
                updaterApiParamCartService
            )?.subscribeOn(AndroidSchedulers.mainThread())?.observeOn(Schedulers.newThread())
                ?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<GaltalorPlan?>() {
                    // Shows the bar on every loading callback whatever the flag says; the bar is
                    // hidden again only when onApiSuccess runs.
                    override fun onApiLoading(loading: Boolean) {
                        progressBarVisibility.set(View.VISIBLE)
                    }

                    // A null plan hides the bar but leaves the current block list and stored plan
                    // unchanged.
                    override fun onApiSuccess(myPlan: GaltalorPlan?) {
                        progressBarVisibility.set(View.INVISIBLE)
                        myPlan?.let {
                            buildCartBlocks(it)
                        }
                    }
                })
        }
    }

    /**
     * Rebuilds the full block list from scratch and stores plan first, so later toggles are
     * computed against this plan. The order is fixed: basic block, then the CVR block, then one
     * security block per present service in the order below, and the total block last. For
     * example, a plan with only cvr_30 and monitoring yields four blocks: basic, CVR, monitoring,
     * total.
     */
    fun buildCartBlocks(plan: GaltalorPlan) {
        this.plan = plan
        val cartBlockModels = ArrayList<ServiceCartBlockModel>()
        val serviceBasicCartBlockModel = ServiceBasicCartBlockModel()
        serviceBasicCartBlockModel.init(plan)
        cartBlockModels.add(serviceBasicCartBlockModel)
        // One CVR block covers both durations. It appears when either cvr_7 or cvr_30 exists, not
        // only when one of them is selected.
        if (plan.cvr_7 != null || plan.cvr_30 != null) {
            val serviceCvrCartBlockModel = ServiceCvrCartBlockModel(this)
            serviceCvrCartBlockModel.init(plan)
            cartBlockModels.add(serviceCvrCartBlockModel)
        }
        // Each present service gets its own ServiceSecurityCartBlockModel, given the site, its
        // ServiceType, the service data and the plan currency. The boolean is true for the two
        // internet backup services and false for the four after them. linkOverGsm has no block in
        // this list.
        plan.internetBackupLora?.let { internetBackupLora ->
            val serviceCvrCartBlockModel = ServiceSecurityCartBlockModel(this)
            serviceCvrCartBlockModel.init(
                currentSite,
                ServiceType.internet_backup_lora,
                internetBackupLora,
                true,
                plan.currency
            )
            cartBlockModels.add(serviceCvrCartBlockModel)
        }

        plan.internetBackupSms?.let { it ->
            val serviceCvrCartBlockModel = ServiceSecurityCartBlockModel(this)
            serviceCvrCartBlockModel.init(
                currentSite,
                ServiceType.internet_backup_sms,
                it,
                true,
                plan.currency
            )
            cartBlockModels.add(serviceCvrCartBlockModel)
        }

        plan.onSiteIntervention?.let { it ->
            val serviceCvrCartBlockModel = ServiceSecurityCartBlockModel(this)
            serviceCvrCartBlockModel.init(
                currentSite,
                ServiceType.on_site_intervention,
                it,
                false,
                plan.currency
            )
            cartBlockModels.add(serviceCvrCartBlockModel)
        }

        plan.monitoring?.let { it ->
            val serviceCvrCartBlockModel = ServiceSecurityCartBlockModel(this)
            serviceCvrCartBlockModel.init(
                currentSite,
                ServiceType.monitoring,
                it,
                false,
                plan.currency
            )
            cartBlockModels.add(serviceCvrCartBlockModel)
        }

        plan.monitoringAxaFr?.let { it ->
            val serviceCvrCartBlockModel = ServiceSecurityCartBlockModel(this)
            serviceCvrCartBlockModel.init(
                currentSite,
                ServiceType.monitoring_axa_fr,
                it,
                false,
                plan.currency
            )
            cartBlockModels.add(serviceCvrCartBlockModel)
        }

        plan.onSiteInterventionAndMonitoring?.let { it ->
            val serviceCvrCartBlockModel = ServiceSecurityCartBlockModel(this)
            serviceCvrCartBlockModel.init(
                currentSite,
                ServiceType.on_site_intervention_and_monitoring,
                it,
                false,
                plan.currency
            )
            cartBlockModels.add(serviceCvrCartBlockModel)
        }

        // Added last so the total sits at the end of the list.
        val totalCartBlockModelBlockModel = TotalCartBlockModel()

        totalCartBlockModelBlockModel.init(plan)
        cartBlockModels.add(totalCartBlockModelBlockModel)

        // Emits the new list to fillAdapter subscribers, replacing the previous list as a whole.
        cartBlocks.onNext(cartBlockModels)
    }

    /**
     * Runs the base init before reading currentSite. When the site or its plan is null, no list is
     * emitted and plan stays as it was.
     */
    override fun init(lorvivikSite: LorvivikProtectSite?) {
        super.init(lorvivikSite)
        currentSite?.let { sites ->
            sites.plan?.let { plan ->
                buildCartBlocks(plan)
            }
        }
    }

    /**
     * Builds a checkout request from the current selection and sends it to checkoutServiceV2. Only
     * services whose flag is selected are filled in; the rest stay unset in the request.
     */
    fun onChooseBtnClick() {
        val updaterApiParamCartService = UpdaterApiParamCartService()

        // cvr_7 wins when both CVR durations are selected. The chosen one is sent as selected,
        // with its camera ids cast to ArrayList<String>.
        val updaterApiParamCartServiceCvr = ApiParamCvrCartService()
        updaterApiParamCartServiceCvr.isSelected = true
        if (plan?.cvr_7 != null && plan?.cvr_7!!.selected) {
            updaterApiParamCartServiceCvr.cameraIds = plan?.cvr_7?.cameraIds as ArrayList<String>
            updaterApiParamCartService.cvr_7 = updaterApiParamCartServiceCvr
        } else if (plan?.cvr_30 != null && plan?.cvr_30!!.selected) {
            updaterApiParamCartServiceCvr.cameraIds = plan?.cvr_30?.cameraIds as ArrayList<String>
            updaterApiParamCartService.cvr_30 = updaterApiParamCartServiceCvr
        }

        // One ApiParamCartService instance with isSelected true is shared by every selected
        // non-CVR field, so changing it after assignment would change all of them.
        val updaterApiParamCartServiceWithoutCvr = ApiParamCartService()
        updaterApiParamCartServiceWithoutCvr.isSelected = true

        // Each of these checks reduces to "the service exists and its selected flag is true"; the
        // let turns an unselected service into null.
        if (plan?.internetBackupSms != null && plan?.internetBackupSms?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.internetBackupSms = updaterApiParamCartServiceWithoutCvr
        }

        if (plan?.internetBackupLora != null && plan?.internetBackupLora?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.internetBackupLora = updaterApiParamCartServiceWithoutCvr
        }

        if (plan?.linkOverGsm != null && plan?.linkOverGsm?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.linkOverGsm = updaterApiParamCartServiceWithoutCvr
        }

        if (plan?.monitoring != null && plan?.monitoring?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.monitoring = updaterApiParamCartServiceWithoutCvr
        }

        if (plan?.monitoringAxaFr != null && plan?.monitoringAxaFr?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.monitoringAxaFr = updaterApiParamCartServiceWithoutCvr
        }

        if (plan?.onSiteIntervention != null && plan?.onSiteIntervention?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.onSiteIntervention = updaterApiParamCartServiceWithoutCvr
        }

        if (plan?.onSiteInterventionAndMonitoring != null && plan?.onSiteInterventionAndMonitoring?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.onSiteInterventionAndMonitoring =
                updaterApiParamCartServiceWithoutCvr
        }

        // Same threading as callApiCart, but here the progress bar follows the loading flag both
        // ways.
        currentSite?.let { lorvivikProtectSite ->
            galtalorApi?.service?.checkoutServiceV2(
                lorvivikProtectSite.siteId,
                updaterApiParamCartService
            )?.subscribeOn(AndroidSchedulers.mainThread())?.observeOn(Schedulers.newThread())
                ?.subscribe(object :
                    LorvivikAbstractViewModel.ApiCallbackViewModel<GaltalorCheckoutV2?>() {
                    override fun onApiLoading(loading: Boolean) {
                        progressBarVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                    }

                    // The parameter shadows the checkout field, so the subject is reached through
                    // this@EditCartActivityViewModel. A null result emits nothing.
                    override fun onApiSuccess(checkout: GaltalorCheckoutV2?) {
                        checkout?.let { _checkout ->
                            this@EditCartActivityViewModel.checkout.onNext(_checkout)
                        }
                    }
                })
        }
    }

    /**
     * With true, asks the screen to open CVR configuration through onCvrClick. With false, removes
     * the CVR from the cart while resending every other selected service. Kotlin lets this
     * function share its name with the onCvrClick property.
     */
    fun onCvrClick(needToConfigure: Boolean) {
        if (needToConfigure) {
            cvrClick.onNext(true)
        } else {
            val updaterApiParamCartService = UpdaterApiParamCartService()

            // Sent with isSelected false and no camera ids, on whichever of cvr_7 or cvr_30 is
            // selected, with cvr_7 checked first. If neither is selected, no CVR field is sent.
            val updaterApiParamCartServiceCvr = ApiParamCvrCartService()
            updaterApiParamCartServiceCvr.isSelected = false
            if (plan?.cvr_7 != null && plan?.cvr_7!!.selected) {
                updaterApiParamCartService.cvr_7 = updaterApiParamCartServiceCvr
            } else if (plan?.cvr_30 != null && plan?.cvr_30!!.selected) {
                updaterApiParamCartService.cvr_30 = updaterApiParamCartServiceCvr
            }

            val updaterApiParamCartServiceWithoutCvr = ApiParamCartService()
            updaterApiParamCartServiceWithoutCvr.isSelected = true

            if (plan?.internetBackupSms != null && plan?.internetBackupSms?.let { if (!it.selected) null else it } != null) {
                updaterApiParamCartService.internetBackupSms = updaterApiParamCartServiceWithoutCvr
            }

            if (plan?.internetBackupLora != null && plan?.internetBackupLora?.let { if (!it.selected) null else it } != null) {
                updaterApiParamCartService.internetBackupLora = updaterApiParamCartServiceWithoutCvr
            }

            if (plan?.linkOverGsm != null && plan?.linkOverGsm?.let { if (!it.selected) null else it } != null) {
                updaterApiParamCartService.linkOverGsm = updaterApiParamCartServiceWithoutCvr
            }

            if (plan?.monitoring != null && plan?.monitoring?.let { if (!it.selected) null else it } != null) {
                updaterApiParamCartService.monitoring = updaterApiParamCartServiceWithoutCvr
            }

            if (plan?.monitoringAxaFr != null && plan?.monitoringAxaFr?.let { if (!it.selected) null else it } != null) {
                updaterApiParamCartService.monitoringAxaFr = updaterApiParamCartServiceWithoutCvr
            }

            if (plan?.onSiteIntervention != null && plan?.onSiteIntervention?.let { if (!it.selected) null else it } != null) {
                updaterApiParamCartService.onSiteIntervention = updaterApiParamCartServiceWithoutCvr
            }

            if (plan?.onSiteInterventionAndMonitoring != null && plan?.onSiteInterventionAndMonitoring?.let { if (!it.selected) null else it } != null) {
                updaterApiParamCartService.onSiteInterventionAndMonitoring =
                    updaterApiParamCartServiceWithoutCvr
            }

            // The saved plan comes back through callApiCart's success path, which rebuilds the
            // blocks.
            callApiCart(updaterApiParamCartService)
        }
    }

    /**
     * Toggles one service. The request first restates every currently selected service, then the
     * when block overwrites the tapped service's field. Example: with monitoring selected and
     * internet_backup_sms not, tapping internet_backup_sms sends both as selected, while tapping
     * monitoring sends monitoring with isSelected false. With plan still null, tapping monitoring
     * sends only monitoring, as selected.
     */
    fun onModifyCart(serviceType: ServiceType) {
        val updaterApiParamCartService = UpdaterApiParamCartService()

        val updaterApiParamCartServiceWithoutCvrAdd = ApiParamCartService()
        updaterApiParamCartServiceWithoutCvrAdd.isSelected = true

        // Used only for the tapped service when it is already selected, and sent with isSelected
        // false.
        val updaterApiParamCartServiceWithoutCvrRemove = ApiParamCartService()
        updaterApiParamCartServiceWithoutCvrRemove.isSelected = false

        // This instance starts with isSelected false, but the branch below sets it to true and
        // copies the selected CVR's camera ids, so the selected CVR is kept in the cart.
        val updaterApiParamCartServiceCvrRemove = ApiParamCvrCartService()
        updaterApiParamCartServiceCvrRemove.isSelected = false

        // plan is a mutable property, so Kotlin cannot smart-cast it after a null check; that is
        // why the safe calls and !! repeat.
        if (plan?.cvr_7 != null && plan?.cvr_7!!.selected) {
            updaterApiParamCartService.cvr_7 = updaterApiParamCartServiceCvrRemove
            updaterApiParamCartService.cvr_7?.isSelected = true
            updaterApiParamCartService.cvr_7?.cameraIds = plan?.cvr_7?.cameraIds
        } else if (plan?.cvr_30 != null && plan?.cvr_30!!.selected) {
            updaterApiParamCartService.cvr_30 = updaterApiParamCartServiceCvrRemove
            updaterApiParamCartService.cvr_30?.isSelected = true
            updaterApiParamCartService.cvr_30?.cameraIds = plan?.cvr_30?.cameraIds
        }

        if (plan?.internetBackupSms != null && plan?.internetBackupSms?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.internetBackupSms = updaterApiParamCartServiceWithoutCvrAdd
        }

        if (plan?.internetBackupLora != null && plan?.internetBackupLora?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.internetBackupLora = updaterApiParamCartServiceWithoutCvrAdd
        }

        if (plan?.monitoring != null && plan?.monitoring?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.monitoring = updaterApiParamCartServiceWithoutCvrAdd
        }

        if (plan?.monitoringAxaFr != null && plan?.monitoringAxaFr?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.monitoringAxaFr = updaterApiParamCartServiceWithoutCvrAdd
        }

        if (plan?.onSiteIntervention != null && plan?.onSiteIntervention?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.onSiteIntervention = updaterApiParamCartServiceWithoutCvrAdd
        }

        if (plan?.onSiteInterventionAndMonitoring != null && plan?.onSiteInterventionAndMonitoring?.let { if (!it.selected) null else it } != null) {
            updaterApiParamCartService.onSiteInterventionAndMonitoring =
                updaterApiParamCartServiceWithoutCvrAdd
        }

        // This uses the opposite let form from the checks above, but it selects the same case:
        // linkOverGsm present and selected.
        if (plan?.linkOverGsm != null && plan?.linkOverGsm?.let { if (it.selected) it else null } != null) {
            updaterApiParamCartService.linkOverGsm = updaterApiParamCartServiceWithoutCvrAdd
        }

        // Toggle the tapped service: selected ones are removed, others are added
        when (serviceType) {
            ServiceType.internet_backup_lora -> {
                if (plan!=null && plan!!.internetBackupLora!= null && plan!!.internetBackupLora!!.selected) {
                    updaterApiParamCartService.internetBackupLora =
                        updaterApiParamCartServiceWithoutCvrRemove
                } else {
                    updaterApiParamCartService.internetBackupLora =
                        updaterApiParamCartServiceWithoutCvrAdd
                }
            }
            ServiceType.internet_backup_sms -> {
                if (plan!=null && plan!!.internetBackupSms!= null && plan!!.internetBackupSms!!.selected) {
                    updaterApiParamCartService.internetBackupSms =
                        updaterApiParamCartServiceWithoutCvrRemove
                } else {
                    updaterApiParamCartService.internetBackupSms =
                        updaterApiParamCartServiceWithoutCvrAdd
                }
            }
            ServiceType.link_over_gsm -> {
                if (plan!=null && plan!!.linkOverGsm!= null && plan!!.linkOverGsm!!.selected) {
                    updaterApiParamCartService.linkOverGsm =
                        updaterApiParamCartServiceWithoutCvrRemove
                } else {
                    updaterApiParamCartService.linkOverGsm =
                        updaterApiParamCartServiceWithoutCvrAdd
                }
            }
            ServiceType.on_site_intervention -> {
                if (plan!=null && plan!!.onSiteIntervention!= null && plan!!.onSiteIntervention!!.selected) {
                    updaterApiParamCartService.onSiteIntervention =
                        updaterApiParamCartServiceWithoutCvrRemove
                } else {
                    updaterApiParamCartService.onSiteIntervention =
                        updaterApiParamCartServiceWithoutCvrAdd
                }
            }
            ServiceType.monitoring -> {
                if (plan!=null && plan!!.monitoring!= null && plan!!.monitoring!!.selected) {
                    updaterApiParamCartService.monitoring =
                        updaterApiParamCartServiceWithoutCvrRemove
                } else {
                    updaterApiParamCartService.monitoring =
                        updaterApiParamCartServiceWithoutCvrAdd
                }
            }
            ServiceType.monitoring_axa_fr -> {
                if (plan!=null && plan!!.monitoringAxaFr!= null && plan!!.monitoringAxaFr!!.selected) {
                    updaterApiParamCartService.monitoringAxaFr =
                        updaterApiParamCartServiceWithoutCvrRemove
                } else {
                    updaterApiParamCartService.monitoringAxaFr =
                        updaterApiParamCartServiceWithoutCvrAdd
                }
            }
            ServiceType.on_site_intervention_and_monitoring -> {
                if (plan!=null && plan!!.onSiteInterventionAndMonitoring!= null && plan!!.onSiteInterventionAndMonitoring!!.selected) {
                    updaterApiParamCartService.onSiteInterventionAndMonitoring =
                        updaterApiParamCartServiceWithoutCvrRemove
                } else {
                    updaterApiParamCartService.onSiteInterventionAndMonitoring =
                        updaterApiParamCartServiceWithoutCvrAdd
                }
            }
            else -> {
            }
        }

        // For a ServiceType outside the listed ones, the request only restates the current
        // selection before it is sent.
        callApiCart(updaterApiParamCartService)
    }

    /**
     * TAG is the name passed to the base view model's constructor.
     */
    companion object {
        const val TAG = "EditCartActivityVM"
    }

}
