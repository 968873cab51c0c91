/*
 * Holds the state behind a cart bottom sheet and sends its checkout request. init reads a
 * GaltalorPlan and fills observable name, price and visibility fields that a layout can bind to.
 * onPayBtnClick turns the selected services of the stored plan into an UpdaterApiParamCartService
 * and posts it to checkoutServiceV2 for the current site, then emits the result on onCheckout.
 * init must run first, since it stores both plan and the site that the pay call reads. The edit
 * button and checkout results reach the screen only through the two BehaviorSubjects.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.actions.PriceFormatter
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * TAG is passed to LorvivikViewModel, so the base class gets the same tag declared in the
 * companion.
 */
class CartBottomSheetDialogFragmentViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "CartDialogFragmentVM"
    }
    /**
     * Only init assigns this, and only with a non-null plan; if it stays null, every selected
     * check in onPayBtnClick is false and an empty request is sent.
     */
    var plan: GaltalorPlan? = null
    /**
     * A BehaviorSubject replays its latest value, so an observer that subscribes after a click
     * still receives that click.
     */
    val onEditBtnClick = BehaviorSubject.create<Any>()

    val basicName = ObservableInt(R.string.v2_services_0_basic_name)
    /**
     * Typed Any because it holds either a string resource id or a formatted price returned by
     * Utils or PriceFormatter; every price field starts at the included label.
     */
    val basicPrice = ObservableField<Any>(R.string.v2_services_base_included)

    val cvrName = ObservableInt(R.string.v2_services_3_cvr_name)
    val cvrPrice = ObservableField<Any>(R.string.v2_services_base_included)
    val cvrVisibility = ObservableInt(View.GONE)

    val editVisibility = ObservableInt(View.VISIBLE)

    val backupPrice = ObservableField<Any>(R.string.v2_services_base_included)
    val backupVisibility = ObservableInt(View.GONE)

    val securityName = ObservableInt(R.string.v2_services_4_intervention_name)
    val securityPrice = ObservableField<Any>(R.string.v2_services_base_included)
    val securityVisibility = ObservableInt(View.GONE)

    val security2Name = ObservableInt(R.string.v2_services_5_pro_monitoring_name)
    val security2Price = ObservableField<Any>(R.string.v2_services_base_included)
    val security2Visibility = ObservableInt(View.GONE)

    val linkOverGSMPrice = ObservableField<Any>(R.string.empty_string)
    val linkOverGSMVisibility = ObservableInt(View.GONE)

    /**
     * Filled once from the plan's own totalPrice, not summed from the rows above.
     */
    val totalPrice = ObservableField<String>("")

    val btnPayLoaderVisibility = ObservableBoolean(false)
    /**
     * Replays the latest checkout to late subscribers, as onEditBtnClick does.
     */
    val onCheckout = BehaviorSubject.create<GaltalorCheckoutV2>()

    /**
     * With a null plan only super.init runs and every field keeps its default, including a visible
     * edit button.
     */
    fun init(currentSite: LorvivikProtectSite?, plan: GaltalorPlan?, comeFromInstall: Boolean = false) {
        super.init(currentSite)
        if (plan != null) {
            this.plan = plan

            // Each partner plan takes its price from its own sub-object; when that object or its
            // price is null the row is formatted as 0F. Unlisted plan names show the generic name
            // and the included label.
            when (plan.planName) {
                GaltalorPlan.PlanName.axa_france_individual -> {
                    basicName.set(R.string.v2_services_6_axa_ind_name)
                    plan.axaIndividual?.price?.let {
                        PriceFormatter.formatPrice(plan, it, basicPrice)
                    }?: PriceFormatter.formatPrice(plan, 0F, basicPrice)
                }
                GaltalorPlan.PlanName.axa_france_professional -> {
                    basicName.set(R.string.v2_services_7_axa_pro_name)
                    plan.axaProfessional?.price?.let {
                        PriceFormatter.formatPrice(plan, it, basicPrice)
                    }?: PriceFormatter.formatPrice(plan, 0F, basicPrice)
                }
                GaltalorPlan.PlanName.leroy_merlin -> {
                    basicName.set(R.string.v2_services_9_lm_basic_name)
                    plan.leroyMerlin?.price?.let {
                        PriceFormatter.formatPrice(plan, it, basicPrice)
                    }?: PriceFormatter.formatPrice(plan, 0F, basicPrice)
                }
                GaltalorPlan.PlanName.axa_italy -> {
                    basicName.set(R.string.v2_services_10_axa_it_basic_name)
                    plan.axaItaly?.price?.let {
                        PriceFormatter.formatPrice(plan, it, basicPrice)
                    }?: PriceFormatter.formatPrice(plan, 0F, basicPrice)
                }
                GaltalorPlan.PlanName.toon -> {
                    basicName.set(R.string.v2_services_11_toon_basic_name)
                    plan.toonNetherlands?.price?.let {
                        PriceFormatter.formatPrice(plan, it, basicPrice)
                    }?: PriceFormatter.formatPrice(plan, 0F, basicPrice)
                }
                GaltalorPlan.PlanName.ilo -> {
                    basicName.set(R.string.v2_services_12_ilo_basic_name)
                    plan.iloFrance?.price?.let {
                        PriceFormatter.formatPrice(plan, it, basicPrice)
                    }?: PriceFormatter.formatPrice(plan, 0F, basicPrice)
                }
                else -> {
                    basicName.set(R.string.v2_services_0_basic_name)
                    basicPrice.set(R.string.v2_services_base_included)
                }
            }

            // cvr_7 and cvr_30 write the same three fields, so if both are selected cvr_30 wins
            // because it runs second. A totalPrice of 0 shows the included label; any other value
            // is formatted with plan.currency.
            plan.cvr_7.let {
                if (it?.selected == true) {
                    cvrVisibility.set(View.VISIBLE)
                    cvrName.set(R.string.v2_services_3_cvr7_name)
                    if (it.totalPrice == 0) {
                        cvrPrice.set(R.string.v2_services_base_included)
                    } else {
                        cvrPrice.set(Utils.getFormattedPrice(it.totalPrice, plan.currency.toString()))
                    }
                }
            }

            plan.cvr_30.let {
                if (it?.selected == true) {
                    cvrVisibility.set(View.VISIBLE)
                    cvrName.set(R.string.v2_services_3_cvr30_name)
                    if (it.totalPrice == 0) {
                        cvrPrice.set(R.string.v2_services_base_included)
                    } else {
                        cvrPrice.set(Utils.getFormattedPrice(it.totalPrice, plan.currency.toString()))
                    }
                }
            }

            // Backup rows are keyed on the included flag, not on a zero price. Lora and SMS share
            // backupPrice, so a selected SMS backup overwrites the Lora price.
            plan.internetBackupLora.let {
                if ((it?.selected == true)) {
                    backupVisibility.set(View.VISIBLE)
                    if (it.included) {
                        backupPrice.set(R.string.v2_services_base_included)
                    } else {
                        backupPrice.set(Utils.getFormattedPrice(it.totalPrice, plan.currency.toString()))
                    }
                }
            }

            plan.internetBackupSms.let {
                if ((it?.selected == true)) {
                    backupVisibility.set(View.VISIBLE)
                    if (it.included) {
                        backupPrice.set(R.string.v2_services_base_included)
                    } else {
                        backupPrice.set(Utils.getFormattedPrice(it.totalPrice, plan.currency.toString()))
                    }
                }
            }

            // The fallback runs only when onSiteIntervention is null, not when it is present but
            // unselected. A selected monitoring block below writes the same security fields and
            // overwrites this name and price.
            plan.onSiteIntervention?.let {
                if (it.selected) {
                    securityVisibility.set(View.VISIBLE)
                    securityName.set(R.string.v2_services_4_intervention_name)
                    if (it.included) {
                        securityPrice.set(R.string.v2_services_base_included)
                    } else {
                        PriceFormatter.formatPrice(plan, it.totalPrice, securityPrice)
                    }
                }
            } ?: plan.onSiteInterventionAndMonitoring?.let { // fallback when there is no on-site intervention
                if (it.selected) {
                    securityVisibility.set(View.VISIBLE)
                    securityName.set(R.string.v2_services_2_intervention_pro_monitoring_name)
                    if (it.included) {
                        securityPrice.set(R.string.v2_services_base_included)
                    } else {
                        PriceFormatter.formatPrice(plan, it.totalPrice, securityPrice)
                    }
                }
            }

            plan.monitoring?.let {
                if (it.selected) {
                    securityVisibility.set(View.VISIBLE)
                    securityName.set(R.string.v2_services_5_pro_monitoring_name)
                    if (it.included) {
                        securityPrice.set(R.string.v2_services_base_included)
                    } else {
                        PriceFormatter.formatPrice(plan, it.totalPrice, securityPrice)
                    }
                }
            } ?: plan.monitoringAxaFr?.let { // fallback when there is no monitoring
                if (it.selected) {
                    security2Visibility.set(View.VISIBLE)
                    security2Name.set(R.string.v2_services_8_axa_pro_monitoring_name)
                    if (it.included) {
                        security2Price.set(R.string.v2_services_base_included)
                    } else {
                        PriceFormatter.formatPrice(plan, it.totalPrice, security2Price)
                    }
                }
            }

            // Always formatted as a price: this row has no included or zero check.
            plan.linkOverGsm.let {
                if (it?.selected == true) {
                    linkOverGSMVisibility.set(View.VISIBLE)
                    linkOverGSMPrice.set(Utils.getFormattedPrice(it.totalPrice, plan.currency.toString()))
                }
            }

            totalPrice.set(Utils.getFormattedPrice(plan.totalPrice, plan.currency.toString()).toString())

            // Opened from the install flow, the cart hides editing.
            editVisibility.set(if (comeFromInstall) View.GONE else View.VISIBLE)
        }
    }

    /**
     * The emitted value is always true; observers react to the event, not its payload.
     */
    fun onEditBtnClick() {
        onEditBtnClick.onNext(true)
    }

    /**
     * Rebuilds the request from the plan stored by init, not from the displayed fields.
     */
    fun onPayBtnClick() {
        val param = UpdaterApiParamCartService()
        val cvr = ApiParamCvrCartService()
        // One CVR object is filled and attached to at most one key.
        cvr.isSelected = true

        // cvr_7 takes priority, so only one CVR duration is sent even if the plan marks both
        // selected; this matches the display, where cvr_30 overwrote cvr_7, only when one is
        // selected.
        if (plan?.cvr_7?.selected == true) {
            cvr.cameraIds = plan?.cvr_7?.cameraIds as java.util.ArrayList<String>
            param.cvr_7 = cvr
        } else if (plan?.cvr_30?.selected == true) {
            cvr.cameraIds = plan?.cvr_30?.cameraIds as java.util.ArrayList<String>
            param.cvr_30 = cvr
        }

        // The same selected instance is shared by every service key set below.
        val serv = ApiParamCartService()
        serv.isSelected = true

        // Unlike init, there is no fallback here: both backup kinds and both monitoring variants
        // are sent whenever each is selected.
        if (plan?.internetBackupSms?.selected == true) {
            param.internetBackupSms = serv
        }
        if (plan?.internetBackupLora?.selected == true) {
            param.internetBackupLora = serv
        }
        if (plan?.monitoring?.selected == true) {
            param.monitoring = serv
        }
        if (plan?.monitoringAxaFr?.selected == true) {
            param.monitoringAxaFr = serv
        }
        if (plan?.onSiteIntervention?.selected == true) {
            param.onSiteIntervention = serv
        }
        if (plan?.onSiteInterventionAndMonitoring?.selected == true) {
            param.onSiteInterventionAndMonitoring = serv
        }
        if (plan?.linkOverGsm?.selected == true) {
            param.linkOverGsm = serv
        }

        // Without a current site no request is made and the loader stays as it was. Because of
        // observeOn, whatever the subscriber receives is delivered on a thread from
        // Schedulers.newThread().
        currentSite?.let { site ->
            galtalorApi?.service?.checkoutServiceV2(site.siteId, param)
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : ApiCallbackViewModel<GaltalorCheckoutV2>() {
                    // A null checkout is not forwarded, so onCheckout emits only real results.
                    override fun onApiSuccess(checkout: GaltalorCheckoutV2?) {
                        checkout?.let { onCheckout.onNext(it) }
                    }

                    // The loader flag follows the loading state passed in, so the pay button's
                    // progress view can appear and disappear around the call.
                    override fun onApiLoading(loading: Boolean) {
                        btnPayLoaderVisibility.set(loading)
                    }
                })
        }
    }
}
