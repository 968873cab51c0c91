/*
 * Collects a partial change to a device's settings: every field starts null, and each chained
 * setter fills one field and returns this, so new
 * UpdaterDeviceSettings().setLabel(x).setSoundEnabled(true) builds one batch. The superclass
 * receives GaltalorDeviceSettingsGlobal.class and supplies the isEqual and writeTo overloads for
 * that settings type. The device-level overloads here reach those settings through
 * dest.getSettings().getGlobal(). They also handle label and room, which live on the device
 * itself, and isEqual adds the device definition id. isEqual only reads dest, while writeTo
 * changes dest in place.
 */
package com.galtalor.android.mss.sdk.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.UpdaterWithJavaReflection;

public class UpdaterDeviceSettings extends UpdaterWithJavaReflection<GaltalorDeviceSettingsGlobal> {
	/**
	 * The device-level writeTo applies label and room_id only when they are non-null, so leaving
	 * them null keeps the device's current values.
	 */
	private String label                     = null;
	private String room_id                   = null;
	/**
	 * Wrapped so that three states exist: the field is null (not set), it holds a wrapper from
	 * UpdaterNullableValue.NULL() whose get() returns null, or it holds a wrapper from VALUE(id).
	 */
	private UpdaterNullableValue<String> user_id = null;
	private String wifi_ssid                 = null;
	private Boolean sound_enabled            = null;
	private Boolean light_enabled            = null;
	private Boolean hdvideo_enabled          = null;
	private Boolean human_detect_enabled     = null;
	private String support_type              = null;
	private Integer sensitivity              = null;
	private String night_vision              = null;
	private Boolean detection_enabled        = null;
	private String video_mode                = null;
	private Boolean auto_protect_enabled     = null;
	private Boolean night_mode_enabled       = null;
	private String sensitivity_level         = null;
	private Boolean smoke_alarm_listening_enabled = null;
	private Boolean siren_on_camera_detection_disabled   = null;
	private Boolean sound_recording_enabled  = null;
	private Boolean prealarm_enabled         = null;
	private Boolean led_enabled              = null;
	private Boolean hdr_enabled              = null;
	private Boolean lighting_wired           = null;
	private Boolean siren_disabled           = null;
	private GaltalorDeviceDetectionRegions detection_regions = null;
	private String smoke_alarm_state         = null;
	private String repeater_id               = null;
	private Integer ambient_light_threshold  = null;
	private Integer lighting_duration        = null;
	private String lighting_trigger          = null;
	private Boolean test_reminder_enabled    = null;
	private Boolean extended_alarm_enabled   = null;
	private Integer entrance_delay           = null;
	private Boolean auto_protection_paused   = null;
	private Boolean disabled                 = null;
	private Boolean bell_ring                = null;
	private Boolean entrance_delay_enabled   = null;
	private String bip_volume                = null;
	private String siren_volume              = null;
	private Boolean flash_on_mode_change     = null;
	private String button1                   = null;
	private String button2                   = null;
	private String button3                   = null;
	private String button4                   = null;
	/**
	 * Checked by isEqual(GaltalorDevice) against dest.getDeviceDefinition(), apart from the
	 * comparison with the global settings.
	 */
	private String device_definition_id      = null;
	private String panic_from_remote         = null;
	private String access_code_panic_noisy   = null;
	private String access_code_panic_silent  = null;
	private Boolean rotation                 = null;
	
	/**
	 * Hands the superclass the same class as the type parameter; the inherited isEqual and writeTo
	 * overloads operate on that type.
	 */
	public UpdaterDeviceSettings() {
		super(GaltalorDeviceSettingsGlobal.class);
	}

	/**
	 * Uses "" because null is this class's unset state; the empty string marks the repeater id as
	 * set, to nothing.
	 */
	public UpdaterDeviceSettings clearRepeaterId() {
		repeater_id = "";
		return this;
	}

	/**
	 * Combines the comparison against the global settings with checks on label, room and device
	 * definition id, which the device holds outside its settings. A null label, room or id means not set
	 * and passes. The non-short-circuit &= evaluates every check, so dest.getDeviceDefinition() is
	 * called even when an earlier check already failed.
	 */
	public boolean isEqual(@NonNull GaltalorDevice dest) {
		// Starts from the inherited comparison with the global settings; each later &= can only
		// turn true into false, never back.
		boolean equal = isEqual(dest.getSettings().getGlobal());

		// Some of the fields live outside 'settings'. Compare them separately.
		equal &= (label == null || TextUtils.equals(label, dest.getLabel()));
		// TextUtils.equals treats two nulls as equal, but room_id is non-null at this point, so a
		// device with a null room makes this check false.
		equal &= (room_id == null || TextUtils.equals(room_id, dest.getRoomId()));
		// The right side runs only when device_definition_id is set. It then calls
		// getDeviceDefinition().getDeviceDefinitionId() with no null guard, so a device whose
		// getDeviceDefinition() returns null throws NullPointerException.
		equal &= (device_definition_id == null || device_definition_id.equals(dest.getDeviceDefinition().getDeviceDefinitionId()));

		return equal;
	}
	
	public UpdaterDeviceSettings setAccessCodePanicNoisy(String access_code_panic_noisy) {
		this.access_code_panic_noisy = access_code_panic_noisy;
		return this;
	}
	
	public UpdaterDeviceSettings setAccessCodePanicSilent(String access_code_panic_silent) {
		this.access_code_panic_silent = access_code_panic_silent;
		return this;
	}
	
	/**
	 * Takes a boxed Integer, so passing null returns the field to unset; setLightingDuration and
	 * setSensitivity take int and cannot do that.
	 */
	public UpdaterDeviceSettings setAmbientLightThreshod(Integer ambient_light_threshold) {
		this.ambient_light_threshold = ambient_light_threshold;
		return this;
	}
	
	/**
	 * Takes a primitive boolean, which is autoboxed into the Boolean field, so this setter always
	 * marks the field as set and cannot return it to null. The setters that take Boolean, such as
	 * setPrealarmEnabled, accept null to unset.
	 */
	public UpdaterDeviceSettings setAutoProtectEnabled(boolean auto_protect_enabled) {
		this.auto_protect_enabled = auto_protect_enabled;

		return this;
	}
	
	public UpdaterDeviceSettings setAutoProtectionPaused(Boolean auto_protection_paused) {
		this.auto_protection_paused = auto_protection_paused;
		return this;
	}
	
	public UpdaterDeviceSettings setBipVolume(String bip_volume) {
		this.bip_volume = bip_volume;
		return this;
	}
	
	public UpdaterDeviceSettings setButton1(String button1) {
		this.button1 = button1;
		return this;
	}
	
	public UpdaterDeviceSettings setButton2(String button2) {
		this.button2 = button2;
		return this;
	}
	
	public UpdaterDeviceSettings setButton3(String button3) {
		this.button3 = button3;
		return this;
	}
	
	public UpdaterDeviceSettings setButton4(String button4) {
		this.button4 = button4;
		return this;
	}
	
	public UpdaterDeviceSettings setDetectionEnabled(boolean detection_enabled) {
		this.detection_enabled = detection_enabled;
		return this;
	}

	/**
	 * Stores the caller's regions object by reference, so later changes to that object show
	 * through this updater.
	 */
	public UpdaterDeviceSettings setDetectionRegions(GaltalorDeviceDetectionRegions region) {
		this.detection_regions = region;
		return this;
	}
	
	public UpdaterDeviceSettings setDeviceDefinitionId(String device_definition_id) {
		this.device_definition_id = device_definition_id;
		return this;
	}
	
	public UpdaterDeviceSettings setDisabled(Boolean disabled) {
		this.disabled = disabled;
		return this;
	}
	
	public UpdaterDeviceSettings setEntranceDelay(Integer entrance_delay) {
		this.entrance_delay = entrance_delay;
		return this;
	}
	
	public UpdaterDeviceSettings setEntranceDelayEnabled(Boolean entrance_delay_enabled) {
		this.entrance_delay_enabled = entrance_delay_enabled;
		return this;
	}
	
	public UpdaterDeviceSettings setExtendedAlarmEnabled(Boolean extended_alarm_enabled) {
		this.extended_alarm_enabled = extended_alarm_enabled;
		return this;
	}
	
	/**
	 * The argument goes unchanged into flash_on_mode_change.
	 */
	public UpdaterDeviceSettings setFlashFeedbackActivated(Boolean flash_on_mode_change) {
		this.flash_on_mode_change = flash_on_mode_change;
		return this;
	}

	public UpdaterDeviceSettings setHdrEnabled(Boolean hdr_enabled) {
		this.hdr_enabled = hdr_enabled;
		return this;
	}

	public UpdaterDeviceSettings setHdvideoEnabled(boolean hdvideo_enabled) {
		this.hdvideo_enabled = hdvideo_enabled;
		return this;
	}
	
	public UpdaterDeviceSettings setHumanDetectEnabled(boolean human_detect_enabled) {
		this.human_detect_enabled = human_detect_enabled;
		return this;
	}
	
	/**
	 * The argument goes unchanged into bell_ring, which toString prints under that name.
	 */
	public UpdaterDeviceSettings setKielaEnabled(Boolean bell_ring) {
		this.bell_ring = bell_ring;
		return this;
	}
	
	public UpdaterDeviceSettings setLabel(String label) {
		this.label = label;
		return this;
	}
	
	public UpdaterDeviceSettings setLedEnabled(Boolean led_enabled) {
		this.led_enabled = led_enabled;
		return this;
	}
	
	public UpdaterDeviceSettings setLightEnabled(boolean light_enabled) {
		this.light_enabled = light_enabled;

		return this;
	}
	
	/**
	 * The int is autoboxed, so setLightingDuration(0) leaves the field at Integer 0, a set value
	 * distinct from the unset null.
	 */
	public UpdaterDeviceSettings setLightingDuration(int lighting_duration) {
		this.lighting_duration = lighting_duration;
		return this;
	}
	
	public UpdaterDeviceSettings setLightingTrigger(String lighting_trigger) {
		this.lighting_trigger = lighting_trigger;
		return this;
	}
	
	public UpdaterDeviceSettings setLightingWired(boolean lighting_wired) {
		this.lighting_wired = lighting_wired;
		return this;
	}

	/**
	 * Stored without inversion: passing true makes siren_on_camera_detection_disabled true.
	 */
	public UpdaterDeviceSettings setManualAlarm(boolean siren_on_camera_detection_disabled) {
		this.siren_on_camera_detection_disabled = siren_on_camera_detection_disabled;
		return this;
	}
	
	public UpdaterDeviceSettings setNightModeEnabled(boolean night_mode_enabled) {
		this.night_mode_enabled = night_mode_enabled;
		return this;
	}
	
	public UpdaterDeviceSettings setNightVision(String night_vision) {
		this.night_vision = night_vision;
		return this;
	}
	
	public UpdaterDeviceSettings setPanicFromRemote(String panic_from_remote) {
		this.panic_from_remote = panic_from_remote;
		return this;
	}
	
	public UpdaterDeviceSettings setPrealarmEnabled(Boolean prealarm_enabled) {
		this.prealarm_enabled = prealarm_enabled;
		return this;
	}

	/**
	 * Keeps only repeater.getDeviceId(), not the device object; a null repeater throws
	 * NullPointerException here, at call time.
	 */
	public UpdaterDeviceSettings setRepeaterId(GaltalorDevice repeater) {
		this.repeater_id = repeater.getDeviceId();
		return this;
	}
	
	public UpdaterDeviceSettings setRoom(String room_id) {
		this.room_id = room_id;
		return this;
	}

	public UpdaterDeviceSettings setRotation(boolean rotation) {
		this.rotation = rotation;
		return this;
	}
	
	public UpdaterDeviceSettings setSensitivity(int sensitivity) {
		this.sensitivity = sensitivity;
		return this;
	}

	public UpdaterDeviceSettings setSensitivityLevel(String sensitivity_level) {
		this.sensitivity_level = sensitivity_level;
		return this;
	}
	
	public UpdaterDeviceSettings setSirenVolume(String siren_volume) {
		this.siren_volume = siren_volume;
		return this;
	}

	public UpdaterDeviceSettings setSmokeAlarmListeningEnabled(boolean smoke_alarm_listening_enabled) {
		this.smoke_alarm_listening_enabled = smoke_alarm_listening_enabled;
		return this;
	}

	public UpdaterDeviceSettings setSmokeAlarmState(String smoke_alarm_state) {
		this.smoke_alarm_state = smoke_alarm_state;
		return this;
	}

	/**
	 * Stored without inversion into siren_disabled, so true means the siren is disabled.
	 */
	public UpdaterDeviceSettings setSocSirenDisabled(boolean siren_disabled) {
		this.siren_disabled = siren_disabled;

		return this;
	}

	public UpdaterDeviceSettings setSoundEnabled(boolean sound_enabled) {
		this.sound_enabled = sound_enabled;
		return this;
	}

	public UpdaterDeviceSettings setSoundRecordingEnabled(boolean sound_recording_enabled) {
		this.sound_recording_enabled = sound_recording_enabled;
		return this;
	}
	
	public UpdaterDeviceSettings setSupportType(String support_type) {
		this.support_type = support_type;
		return this;
	}
	
	public UpdaterDeviceSettings setTestReminderEnabled(Boolean test_reminder_enabled) {
		this.test_reminder_enabled = test_reminder_enabled;
		return this;
	}
	
	/**
	 * Passing null returns the field to unset, while UpdaterNullableValue.NULL() stores a wrapper
	 * whose isNullValue() is true.
	 */
	public UpdaterDeviceSettings setUserId(UpdaterNullableValue<String> user_id) {
		this.user_id = user_id;
		return this;
	}
	
	public UpdaterDeviceSettings setVideoMode(String video_mode) {
		this.video_mode = video_mode;
		return this;
	}
	
	public UpdaterDeviceSettings setWifiSsid(String wifi_ssid) {
		this.wifi_ssid = wifi_ssid;
		return this;
	}

	@Override
	public String toString() {
		// Unset fields print as null. user_id prints through UpdaterNullableValue.toString, so
		// NULL() shows as user_id=UpdaterNullableValue{object=null}.
		final StringBuilder sb = new StringBuilder("UpdaterDeviceSettings{");
		sb.append("label='").append(label).append('\'');
		sb.append(", room_id='").append(room_id).append('\'');
		sb.append(", user_id=").append(user_id);
		sb.append(", wifi_ssid='").append(wifi_ssid).append('\'');
		sb.append(", sound_enabled=").append(sound_enabled);
		sb.append(", light_enabled=").append(light_enabled);
		sb.append(", hdvideo_enabled=").append(hdvideo_enabled);
		sb.append(", human_detect_enabled=").append(human_detect_enabled);
		sb.append(", support_type='").append(support_type).append('\'');
		sb.append(", sensitivity=").append(sensitivity);
		sb.append(", night_vision='").append(night_vision).append('\'');
		sb.append(", detection_enabled=").append(detection_enabled);
		sb.append(", video_mode='").append(video_mode).append('\'');
		sb.append(", auto_protect_enabled=").append(auto_protect_enabled);
		sb.append(", night_mode_enabled=").append(night_mode_enabled);
		sb.append(", sensitivity_level='").append(sensitivity_level).append('\'');
		sb.append(", smoke_alarm_listening_enabled=").append(smoke_alarm_listening_enabled);
		sb.append(", siren_on_camera_detection_disabled=").append(siren_on_camera_detection_disabled);
		sb.append(", sound_recording_enabled=").append(sound_recording_enabled);
		sb.append(", prealarm_enabled=").append(prealarm_enabled);
		sb.append(", led_enabled=").append(led_enabled);
		sb.append(", hdr_enabled=").append(hdr_enabled);
		sb.append(", detection_regions=").append(detection_regions);
		sb.append(", smoke_alarm_state='").append(smoke_alarm_state).append('\'');
		sb.append(", entrance_delay=").append(entrance_delay);
		sb.append(", auto_protection_paused=").append(auto_protection_paused);
		sb.append(", disabled=").append(disabled);
		sb.append(", bell_ring=").append(bell_ring);
		sb.append(", bip_volume=").append(bip_volume);
		sb.append(", entrance_delay_enabled=").append(entrance_delay_enabled);
		sb.append(", siren_volume=").append(siren_volume);
		sb.append(", flash_on_mode_change=").append(flash_on_mode_change);
		sb.append(", panic_from_remote=").append(panic_from_remote);
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Label and room are written to the device first, each only when non-null. Then the inherited
	 * writeTo applies the remaining fields to the device's global settings object. The global step
	 * runs even when neither label nor room is set.
	 */
	public void writeTo(@NonNull GaltalorDevice dest) {
		if(label != null) {
			dest.setLabel(label);
		}
		if(room_id != null) {
			dest.setRoom(room_id);
		}

		writeTo(dest.getSettings().getGlobal());
	}
}
