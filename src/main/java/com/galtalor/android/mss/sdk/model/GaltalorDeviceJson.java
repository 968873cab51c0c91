/*
 * Carries a device's raw attributes under wire-style field names and exposes them through getters;
 * setLabel and setRoom are the only mutators. Strings default to empty, flags to false and
 * cvr_span to 0. The definition, status, settings and behavior objects default to fresh instances,
 * so their getters return non-null unless a field is replaced. room_id and repeated_device_ids
 * default to null instead. GaltalorDevice builds on this class with site lookups.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.Nullable;

public class GaltalorDeviceJson {
    private String device_id = "";
    private String box_id = "";
    private String site_id = "";
    private String version = "";
    private boolean update_available = false;
    private String mac = "";
    private String provider_id = "";
    private boolean master = false;
    private String lorvivik_one_type = "";
    private String video_backend = "";
    private boolean into_subscription = false;
    private String label = "";
    private String radio_identifier = "";
    private int cvr_span = 0;
    private boolean push_to_talk_available = false;
    private boolean repeater = false;
    /**
     * Null rather than an empty array when unset, which matches the Nullable on getRepeatedDevice.
     */
    private String[] repeated_device_ids = null;
    /**
     * Starts as null, so getRoomId may return null even though it carries no annotation.
     */
    private String room_id = null;
    private GaltalorDeviceDefinition device_definition = new GaltalorDeviceDefinition();
    private GaltalorDeviceStatus status = new GaltalorDeviceStatus();
    private GaltalorDeviceSettings settings = new GaltalorDeviceSettings();
    private HkpDeviceBehavior behavior = new HkpDeviceBehavior();

    public String getBoxId() {
        return box_id;
    }

    public String getMac() {
        return mac;
    }

    public String getDeviceId() {
        return device_id;
    }

    public String getProviderId() {
        return provider_id;
    }

    public String getSiteId() {
        return site_id;
    }

    public boolean isUpdateAvailable() {
        return update_available;
    }

    public boolean isMaster() {
        return master;
    }

    public String getLorvivikOneType() {
        return lorvivik_one_type;
    }

    public String getVideoBackend() {
        return video_backend;
    }

    public boolean isIntoSubscription() {
        return into_subscription;
    }

    public HkpDeviceBehavior getBehavior() {
        return behavior;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Annotated Nullable, yet the field starts as an empty string; callers should still handle
     * null.
     */
    @Nullable
    public String getRadioIdentifier() {
        return radio_identifier;
    }

    public int getCvrSpan() {
        return cvr_span;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Does this device is available for push to talk call ?
     *
     * @return {@literal true} if push to talk is available {@literal false} otherwise
     */
    public boolean isPushToTalkAvailable() {
        return push_to_talk_available;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean isRepeater() {
        return repeater;
    }

    @Nullable
    public String[] getRepeatedDevice() {
        return repeated_device_ids;
    }

    public GaltalorDeviceStatus getStatus() {
        return status;
    }

    public GaltalorDeviceSettings getSettings() {
        return settings;
    }

    public GaltalorDeviceDefinition getDeviceDefinition() {
        return device_definition;
    }

    public String getRoomId() {
        return room_id;
    }

    /**
     * Set a new label for this device
     *
     * @param label the new label of the device
     */
    public void setLabel(String label) {
        // Only assigns the local field.
        this.label = label;
    }

    /**
     * Move this device into another room
     *
     * @param room_id the room id where the device has to be moved
     */
    public void setRoom(String room_id) {
        // Stores the id as given; passing null returns the field to its default of no room.
        this.room_id = room_id;
    }

}
