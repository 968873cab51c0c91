/*
 * Describes a site's plan in the services v2 offer: its name, currency and total price, one
 * nullable entry per optional service (null when the plan lacks it), the payment card and the
 * current term end. Moshi generates its adapter. GaltalorCheckoutV2JsonAdapter writes a plan but
 * skips it on read, and hasUpsellableServices reads the service entries.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class GaltalorPlan {
    var planId : String = ""
    /**
     * These defaults stay when the JSON leaves the key out; an unknown enum name fails the Moshi
     * read.
     */
    var planName : PlanName = PlanName.lorvivik_protect
    var currency : PlanCurrency = PlanCurrency.EUR
    var totalPrice : Int = 0
    var monitoring : GaltalorServiceV2? = null
    var monitoringAxaFr : GaltalorServiceV2? = null
    var onSiteIntervention : GaltalorServiceV2? = null
    var onSiteInterventionAndMonitoring : GaltalorServiceV2? = null
    var cvr_7 : GaltalorServiceV2Cvr? = null
    var cvr_30 : GaltalorServiceV2Cvr? = null
    /**
     * hasUpsellableServices never checks iloFrance, hkpMaintenance or the partner entries that
     * follow.
     */
    var iloFrance : GaltalorServiceV2Ilo? = null
    var hkpMaintenance : GaltalorServiceV2? = null
    var internetBackupGsm : GaltalorServiceV2? = null
    var internetBackupLora : GaltalorServiceV2? = null
    var internetBackupSms : GaltalorServiceV2? = null
    var linkOverGsm : GaltalorServiceV2? = null
    var axaItaly : GaltalorServiceV2? = null
    var axaIndividual : GaltalorServiceV2? = null
    var axaProfessional : GaltalorServiceV2? = null
    var leroyMerlin : GaltalorServiceV2? = null
    var toonNetherlands : GaltalorServiceV2? = null
    var payment : Payment? = null
    var currentTermEndAt : String = ""
    var serviceVersion : String = ""


    @JsonClass(generateAdapter = true)
    class Payment {
        var cardLast4: String = ""
        var cardExpiresAt: String = ""
    }

    /**
     * Constant names are the JSON values, so renaming one breaks parsing.
     */
    enum class PlanName {
        lorvivik_protect, axa_france_individual, axa_france_professional, leroy_merlin, home_keeper, ilo, axa_italy, toon
    }

    enum class PlanCurrency {
        EUR, GBP, CHF, BGN, HRK, DKK, HUF, PLN, CZK, RON, SEK, NOK, ISK, USD, CAD
    }

}
