package com.lorvivik.protect.sdk.model

open class GaltalorPlan {
    var plan_id : String = ""
    var plan_name : PlanName = PlanName.lorvivik_protect
    var currency : PlanCurrency = PlanCurrency.EUR
    var total_price : Int = 0
    /**
     * Services start as null, and hasUpsellableServices skips any that are null.
     */
    var monitoring : GaltalorServiceV2? = null
    var monitoring_axa_fr : GaltalorServiceV2? = null
    var on_site_intervention : GaltalorServiceV2? = null
    var on_site_intervention_and_monitoring : GaltalorServiceV2? = null
    /**
     * When both cvr_7 and cvr_30 exist, hasUpsellableServices counts them as one offer: cvr_7 must
     * be inactive and neither may be selected.
     */
    var cvr_7 : GaltalorServiceV2Cvr? = null
    var cvr_30 : GaltalorServiceV2Cvr? = null
    /**
     * hasUpsellableServices never checks ilo_france, hkp_maintenance or the partner entries that
     * follow.
     */
    var ilo_france : GaltalorServiceV2Ilo? = null
    var hkp_maintenance : GaltalorServiceV2? = null
    var internet_backup_lora : GaltalorServiceV2? = null
    var internet_backup_sms : GaltalorServiceV2? = null
    var axa_italy : GaltalorServiceV2? = null
    var axa_individual : GaltalorServiceV2? = null
    var axa_professional : GaltalorServiceV2? = null
    var leroy_merlin : GaltalorServiceV2? = null
    var toon_netherlands : GaltalorServiceV2? = null
    var payment : Payment? = null
    var current_term_end_at : String = ""
    var service_version : String = ""


    class Payment {
        var card_last_4: String = ""
        var card_expires_at: String = ""
    }

    enum class PlanName {
        lorvivik_protect, axa_france_individual, axa_france_professional, leroy_merlin, home_keeper, ilo, axa_italy, toon
    }

    enum class PlanCurrency {
        EUR, GBP, CHF, BGN, HRK, DKK, HUF, PLN, CZK, RON, SEK, NOK, ISK, USD, CAD
    }

}
