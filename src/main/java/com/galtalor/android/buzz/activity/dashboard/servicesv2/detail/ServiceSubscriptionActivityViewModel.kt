/*
 * Turns a State into the content of a confirmation screen and logs a matching analytics event or
 * error. The title, text, image and button label are exposed as observable fields for data
 * binding. init must run first: it stores the site through the base class and sets every field for
 * the given state. refreshSite reloads that site through the base class's API. It then emits on
 * goToServicesPage whether the call succeeds or fails, and the activity listens for that to
 * navigate away. progressBarIsLoading follows the request's loading callbacks.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequests
import com.lorvivik.protect.sdk.ApiRequestsService
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.text.DateFormat
import java.util.Locale

class ServiceSubscriptionActivityViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "ServiceSubscriptionActivityVM"
    }

    /**
     * These defaults stand until init runs. init always replaces title, text and image. It
     * replaces textButton only for installs.
     */
    val title: ObservableInt = ObservableInt(R.string.v2_services_subscription_success_modified_title)
    val textButton: ObservableInt = ObservableInt(R.string.btn_finish)
    /**
     * ResiliationOkPostponed is the only branch that passes a non-empty third argument, which is a
     * formatted date.
     */
    val text: ObservableField<StringReplaceFormatter> =
            ObservableField(StringReplaceFormatter(R.string.v2_services_subscription_success_modified_explain, "", ""))

    val image: ObservableInt = ObservableInt(R.drawable.ic_ok)

    /**
     * BehaviorSubject keeps the latest item, so an observer that subscribes after refreshSite has
     * emitted still receives it.
     */
    val goToServicesPage: BehaviorSubject<Any> = BehaviorSubject.create()


    /**
     * Holds a View visibility constant rather than a Boolean, so the layout can bind it directly.
     */
    val progressBarIsLoading: ObservableInt = ObservableInt(View.INVISIBLE)

    /**
     * comeFromMigration affects only which analytics event the Migration states send.
     * comeFromInstall affects only the button label.
     */
    fun init(currentSite: LorvivikProtectSite?, state: State, comeFromMigration: Boolean, comeFromInstall: Boolean = false) {
        super.init(currentSite)

        // The when branches cover all eleven State constants, so title and text are always set.
        when (state) {
            State.SubscriptionOk -> {
                title.set(R.string.v2_services_subscription_success_new_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_success_new_explain, "", ""))
                AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Confirmation_Subscription)
            }
            State.CancellingResiliationOk -> {
                title.set(R.string.v2_services_subscription_success_modified_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_success_modified_explain, "", ""))
                AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Confirmation_CancelTermination)
            }
            State.CancellingResiliationKo -> {
                title.set(R.string.v2_services_subscription_error_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_error_explain, "", ""))
                AnalyticsHub.getInstance().error(R.string.Screen_MyServices_Confirmation_Error)
            }
            State.ResiliationOk -> {
                title.set(R.string.v2_services_termination_success_title)
                text.set(StringReplaceFormatter(R.string.v2_services_termination_success_explain, "", ""))
                AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Confirmation_Termination)
            }
            State.ResiliationOkPostponed -> {
                title.set(R.string.v2_services_subscription_success_modified_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_success_postponed_explain, "", ""))
                // If the site or its plan is null, the text set just above stays without a date.
                // Otherwise currentTermEndAt is parsed as ISO-8601 and shown as a SHORT date in
                // the device's default locale.
                currentSite?.plan?.let {
                    val df: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                    val calendar = Utils.iso8601ToCalendar(it.currentTermEndAt)
                    text.set(StringReplaceFormatter(R.string.v2_services_subscription_success_postponed_explain, "%1\$s", df.format(calendar.time)))
                }
                AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Confirmation_Termination)
            }
            State.ResiliationKo -> {
                title.set(R.string.v2_services_termination_error_title)
                text.set(StringReplaceFormatter(R.string.v2_services_termination_error_explain, "", ""))
                AnalyticsHub.getInstance().error(R.string.Screen_MyServices_Confirmation_Error)
            }
            State.SubscriptionEdited -> {
                title.set(R.string.v2_services_subscription_success_modified_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_success_modified_explain, "", ""))
                AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Confirmation_Modification)
            }
            //FIXME what is the date here ?
            State.SubscriptionEditedPostponed -> {
                title.set(R.string.v2_services_subscription_success_modified_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_success_postponed_explain, "%1\$s", ""))
                AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Confirmation_Modification)

            }
            State.SubscriptionKo -> {
                title.set(R.string.v2_services_subscription_error_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_error_explain, "", ""))
                AnalyticsHub.getInstance().error(R.string.Screen_MyServices_Confirmation_Error)

            }
            State.MigrationOk -> {
                title.set(R.string.v2_services_migration_success_title)
                text.set(StringReplaceFormatter(R.string.v2_services_migration_success_text, "", ""))
                // The same MigrationOk state logs a different event depending on whether the flow
                // started from migration.
                if (comeFromMigration) {
                    AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Migration_Confirmation)
                } else {
                    AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Migration_Termination)
                }
            }
            State.MigrationKo -> {
                title.set(R.string.v2_services_migration_error_title)
                text.set(StringReplaceFormatter(R.string.v2_services_migration_error_text, "", ""))
                if (comeFromMigration) {
                    AnalyticsHub.getInstance().error(R.string.Screen_MyServices_Migration_Confirmation_Error)
                } else {
                    AnalyticsHub.getInstance().error(R.string.Screen_MyServices_Migration_Termination_Error)
                }
            }
        }

        // The seven success states get ic_ok. The four Ko states, CancellingResiliationKo,
        // ResiliationKo, SubscriptionKo and MigrationKo, fall through to big_alert.
        val imageToSet = if (state == State.SubscriptionOk || state == State.CancellingResiliationOk
                || state == State.ResiliationOk || state == State.ResiliationOkPostponed
                || state == State.SubscriptionEdited || state == State.SubscriptionEditedPostponed
                || state == State.MigrationOk) {
            R.drawable.ic_ok
        } else {
            R.drawable.big_alert
        }
        image.set(imageToSet)

        // Without comeFromInstall, the button keeps the btn_finish label from the field's default.
        if(comeFromInstall){
            textButton.set(R.string.CS_001_btn_next)
        }

    }


    /**
     * Does nothing if there is no current site or if the API or its service is null. The request
     * runs on a new thread, and its callbacks run on the main thread, where the observable fields
     * and the activity's navigation are updated. The returned site is not stored here.
     */
    fun refreshSite() {
        currentSite?.let { site ->
            val galtalorApi: ApiRequests<*, *>? = galtalorApi
            val service: ApiRequestsService? = galtalorApi?.service
            service?.getSiteInfo(site.siteId)
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ApiCallback<LorvivikProtectSite>() {
                        // The callback parameter shadows the outer site. A success only triggers
                        // navigation and does not update any state.
                        override fun onApiSuccess(site: LorvivikProtectSite) {
                            goToServicesPage.onNext(Any())
                        }

                        // Errors also emit, so the user leaves this screen even when the refresh
                        // fails.
                        override fun onApiError(ex: ApiException) {
                            goToServicesPage.onNext(Any())
                        }

                        override fun onApiLoading(loading: Boolean) {
                            progressBarIsLoading.set(if (loading) View.VISIBLE else View.INVISIBLE)
                        }
                    })
        }

    }


}
