/*
 * Holds one warning message for a service detail block in an ObservableField, picking the text
 * from a WarningType and filling price and date placeholders from the plan and service. Calling
 * init directly is the only way to reach the GSM and empty-bundle-price warnings, because the
 * secondary constructor cannot produce them.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import java.text.DateFormat
import java.util.Locale

class ServiceDetailWarningBlockModel(): ServiceDetailBlockModel() {

    /**
     * Selects the message init builds; TERMINATION is also the default when init gets no type.
     */
    enum class WarningType {
        TERMINATION,
        NO_CAMERA,
        NO_DEVICE,
        NO_GSM,
        NO_GSM_SUBSCRIPTION,
        CONFIGURATION_NEEDED,
        ILO_EMPTY_BUNDLE_PRICE
    }

    /**
     * Starts as the no-camera text, so a block made with the empty constructor shows that until
     * init runs.
     */
    val message = ObservableField<FormatStringFormats>(FormatStringFormats.StringRes(R.string.v2_services_cvr_no_camera))

    /**
     * The flags stand for a missing camera, a missing device and a configuration still needed, in
     * that order; with none set the block shows the termination warning.
     */
    constructor(plan: GaltalorPlan?, service: GaltalorServiceV2?, noCamera: Boolean, noDevice: Boolean, configurationNeeded: Boolean) : this() {
        // The first true flag wins, so noCamera takes priority even when all three flags are set.
        init(plan, service, when {
            noCamera -> WarningType.NO_CAMERA
            noDevice -> WarningType.NO_DEVICE
            configurationNeeded -> WarningType.CONFIGURATION_NEEDED
            else -> WarningType.TERMINATION
        })
    }

    /**
     * Every type except TERMINATION has its own branch, so only TERMINATION reaches the trailing
     * else. That branch fills {{price}} and {{date}}, with the date coming from the plan's
     * currentTermEndAt via iso8601ToCalendar, shown in the short date style of the default locale.
     */
    fun init(plan: GaltalorPlan?, service: GaltalorServiceV2?, type: WarningType = WarningType.TERMINATION) {
        message.set(
            when(type) {
                WarningType.NO_CAMERA -> FormatStringFormats.StringRes(R.string.v2_services_cvr_no_camera)
                WarningType.NO_DEVICE -> FormatStringFormats.StringRes(R.string.v2_services_backup_no_device)
                WarningType.NO_GSM -> FormatStringFormats.StringRes(R.string.v2_services_No_link_over_gsm_description_warning)
                WarningType.NO_GSM_SUBSCRIPTION -> FormatStringFormats.StringRes(R.string.v2_services_Wifi_link_over_gsm_description_warning)
                // Uses R.string.empty_string when the helper returns null.
                WarningType.ILO_EMPTY_BUNDLE_PRICE -> FormatStringFormats.StringRes(ResourcesHelper().getIloEmptySubscriptionPrice() ?: R.string.empty_string)
                // A missing service gives a price of 0.0, formatted with the plan's currency
                // string, or with null when there is no plan or currency.
                WarningType.CONFIGURATION_NEEDED -> FormatStringFormats.StringReplaceListFormatter(
                    R.string.v2_services_configuration_needed_info,
                    arrayListOf(
                        Pair(
                            "{{price}}",
                            Utils.getFormattedPrice(
                                service?.price ?: 0.0f,
                                plan?.currency?.toString()
                            )
                        )
                    )
                )

                else -> FormatStringFormats.StringReplaceListFormatter(
                    R.string.v2_services_termination_info,
                    arrayListOf(
                        Pair(
                            "{{price}}",
                            Utils.getFormattedPrice(
                                service?.price ?: 0.0f,
                                plan?.currency?.toString()
                            )
                        ),
                        Pair(
                            "{{date}}",
                            DateFormat.getDateInstance(
                                DateFormat.SHORT,
                                Locale.getDefault()
                            ).format(
                                com.lorvivik.protect.sdk.Utils.iso8601ToCalendar(plan?.currentTermEndAt).time
                            )
                        )
                    )
                )
            }
        )
    }
}
