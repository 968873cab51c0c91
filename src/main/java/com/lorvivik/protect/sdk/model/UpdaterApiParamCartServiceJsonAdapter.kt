/*
 * Reads and writes an UpdaterApiParamCartService as a JSON object with Moshi, mapping ten
 * snake_case keys to its properties. fromJson walks the object once and matches each key by its
 * position in options. It routes each value to one of three shared child adapters, then builds a
 * default instance and overwrites only the properties whose keys appeared. toJson names all ten
 * keys in the same order as options. Unknown keys are skipped, so extra fields in the input do not
 * fail parsing.
 */
package com.lorvivik.protect.sdk.model

import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdaterApiParamCartServiceJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdaterApiParamCartService>() {

  /**
   * Index order here is the contract for the when branches in fromJson: selectName returns 0 for
   * cvr_30 through 9 for selected, and -1 for any other key, so reordering or inserting a name
   * shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cvr_30", "cvr_7",
      "internet_backup_lora", "internet_backup_sms", "link_over_gsm", "monitoring",
      "monitoring_axa_fr", "on_site_intervention", "on_site_intervention_and_monitoring",
      "selected")

  private
  /**
   * One instance serves both cvr keys; its type is nullable, so a JSON null yields null instead of
   * an error.
   */
  val nullableApiParamCvrCartServiceAdapter: JsonAdapter<ApiParamCvrCartService?> =
      moshi.adapter(ApiParamCvrCartService::class.java, emptySet(), "cvr_30")

  private
  /**
   * Reused for all seven ApiParamCartService keys, so a change here affects every one of them.
   */
  val nullableApiParamCartServiceAdapter: JsonAdapter<ApiParamCartService?> =
      moshi.adapter(ApiParamCartService::class.java, emptySet(), "internetBackupLora")

  private
  /**
   * Non-null Boolean adapter, so a JSON null under selected fails parsing instead of being stored.
   */
  val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

  override fun toString(): String = "GeneratedJsonAdapter(UpdaterApiParamCartService)"

  override fun fromJson(reader: JsonReader): UpdaterApiParamCartService {
    var cvr_30: ApiParamCvrCartService? = null
    // Each *Set int records that its key was present, even when the value read was null; each
    // field gets its own bit, but only zero versus non-zero is tested when the result is built.
    var cvr_30Set: Int = 0
    var cvr_7: ApiParamCvrCartService? = null
    var cvr_7Set: Int = 0
    var internetBackupLora: ApiParamCartService? = null
    var internetBackupLoraSet: Int = 0
    var internetBackupSms: ApiParamCartService? = null
    var internetBackupSmsSet: Int = 0
    var linkOverGsm: ApiParamCartService? = null
    var linkOverGsmSet: Int = 0
    var monitoring: ApiParamCartService? = null
    var monitoringSet: Int = 0
    var monitoringAxaFr: ApiParamCartService? = null
    var monitoringAxaFrSet: Int = 0
    var onSiteIntervention: ApiParamCartService? = null
    var onSiteInterventionSet: Int = 0
    var onSiteInterventionAndMonitoring: ApiParamCartService? = null
    var onSiteInterventionAndMonitoringSet: Int = 0
    // No Set flag is needed for isSelected because its branch never stores null, so null here can
    // only mean the key was absent.
    var isSelected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(this.options)) {
        0 -> {
          cvr_30 = this.nullableApiParamCvrCartServiceAdapter.fromJson(reader)
          cvr_30Set = 0b1
        }
        1 -> {
          cvr_7 = this.nullableApiParamCvrCartServiceAdapter.fromJson(reader)
          cvr_7Set = 0b10
        }
        2 -> {
          internetBackupLora = this.nullableApiParamCartServiceAdapter.fromJson(reader)
          internetBackupLoraSet = 0b100
        }
        3 -> {
          internetBackupSms = this.nullableApiParamCartServiceAdapter.fromJson(reader)
          internetBackupSmsSet = 0b1000
        }
        4 -> {
          linkOverGsm = this.nullableApiParamCartServiceAdapter.fromJson(reader)
          linkOverGsmSet = 0b10000
        }
        5 -> {
          monitoring = this.nullableApiParamCartServiceAdapter.fromJson(reader)
          monitoringSet = 0b100000
        }
        6 -> {
          monitoringAxaFr = this.nullableApiParamCartServiceAdapter.fromJson(reader)
          monitoringAxaFrSet = 0b1000000
        }
        7 -> {
          onSiteIntervention = this.nullableApiParamCartServiceAdapter.fromJson(reader)
          onSiteInterventionSet = 0b10000000
        }
        8 -> {
          onSiteInterventionAndMonitoring = this.nullableApiParamCartServiceAdapter.fromJson(reader)
          onSiteInterventionAndMonitoringSet = 0b100000000
        }
        9 -> isSelected = this.booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isSelected", "selected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so
          // unrecognized fields never abort the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from the no-arg defaults lets absent keys keep them; e.g. {"monitoring": null} sets
    // monitoringSet to 0b100000, so only monitoring becomes null while the other eight nullable
    // properties and isSelected keep their defaults.
    val result = UpdaterApiParamCartService()
    result.cvr_30 = if (cvr_30Set == 0) result.cvr_30 else cvr_30
    result.cvr_7 = if (cvr_7Set == 0) result.cvr_7 else cvr_7
    result.internetBackupLora = if (internetBackupLoraSet == 0) result.internetBackupLora else
      internetBackupLora
    result.internetBackupSms = if (internetBackupSmsSet == 0) result.internetBackupSms else
      internetBackupSms
    result.linkOverGsm = if (linkOverGsmSet == 0) result.linkOverGsm else linkOverGsm
    result.monitoring = if (monitoringSet == 0) result.monitoring else monitoring
    result.monitoringAxaFr = if (monitoringAxaFrSet == 0) result.monitoringAxaFr else monitoringAxaFr
    result.onSiteIntervention = if (onSiteInterventionSet == 0) result.onSiteIntervention else
      onSiteIntervention
    result.onSiteInterventionAndMonitoring = if (onSiteInterventionAndMonitoringSet == 0)
      result.onSiteInterventionAndMonitoring else onSiteInterventionAndMonitoring
    result.isSelected = if (isSelected == null) result.isSelected else isSelected
    return result
  }

  /**
   * Every key is named on each call; whether a null property appears as key: null or is dropped
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UpdaterApiParamCartService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cvr_30")
    this.nullableApiParamCvrCartServiceAdapter.toJson(writer, value_.cvr_30)
    writer.name("cvr_7")
    this.nullableApiParamCvrCartServiceAdapter.toJson(writer, value_.cvr_7)
    writer.name("internet_backup_lora")
    this.nullableApiParamCartServiceAdapter.toJson(writer, value_.internetBackupLora)
    writer.name("internet_backup_sms")
    this.nullableApiParamCartServiceAdapter.toJson(writer, value_.internetBackupSms)
    writer.name("link_over_gsm")
    this.nullableApiParamCartServiceAdapter.toJson(writer, value_.linkOverGsm)
    writer.name("monitoring")
    this.nullableApiParamCartServiceAdapter.toJson(writer, value_.monitoring)
    writer.name("monitoring_axa_fr")
    this.nullableApiParamCartServiceAdapter.toJson(writer, value_.monitoringAxaFr)
    writer.name("on_site_intervention")
    this.nullableApiParamCartServiceAdapter.toJson(writer, value_.onSiteIntervention)
    writer.name("on_site_intervention_and_monitoring")
    this.nullableApiParamCartServiceAdapter.toJson(writer, value_.onSiteInterventionAndMonitoring)
    writer.name("selected")
    this.booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
