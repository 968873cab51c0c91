/*
 * Loads the assistance contact details for a site and exposes them to the layout as observable
 * fields. init picks one of two partner endpoints by the site's services version: version 2 or
 * above uses the partner info call for "axa", and older sites use the site partner service call.
 * Both success paths fill the client number and formatted phone from the site's emergency data.
 * They also read an intervention count, falling back to DEFAULT_INTER_NB, and both error paths
 * reset the text to that default. performCall pushes the raw emergency number through callEvent
 * for the activity to dial.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.axa

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.common.ServiceHomeUtils
import com.lorvivik.protect.components.helper.formatter.NativeStringFormatter
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.subjects.PublishSubject

class AxaContactActivityViewModel : LorvivikViewModel(TAG) {

    /**
     * Starts at the default count so the text is filled before any response arrives; each callback
     * replaces the whole formatter and passes the count as a string, so 2 becomes "2".
     */
    val nbInterventionExplain: ObservableField<NativeStringFormatter> =
        ObservableField(NativeStringFormatter(R.string.emergency_axa_calling_explain, "$DEFAULT_INTER_NB"))
    val clientNumber = ObservableField<String>()
    val axaPhoneNumber = ObservableField<String>()

    /**
     * Only emissions made after subscribing reach a subscriber, so a re-created screen does not
     * dial again.
     */
    val callEvent: PublishSubject<String> = PublishSubject.create()

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        // A null site starts no request, so the fields keep their initial values: the default
        // explanation and null numbers.
        site?.let { selectedSite ->
            if (selectedSite.servicesVersion >= 2) {
                // If the API or its service is null, no request is made and nothing is set.
                galtalorApi?.service?.getPartnerInfo(selectedSite.siteId, "axa")?.let { single ->
                    single.subscribe(object :
                        ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                        override fun onApiError(ex: ApiException) {
                            super.onApiError(ex)
                            nbInterventionExplain.set(
                                NativeStringFormatter(
                                    R.string.emergency_axa_calling_explain,
                                    "$DEFAULT_INTER_NB"
                                )
                            )
                        }

                        override fun onApiSuccess(galtalorServiceV2ProConfig: GaltalorServiceV2ProConfig?) {
                            super.onApiSuccess(galtalorServiceV2ProConfig)

                            // Reads the view model's currentSite rather than the selectedSite
                            // passed in, and leaves a field unchanged when the value is missing.
                            currentSite?.emergencyData?.clientId?.let { clientId ->
                                clientNumber.set(clientId)
                            }

                            currentSite?.emergencyData?.number?.let { number ->
                                axaPhoneNumber.set(ServiceHomeUtils.formatPhone(number))
                            }

                            // Example: an interventionCount of 5 shows "5", while a null config,
                            // configuration or count keeps 2.
                            var nbIntervention = DEFAULT_INTER_NB
                            galtalorServiceV2ProConfig?.let { serviceConfig ->
                                serviceConfig.configuration?.interventionCount?.let { intNb ->
                                    nbIntervention = intNb
                                }
                            }


                            nbInterventionExplain.set(
                                NativeStringFormatter(
                                    R.string.emergency_axa_calling_explain,
                                    "$nbIntervention"
                                )
                            )
                        }
                    })
                }
            } else {
                galtalorApi?.service?.sitePartnerService(selectedSite.siteId)?.let { single ->
                    single.subscribe(object :
                        ApiCallbackViewModel<GaltalorPartnerService>() {
                        override fun onApiError(ex: ApiException) {
                            super.onApiError(ex)
                            nbInterventionExplain.set(
                                NativeStringFormatter(
                                    R.string.emergency_axa_calling_explain,
                                    "$DEFAULT_INTER_NB"
                                )
                            )
                        }

                        override fun onApiSuccess(galtalorPartnerService: GaltalorPartnerService?) {
                            super.onApiSuccess(galtalorPartnerService)

                            currentSite?.emergencyData?.clientId?.let { clientId ->
                                clientNumber.set(clientId)
                            }

                            currentSite?.emergencyData?.number?.let { number ->
                                axaPhoneNumber.set(ServiceHomeUtils.formatPhone(number))
                            }

                            var nbIntervention = DEFAULT_INTER_NB
                            // Same fallback as the version 2 path, but here the count sits under
                            // axa.data in the response.
                            galtalorPartnerService?.axa?.data?.interventionCount?.let { intNb ->
                                nbIntervention = intNb
                            }

                            nbInterventionExplain.set(
                                NativeStringFormatter(
                                    R.string.emergency_axa_calling_explain,
                                    "$nbIntervention"
                                )
                            )
                        }

                    })
                }
            }
        }
    }

    /**
     * Does nothing when the site has no emergency number; it emits the unformatted number, not the
     * display text held in axaPhoneNumber.
     */
    fun performCall() {
        currentSite?.emergencyData?.number?.let { number ->
            callEvent.onNext(number)
        }
    }

    companion object {
        const val TAG = "AxaContactActivityVM"

        /**
         * Count shown when the response carries none or when the request fails.
         */
        const val DEFAULT_INTER_NB = 2
    }
}
