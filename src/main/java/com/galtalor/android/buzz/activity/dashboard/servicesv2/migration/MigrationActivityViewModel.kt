/*
 * Builds the migration rows from the current site's plan and runs the call that unsubscribes old
 * services. When the site has a plan, init emits one list: a header, a basic row, at most one cvr
 * row, then one row for each non-null optional service, in that fixed order.
 * unsubscribedAllOldServices calls the service API for the current site on a new thread. On the
 * main thread it pushes MigrationOk or MigrationKo into onUnsubscribe and switches
 * progressBarIsLoading between VISIBLE and GONE.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import android.view.View
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikUnsubscribedImmediatelyEmail
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MigrationActivityViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "MigrationPresentationActivityVM"
    }

    /**
     * Keeps the last list, so a subscriber that arrives after init still receives it.
     */
    val rows: BehaviorSubject<List<MigrationBlockModel>> = BehaviorSubject.create()

    val progressBarIsLoading = ObservableField(View.GONE)

    /**
     * A BehaviorSubject, so a new subscriber receives the last result again.
     */
    val onUnsubscribe = BehaviorSubject.create<State>()



    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        // A null site or plan means rows never emits, and the screen shows no rows.
        site?.plan?.let { plan ->
            val list = arrayListOf<MigrationBlockModel>()
            list.add(HeaderMigrationBlockModel())
            //Add basic, is obligatory
            list.add(DescriptionMigrationBlockModel().apply {
                // The basic row always gets a null service, so it always shows the included label.
                this.init(ServiceType.basic, null, plan.currency)
            })

            // cvr choice: only cvr_7 gives a cvr_7 row; only cvr_30 gives a cvr_30 row; both give
            // one cvr row priced from cvr_7; neither adds no row.
            if (plan.cvr_7 != null && plan.cvr_30 == null) {
                list.add(DescriptionMigrationBlockModel().apply {
                    this.init(ServiceType.cvr_7, plan.cvr_7, plan.currency)
                })
            } else if (plan.cvr_30 != null && plan.cvr_7 == null) {
                list.add(DescriptionMigrationBlockModel().apply {
                    this.init(ServiceType.cvr_30, plan.cvr_30, plan.currency)
                })
            } else if (plan.cvr_30 != null && plan.cvr_7 != null) {
                list.add(DescriptionMigrationBlockModel().apply {
                    this.init(ServiceType.cvr, plan.cvr_7, plan.currency)
                })
            }

            // This and the following blocks each append a row only when that plan service is
            // non-null.
            plan.internetBackupLora.let {
                if (it != null) {
                    list.add(DescriptionMigrationBlockModel().apply {
                        this.init(ServiceType.internet_backup_lora, it, plan.currency)
                    })
                }
            }
            plan.onSiteIntervention.let {
                if (it != null) {
                    list.add(DescriptionMigrationBlockModel().apply {
                        this.init(ServiceType.on_site_intervention, it, plan.currency)
                    })
                }
            }
            plan.monitoring.let {
                if (it != null) {
                    list.add(DescriptionMigrationBlockModel().apply {
                        this.init(ServiceType.monitoring, it, plan.currency)
                    })
                }
            }
            plan.monitoringAxaFr.let {
                if (it != null) {
                    list.add(DescriptionMigrationBlockModel().apply {
                        this.init(ServiceType.monitoring_axa_fr, it, plan.currency)
                    })
                }
            }
            plan.onSiteInterventionAndMonitoring.let {
                if (it != null) {
                    list.add(DescriptionMigrationBlockModel().apply {
                        this.init(ServiceType.on_site_intervention_and_monitoring, it, plan.currency)
                    })
                }
            }

            rows.onNext(list)

        }
    }

    fun unsubscribedAllOldServices() {
        currentSite?.let { site ->
            galtalorApi?.service?.let {
                // Each ?.let in this chain silently skips the call if a step returns null; then no
                // state is ever emitted.
                it.unsubscribeServiceImmediately(site.siteId, LorvivikUnsubscribedImmediatelyEmail(true))?.let {
                    it.subscribeOn(Schedulers.newThread())?.let {
                        it.observeOn(AndroidSchedulers.mainThread())?.let {
                            it.subscribe(object : ApiCallback<Any?>() {
                                override fun onApiSuccess(objectResult: Any?) {
                                    onUnsubscribe.onNext(State.MigrationOk)
                                }

                                override fun onApiError(ex: ApiException) {
                                    // Failure is also sent through onUnsubscribe, so the activity
                                    // navigates on either outcome.
                                    onUnsubscribe.onNext(State.MigrationKo)
                                }

                                override fun onApiLoading(loading: Boolean) {
                                    progressBarIsLoading.set(if (loading) View.VISIBLE else View.GONE)

                                }
                            })
                        }
                    }
                }
            }
        }
    }

}
