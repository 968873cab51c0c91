/*
 * Converts HkpMotionDetectorAntiMask objects to and from JSON objects with Moshi, mapping 23
 * snake_case JSON keys to Kotlin properties. The init block builds the key table and one delegate
 * adapter per value type. fromJson collects each key's value into a local and then copies those
 * values onto a freshly constructed instance. toJson writes the same 23 keys back in table order.
 * The adapter holds no state that changes after construction, so one instance can be reused across
 * calls.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.lorvivik.protect.sdk.model.HkpDeviceBehavior
import com.lorvivik.protect.sdk.model.GaltalorDeviceSettings
import com.lorvivik.protect.sdk.model.GaltalorDeviceStatus
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceDefinition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HkpMotionDetectorAntiMaskJsonAdapter(
	moshi: Moshi
) : JsonAdapter<HkpMotionDetectorAntiMask>() {
	/**
	 * Holds the 23 JSON keys; each key's position in this table is the branch number that fromJson
	 * matches on, so the order here and the when branches must be changed together.
	 */
	private val options: JsonReader.Options

	private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior>

	private val stringAdapter: JsonAdapter<String>

	private val intAdapter: JsonAdapter<Int>

	private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition>

	private val booleanAdapter: JsonAdapter<Boolean>

	private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?>

	private val nullableStringAdapter: JsonAdapter<String?>

	private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings>

	private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus>

	init {
		val options = JsonReader.Options
				.of("behavior", "box_id", "cvr_span", "device_definition", "device_id", 
						"is_full_gsm", "into_subscription", "master", "push_to_talk_available", 
						"repeater", "update_available", "label", "mac", "provider_id", "radio_identifier", 
						"repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type", 
						"status", "version", "video_backend")
		this.options = options
		// Each delegate is looked up once here rather than on every call; the last argument is the
		// Kotlin property name that Moshi reports if it cannot build the adapter.
		hkpDeviceBehaviorAdapter = moshi.adapter(HkpDeviceBehavior::class.java, emptySet(),
				"behavior")
		stringAdapter = moshi.adapter(String::class.java, emptySet(), "boxId")
		intAdapter = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")
		lorvivikProtectDeviceDefinitionAdapter =
				moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(),
				"deviceDefinition")
		booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")
		// Types.arrayOf gives the Array<String> type, so repeated_device is read and written as a
		// JSON array of strings.
		nullableArrayOfStringAdapter = moshi.adapter(Types.arrayOf(String::class.java),
				emptySet(), "repeatedDevice")
		// Looked up the same way as stringAdapter, but it is declared nullable so that fromJson
		// can accept a JSON null for room_id without throwing.
		nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "roomId")
		galtalorDeviceSettingsAdapter = moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(),
				"settings")
		galtalorDeviceStatusAdapter = moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(),
				"status")
	}

	override fun toString(): String = buildString(46) {
			append("GeneratedJsonAdapter(").append("HkpMotionDetectorAntiMask").append(')') }

	override fun fromJson(reader: JsonReader): HkpMotionDetectorAntiMask {
		// A null local means the key has not been seen yet; for the nullable fields, the Set flags
		// below do that job instead.
		var behavior: HkpDeviceBehavior? = null
		var boxId: String? = null
		var cvrSpan: Int? = null
		var deviceDefinition: LorvivikProtectDeviceDefinition? = null
		var deviceId: String? = null
		var isFullGsm: Boolean? = null
		var isIntoSubscription: Boolean? = null
		var isMaster: Boolean? = null
		var isPushToTalkAvailable: Boolean? = null
		var isRepeater: Boolean? = null
		var isUpdateAvailable: Boolean? = null
		var label: String? = null
		var mac: String? = null
		var providerId: String? = null
		var radioIdentifier: String? = null
		var repeatedDevice: Array<String>? = null
		// The flag separates an explicit JSON null from a missing key, since repeatedDevice is
		// null in both cases.
		var repeatedDeviceSet = false
		var roomId: String? = null
		var roomIdSet = false
		var settings: GaltalorDeviceSettings? = null
		var siteId: String? = null
		var lorvivikOneType: String? = null
		var status: GaltalorDeviceStatus? = null
		var version: String? = null
		var videoBackend: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's index in options, or -1 for any key not in the table;
			// if a key appears twice, the later value overwrites the earlier one.
			when (reader.selectName(options)) {
				// A JSON null for a non-null field throws right away, and the error names both the
				// Kotlin property and the JSON key; for example, "behavior": null fails at this
				// branch.
				0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior",
						"behavior", reader)
				1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId",
						"box_id", reader)
				2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
						"cvr_span", reader)
				3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
				4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
						"device_id", reader)
				5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
						"is_full_gsm", reader)
				6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription",
						"into_subscription", reader)
				7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
						"master", reader)
				8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable",
						"push_to_talk_available", reader)
				9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
						"repeater", reader)
				10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable",
						"update_available", reader)
				11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
						"label", reader)
				12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
				13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
						"provider_id", reader)
				14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier",
						"radio_identifier", reader)
				// Unlike the other branches, a null here is stored, and the flag records that the
				// key was present.
				15 -> {
					repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
					repeatedDeviceSet = true
				}
				16 -> {
					roomId = nullableStringAdapter.fromJson(reader)
					roomIdSet = true
				}
				17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("settings", "settings", reader)
				18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
						"site_id", reader)
				19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType",
						"lorvivik_one_type", reader)
				20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
						"status", reader)
				21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
						"version", reader)
				22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend",
						"video_backend", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Consuming the value as well as the name keeps the reader positioned on the
					// next key, so unknown keys such as "foo": {...} are dropped without breaking
					// the loop.
					reader.skipValue()
				}
			}
		}
		// Requires the closing brace of the object; the reader fails if the object is not properly
		// closed.
		reader.endObject()
		// The instance is made with its no-argument constructor, and only the keys that were read
		// replace its defaults. For example, {"label":"Hall"} sets label to "Hall" and leaves all
		// other properties as the constructor set them, so no key is required.
		return HkpMotionDetectorAntiMask().apply {
			this.behavior = behavior ?: this.behavior
			this.boxId = boxId ?: this.boxId
			this.cvrSpan = cvrSpan ?: this.cvrSpan
			this.deviceDefinition = deviceDefinition ?: this.deviceDefinition
			this.deviceId = deviceId ?: this.deviceId
			this.isFullGsm = isFullGsm ?: this.isFullGsm
			this.isIntoSubscription = isIntoSubscription ?: this.isIntoSubscription
			this.isMaster = isMaster ?: this.isMaster
			this.isPushToTalkAvailable = isPushToTalkAvailable ?: this.isPushToTalkAvailable
			this.isRepeater = isRepeater ?: this.isRepeater
			this.isUpdateAvailable = isUpdateAvailable ?: this.isUpdateAvailable
			this.label = label ?: this.label
			this.mac = mac ?: this.mac
			this.providerId = providerId ?: this.providerId
			this.radioIdentifier = radioIdentifier ?: this.radioIdentifier
			// With {"repeated_device":null}, repeatedDeviceSet is true, so the property becomes
			// null even if the constructor gave it a value; without the key, the default is kept.
			this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else this.repeatedDevice
			// roomId follows the same rule: an explicit null clears it, and a missing key keeps
			// the default.
			this.roomId = if (roomIdSet) roomId else this.roomId
			this.settings = settings ?: this.settings
			this.siteId = siteId ?: this.siteId
			this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
			this.status = status ?: this.status
			this.version = version ?: this.version
			this.videoBackend = videoBackend ?: this.videoBackend
		}
	}

	/**
	 * Writes all 23 keys on every call, in the same order as options, whether or not they were
	 * present in any JSON that was read.
	 */
	override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorAntiMask?) {
		if (value_ == null) {
			// A null top-level value is rejected here; the message points callers to nullSafe()
			// for writing nullable values.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("behavior")
		hkpDeviceBehaviorAdapter.toJson(writer, value_.behavior)
		writer.name("box_id")
		stringAdapter.toJson(writer, value_.boxId)
		writer.name("cvr_span")
		intAdapter.toJson(writer, value_.cvrSpan)
		writer.name("device_definition")
		lorvivikProtectDeviceDefinitionAdapter.toJson(writer, value_.deviceDefinition)
		writer.name("device_id")
		stringAdapter.toJson(writer, value_.deviceId)
		writer.name("is_full_gsm")
		booleanAdapter.toJson(writer, value_.isFullGsm)
		writer.name("into_subscription")
		booleanAdapter.toJson(writer, value_.isIntoSubscription)
		writer.name("master")
		booleanAdapter.toJson(writer, value_.isMaster)
		writer.name("push_to_talk_available")
		booleanAdapter.toJson(writer, value_.isPushToTalkAvailable)
		writer.name("repeater")
		booleanAdapter.toJson(writer, value_.isRepeater)
		writer.name("update_available")
		booleanAdapter.toJson(writer, value_.isUpdateAvailable)
		writer.name("label")
		stringAdapter.toJson(writer, value_.label)
		writer.name("mac")
		stringAdapter.toJson(writer, value_.mac)
		writer.name("provider_id")
		stringAdapter.toJson(writer, value_.providerId)
		writer.name("radio_identifier")
		stringAdapter.toJson(writer, value_.radioIdentifier)
		writer.name("repeated_device")
		// repeatedDevice and roomId go through their nullable adapters, so a null property is
		// written as a JSON null under its key rather than being left out.
		nullableArrayOfStringAdapter.toJson(writer, value_.repeatedDevice)
		writer.name("room_id")
		nullableStringAdapter.toJson(writer, value_.roomId)
		writer.name("settings")
		galtalorDeviceSettingsAdapter.toJson(writer, value_.settings)
		writer.name("site_id")
		stringAdapter.toJson(writer, value_.siteId)
		writer.name("lorvivik_one_type")
		stringAdapter.toJson(writer, value_.lorvivikOneType)
		writer.name("status")
		galtalorDeviceStatusAdapter.toJson(writer, value_.status)
		writer.name("version")
		stringAdapter.toJson(writer, value_.version)
		writer.name("video_backend")
		stringAdapter.toJson(writer, value_.videoBackend)
		// Closes the object once all fields are written, so the output is one JSON object with all
		// 23 keys.
		writer.endObject()
	}
}
