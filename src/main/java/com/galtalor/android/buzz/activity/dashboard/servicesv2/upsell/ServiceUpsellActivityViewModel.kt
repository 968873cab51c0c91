/*
 * Builds the upsell screen's rows from the current site's plan and exposes them, along with
 * selection and continue events, as BehaviorSubjects. init adds a header and then one selectable
 * row for each service that is unselected and inactive, and gives every row model this view model
 * and the plan. onContinueBtnClick emits the stored plan, which the activity turns into the cart
 * dialog.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ServiceUpsellActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "ServiceUpsellActivityVM"
    }

    private val rowsSubject: BehaviorSubject<List<ServiceUpsellBlockModel>> = BehaviorSubject.create()
    val rows
        get() = rowsSubject
    private val serviceSelectedSubject: BehaviorSubject<ServiceType> = BehaviorSubject.create()
    val serviceSelected
        get() = serviceSelectedSubject
    private val onContinueBtnClickSubject: BehaviorSubject<GaltalorPlan> = BehaviorSubject.create()
    val onContinueBtnClick
        get() = onContinueBtnClickSubject
    /**
     * Set by init and read by onContinueBtnClick; it stays null when the site or its plan is
     * missing.
     */
    var plan: GaltalorPlan? = null

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        // This local shadows the parameter, so the site is read back through getCurrentSite after
        // super.init.
        val site = getCurrentSite()
        plan = site?.plan
        val items = mutableListOf<ServiceUpsellBlockModel>()
        // With no plan, items stays empty and an empty list is emitted, so the screen shows
        // neither the header nor any rows.
        plan?.let { plan ->
            items.add(ServiceUpsellHeaderBlockModel())

            val services = mutableListOf<ServiceUpsellBlockModel>()
            // With both CVR durations available, a single combined CVR offer is shown
            if (plan.cvr_7 != null && plan.cvr_30 != null) {
                // The combined offer uses cvr_7 as its service data and requires that neither
                // duration is selected; the status of cvr_30 is not checked.
                if (plan.cvr_7?.status == GaltalorServiceV2.Status.inactive && plan.cvr_7?.selected == false
                    && plan.cvr_30?.selected == false) {
                    services.add(ServiceUpsellSelectableBlockModel(this, ServiceType.cvr, plan.cvr_7, plan))
                }
            }
            else {
                // In this branch at most one duration is present, and cvr_30 is tried first. For
                // example, if cvr_7 is null and cvr_30 is inactive and unselected, the result is a
                // single cvr_30 row. The else-if only matters when cvr_30 is null.
                if (plan.cvr_30?.selected == false && plan.cvr_30?.status == GaltalorServiceV2.Status.inactive) {
                    services.add(ServiceUpsellSelectableBlockModel(this, ServiceType.cvr_30, plan.cvr_30, plan))
                }
                else if (plan.cvr_7 != null && plan.cvr_7?.selected == false && plan.cvr_7?.status == GaltalorServiceV2.Status.inactive) {
                    services.add(ServiceUpsellSelectableBlockModel(this, ServiceType.cvr_7, plan.cvr_7, plan))
                }
            }

            // LoRa backup is never offered when the master device is a LorvivikProtectLink2Plus.
            if (plan.internetBackupLora?.selected == false && plan.internetBackupLora?.status == GaltalorServiceV2.Status.inactive && getCurrentSite()?.masterDevice !is LorvivikProtectLink2Plus) {
                services.add(ServiceUpsellSelectableBlockModel(this, ServiceType.internet_backup_lora, plan.internetBackupLora, plan))
            }
            // Each remaining service follows the same rule and adds at most one row, in this fixed
            // order. A null service fails the selected == false check and is skipped.
            if (plan.internetBackupSms?.selected == false && plan.internetBackupSms?.status == GaltalorServiceV2.Status.inactive) {
                services.add(ServiceUpsellSelectableBlockModel(this, ServiceType.internet_backup_sms, plan.internetBackupSms, plan))
            }
            if (plan.monitoring?.selected == false && plan.monitoring?.status == GaltalorServiceV2.Status.inactive) {
                services.add(ServiceUpsellSelectableBlockModel(this, ServiceType.monitoring, plan.monitoring,plan))
            }
            if (plan.monitoringAxaFr?.selected == false && plan.monitoringAxaFr?.status == GaltalorServiceV2.Status.inactive) {
                services.add(ServiceUpsellSelectableBlockModel(this, ServiceType.monitoring_axa_fr, plan.monitoringAxaFr,plan))
            }
            if (plan.onSiteIntervention?.selected == false && plan.onSiteIntervention?.status == GaltalorServiceV2.Status.inactive) {
                services.add(ServiceUpsellSelectableBlockModel(this, ServiceType.on_site_intervention, plan.onSiteIntervention,plan))
            }
            if (plan.onSiteInterventionAndMonitoring?.selected == false && plan.onSiteInterventionAndMonitoring?.status == GaltalorServiceV2.Status.inactive) {
                services.add(ServiceUpsellSelectableBlockModel(this, ServiceType.on_site_intervention_and_monitoring, plan.onSiteInterventionAndMonitoring,plan))
            }
            items.addAll(services)
        }

        // This emits even when nothing is offered; a plan with no offerable service gives a list
        // holding only the header.
        rowsSubject.onNext(items)
    }

    /**
     * Does nothing while plan is null; otherwise the plan goes to the activity, which opens the
     * cart bottom sheet.
     */
    fun onContinueBtnClick() {
        plan?.let {
            onContinueBtnClick.onNext(it)
        }
    }
}
