/*
 * Converts between JSON objects and GaltalorPlan by pairing each snake_case key with a property
 * and a per-type delegate adapter built once from the given Moshi instance. fromJson walks the
 * object once and matches each key by its index in options. It holds each value in a local, then
 * copies all locals onto a fresh GaltalorPlan in one step. Nullable service properties track
 * presence with a flag, so an explicit JSON null is kept. The six required properties reject null
 * outright and treat a missing key as keeping the default. toJson requires a non-null plan and
 * writes every property through the same delegates used for reading.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * Moshi adapter for GaltalorPlan. Reading starts from a default-constructed GaltalorPlan and overwrites
 * only the properties whose keys appear in the JSON. Writing emits all 24 keys in a fixed order.
 */
class GaltalorPlanJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorPlan>() {
    /**
     * Key order matters here: selectName returns the index of the matched key, and the when
     * branches in fromJson are numbered 0 to 23 in exactly this order. Inserting or removing a key
     * shifts the index of every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "axa_individual", "axa_italy", "axa_professional", "currency",
            "current_term_end_at", "cvr_30", "cvr_7", "hkp_maintenance", "ilo_france",
            "internet_backup_gsm", "internet_backup_lora", "internet_backup_sms", "leroy_merlin",
            "link_over_gsm", "monitoring", "monitoring_axa_fr", "on_site_intervention",
            "on_site_intervention_and_monitoring", "payment", "plan_id", "plan_name",
            "service_version", "toon_netherlands", "total_price"
    )

    /**
     * One delegate serves all fourteen GaltalorServiceV2 keys. The third argument is only the
     * field name passed to Moshi for this lookup, even though the adapter is reused for the other
     * thirteen keys.
     */
    private val nullableGaltalorServiceV2Adapter: JsonAdapter<GaltalorServiceV2?> =
            moshi.adapter(GaltalorServiceV2::class.java, emptySet(), "axaIndividual")

    /**
     * The declared type is non-nullable, yet fromJson still checks the result, because a JSON null
     * decoded here must be rejected rather than stored.
     */
    private val planCurrencyAdapter: JsonAdapter<GaltalorPlan.PlanCurrency> =
            moshi.adapter(GaltalorPlan.PlanCurrency::class.java, emptySet(), "currency")

    /**
     * Shared by the three string keys current_term_end_at, plan_id and service_version, and each
     * use in fromJson is followed by its own null check.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "currentTermEndAt")

    /**
     * Shared by cvr_30 and cvr_7, which are both typed GaltalorServiceV2Cvr.
     */
    private val nullableGaltalorServiceV2CvrAdapter: JsonAdapter<GaltalorServiceV2Cvr?> =
            moshi.adapter(GaltalorServiceV2Cvr::class.java, emptySet(), "cvr_30")

    private val nullableGaltalorServiceV2IloAdapter: JsonAdapter<GaltalorServiceV2Ilo?> =
            moshi.adapter(GaltalorServiceV2Ilo::class.java, emptySet(), "iloFrance")

    private val nullablePaymentAdapter: JsonAdapter<GaltalorPlan.Payment?> =
            moshi.adapter(GaltalorPlan.Payment::class.java, emptySet(), "payment")

    private val planNameAdapter: JsonAdapter<GaltalorPlan.PlanName> =
            moshi.adapter(GaltalorPlan.PlanName::class.java, emptySet(), "planName")

    /**
     * total_price is the only integer key, and fromJson rejects a null result from this delegate
     * like the other required values.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "totalPrice")

    /**
     * This is the label shown when the adapter is printed or logged, and it has no effect on
     * reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(GaltalorPlan)"

    /**
     * The reader must be positioned at an object, because any other token fails at beginObject. An
     * empty object {} yields an untouched GaltalorPlan().
     */
    override fun fromJson(reader: JsonReader): GaltalorPlan {
        // Flags exist only for the nullable properties: for them null is a legitimate parsed
        // value, so the local alone cannot tell an absent key from a key present with null.
        var axaIndividualSet = false
        var axaItalySet = false
        var axaProfessionalSet = false
        var cvr30Set = false
        var cvr7Set = false
        var hkpMaintenanceSet = false
        var iloFranceSet = false
        var internetBackupGsmSet = false
        var internetBackupLoraSet = false
        var internetBackupSmsSet = false
        var leroyMerlinSet = false
        var linkOverGsmSet = false
        var monitoringSet = false
        var monitoringAxaFrSet = false
        var onSiteInterventionSet = false
        var onSiteInterventionAndMonitoringSet = false
        var paymentSet = false
        var toonNetherlandsSet = false
        // Every local starts as null, which for the six required properties means the key has not
        // been seen yet, since a parsed null for them never survives.
        var axaIndividual: GaltalorServiceV2? = null
        var axaItaly: GaltalorServiceV2? = null
        var axaProfessional: GaltalorServiceV2? = null
        var currency: GaltalorPlan.PlanCurrency? = null
        var currentTermEndAt: String? = null
        var cvr30: GaltalorServiceV2Cvr? = null
        var cvr7: GaltalorServiceV2Cvr? = null
        var hkpMaintenance: GaltalorServiceV2? = null
        var iloFrance: GaltalorServiceV2Ilo? = null
        var internetBackupGsm: GaltalorServiceV2? = null
        var internetBackupLora: GaltalorServiceV2? = null
        var internetBackupSms: GaltalorServiceV2? = null
        var leroyMerlin: GaltalorServiceV2? = null
        var linkOverGsm: GaltalorServiceV2? = null
        var monitoring: GaltalorServiceV2? = null
        var monitoringAxaFr: GaltalorServiceV2? = null
        var onSiteIntervention: GaltalorServiceV2? = null
        var onSiteInterventionAndMonitoring: GaltalorServiceV2? = null
        var payment: GaltalorPlan.Payment? = null
        var planId: String? = null
        var planName: GaltalorPlan.PlanName? = null
        var serviceVersion: String? = null
        var toonNetherlands: GaltalorServiceV2? = null
        var totalPrice: Int? = null

        reader.beginObject()
        // A repeated key is read again and its later value replaces the earlier one, while its
        // flag simply stays true.
        while (reader.hasNext()) {
            // An unknown key comes back as -1, and both its name and its whole value, nested
            // content included, are skipped so the loop stays aligned on the next key.
            when (reader.selectName(options)) {
                // Nullable branches store whatever the delegate returns, null included, and only
                // then raise the flag that the copy step below checks.
                0 -> { axaIndividual = nullableGaltalorServiceV2Adapter.fromJson(reader); axaIndividualSet = true }
                1 -> { axaItaly = nullableGaltalorServiceV2Adapter.fromJson(reader); axaItalySet = true }
                2 -> { axaProfessional = nullableGaltalorServiceV2Adapter.fromJson(reader); axaProfessionalSet = true }
                3 -> {
                    currency = planCurrencyAdapter.fromJson(reader)
                    // For a required value, an explicit null stops parsing with the exception
                    // built by Util.unexpectedNull, which names both the Kotlin property and the
                    // JSON key along with the reader position.
                    if (currency == null) throw Util.unexpectedNull("currency", "currency", reader)
                }
                4 -> {
                    currentTermEndAt = stringAdapter.fromJson(reader)
                    if (currentTermEndAt == null) throw Util.unexpectedNull("currentTermEndAt", "current_term_end_at", reader)
                }
                5 -> { cvr30 = nullableGaltalorServiceV2CvrAdapter.fromJson(reader); cvr30Set = true }
                6 -> { cvr7 = nullableGaltalorServiceV2CvrAdapter.fromJson(reader); cvr7Set = true }
                7 -> { hkpMaintenance = nullableGaltalorServiceV2Adapter.fromJson(reader); hkpMaintenanceSet = true }
                8 -> { iloFrance = nullableGaltalorServiceV2IloAdapter.fromJson(reader); iloFranceSet = true }
                9 -> { internetBackupGsm = nullableGaltalorServiceV2Adapter.fromJson(reader); internetBackupGsmSet = true }
                10 -> { internetBackupLora = nullableGaltalorServiceV2Adapter.fromJson(reader); internetBackupLoraSet = true }
                11 -> { internetBackupSms = nullableGaltalorServiceV2Adapter.fromJson(reader); internetBackupSmsSet = true }
                12 -> { leroyMerlin = nullableGaltalorServiceV2Adapter.fromJson(reader); leroyMerlinSet = true }
                13 -> { linkOverGsm = nullableGaltalorServiceV2Adapter.fromJson(reader); linkOverGsmSet = true }
                14 -> { monitoring = nullableGaltalorServiceV2Adapter.fromJson(reader); monitoringSet = true }
                15 -> { monitoringAxaFr = nullableGaltalorServiceV2Adapter.fromJson(reader); monitoringAxaFrSet = true }
                16 -> { onSiteIntervention = nullableGaltalorServiceV2Adapter.fromJson(reader); onSiteInterventionSet = true }
                17 -> { onSiteInterventionAndMonitoring = nullableGaltalorServiceV2Adapter.fromJson(reader); onSiteInterventionAndMonitoringSet = true }
                18 -> { payment = nullablePaymentAdapter.fromJson(reader); paymentSet = true }
                19 -> {
                    planId = stringAdapter.fromJson(reader)
                    if (planId == null) throw Util.unexpectedNull("planId", "plan_id", reader)
                }
                20 -> {
                    planName = planNameAdapter.fromJson(reader)
                    if (planName == null) throw Util.unexpectedNull("planName", "plan_name", reader)
                }
                21 -> {
                    serviceVersion = stringAdapter.fromJson(reader)
                    if (serviceVersion == null) throw Util.unexpectedNull("serviceVersion", "service_version", reader)
                }
                22 -> { toonNetherlands = nullableGaltalorServiceV2Adapter.fromJson(reader); toonNetherlandsSet = true }
                23 -> {
                    totalPrice = intAdapter.fromJson(reader)
                    if (totalPrice == null) throw Util.unexpectedNull("totalPrice", "total_price", reader)
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace, so the caller's reader continues after this object.
        reader.endObject()
        // Any property whose key was missing keeps the value GaltalorPlan() gives it.
        return GaltalorPlan().apply {
            // This is the flag-based choice: when the key was present the parsed value wins even
            // if it is null, and otherwise the constructor default stays. For example,
            // {"axa_italy": null} clears axaItaly, while omitting axa_italy leaves it as
            // constructed.
            this.axaIndividual = if (axaIndividualSet) axaIndividual else this.axaIndividual
            this.axaItaly = if (axaItalySet) axaItaly else this.axaItaly
            this.axaProfessional = if (axaProfessionalSet) axaProfessional else this.axaProfessional
            // Required properties use elvis instead of a flag, because a null local can only mean
            // the key was absent, so the default stays. For example, {"plan_id": "p1"} sets planId
            // to p1 and leaves currency, planName and the rest at their defaults.
            this.currency = currency ?: this.currency
            this.currentTermEndAt = currentTermEndAt ?: this.currentTermEndAt
            this.cvr_30 = if (cvr30Set) cvr30 else this.cvr_30
            this.cvr_7 = if (cvr7Set) cvr7 else this.cvr_7
            this.hkpMaintenance = if (hkpMaintenanceSet) hkpMaintenance else this.hkpMaintenance
            this.iloFrance = if (iloFranceSet) iloFrance else this.iloFrance
            this.internetBackupGsm = if (internetBackupGsmSet) internetBackupGsm else this.internetBackupGsm
            this.internetBackupLora = if (internetBackupLoraSet) internetBackupLora else this.internetBackupLora
            this.internetBackupSms = if (internetBackupSmsSet) internetBackupSms else this.internetBackupSms
            this.leroyMerlin = if (leroyMerlinSet) leroyMerlin else this.leroyMerlin
            this.linkOverGsm = if (linkOverGsmSet) linkOverGsm else this.linkOverGsm
            this.monitoring = if (monitoringSet) monitoring else this.monitoring
            this.monitoringAxaFr = if (monitoringAxaFrSet) monitoringAxaFr else this.monitoringAxaFr
            this.onSiteIntervention = if (onSiteInterventionSet) onSiteIntervention else this.onSiteIntervention
            this.onSiteInterventionAndMonitoring = if (onSiteInterventionAndMonitoringSet) onSiteInterventionAndMonitoring else this.onSiteInterventionAndMonitoring
            this.payment = if (paymentSet) payment else this.payment
            this.planId = planId ?: this.planId
            this.planName = planName ?: this.planName
            this.serviceVersion = serviceVersion ?: this.serviceVersion
            this.toonNetherlands = if (toonNetherlandsSet) toonNetherlands else this.toonNetherlands
            this.totalPrice = totalPrice ?: this.totalPrice
        }
    }

    /**
     * A null plan is rejected with NullPointerException before anything is written, so a failed
     * call leaves the writer untouched.
     */
    override fun toJson(writer: JsonWriter, value_: GaltalorPlan?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The !! after beginObject cannot throw because requireNonNull already ran, and it only
        // lets the compiler treat value_ as non-null for the writes below.
        writer.beginObject(); value_!!
        // Nullable service properties are handed to their delegates even when null, leaving the
        // rendering of that null to the delegate and the writer.
        writer.name("axa_individual"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.axaIndividual)
        writer.name("axa_italy"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.axaItaly)
        writer.name("axa_professional"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.axaProfessional)
        writer.name("currency"); planCurrencyAdapter.toJson(writer, value_.currency)
        writer.name("current_term_end_at"); stringAdapter.toJson(writer, value_.currentTermEndAt)
        writer.name("cvr_30"); nullableGaltalorServiceV2CvrAdapter.toJson(writer, value_.cvr_30)
        writer.name("cvr_7"); nullableGaltalorServiceV2CvrAdapter.toJson(writer, value_.cvr_7)
        writer.name("hkp_maintenance"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.hkpMaintenance)
        writer.name("ilo_france"); nullableGaltalorServiceV2IloAdapter.toJson(writer, value_.iloFrance)
        writer.name("internet_backup_gsm"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.internetBackupGsm)
        writer.name("internet_backup_lora"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.internetBackupLora)
        writer.name("internet_backup_sms"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.internetBackupSms)
        writer.name("leroy_merlin"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.leroyMerlin)
        writer.name("link_over_gsm"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.linkOverGsm)
        writer.name("monitoring"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.monitoring)
        writer.name("monitoring_axa_fr"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.monitoringAxaFr)
        writer.name("on_site_intervention"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.onSiteIntervention)
        writer.name("on_site_intervention_and_monitoring"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.onSiteInterventionAndMonitoring)
        writer.name("payment"); nullablePaymentAdapter.toJson(writer, value_.payment)
        // Required strings go through the same stringAdapter used in fromJson, so these keys are
        // written and read by the same delegate.
        writer.name("plan_id"); stringAdapter.toJson(writer, value_.planId)
        writer.name("plan_name"); planNameAdapter.toJson(writer, value_.planName)
        writer.name("service_version"); stringAdapter.toJson(writer, value_.serviceVersion)
        writer.name("toon_netherlands"); nullableGaltalorServiceV2Adapter.toJson(writer, value_.toonNetherlands)
        writer.name("total_price"); intAdapter.toJson(writer, value_.totalPrice)
        writer.endObject()
    }
}
