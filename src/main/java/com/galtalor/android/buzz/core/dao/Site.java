/*
 * Models one site as read from JSON: identity, address and phone fields, feature flags, the
 * caller's profiles, and lists of users, devices and related integration data. Most methods answer
 * questions by scanning these lists, such as profile checks by type and enabled flag, device
 * lookups by type, id or master flag, and mapping the raw origin to a known partner constant. A
 * testing state with no JSON mapping resets per-device test flags and the diagnosis expiry flag
 * when it changes. copySiteData lets one site take over another's lists.
 */
package com.galtalor.android.buzz.core.dao;

import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.text.TextUtils;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

@JsonType
public class Site {

    public static final int TESTING_ASKED = 11;
    public static final int TESTING_STARTED = 12;
    // not yet started
    public static final int TESTING_INITIAL = 13;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TESTING_ASKED,
            TESTING_STARTED,
            TESTING_INITIAL})
    public @interface TestingState {
    }

    @JsonField(fieldName = "site_id")
    public String site_id;

    @JsonField(fieldName = "short_site_id")
    public String short_site_id;

    @JsonField(fieldName = "name")
    public String name;

    @JsonField(fieldName = "label")
    public String label;

    @JsonField(fieldName = "alarm")
    public Alarm alarm;

    /**
     * Stays false when the JSON omits the field.
     */
    @JsonField(fieldName = "smoke_alarm_listening_enabled")
    public boolean smoke_alarm_listening_enabled = false;

    @JsonField(fieldName = "timezone")
    public String timezone;

    @JsonField(fieldName = "security_level")
    public String security_level;

    @JsonField(fieldName = "token")
    public String token;

    @JsonField(fieldName = "kids_enabled")
    public boolean kids_enabled;

    @JsonField(fieldName = "privacy_active")
    public boolean privacy_active;

    @JsonField(fieldName = "presence_enabled")
    public boolean presence_enabled;

    @JsonField(fieldName = "shutter_automatic_enabled")
    public boolean shutter_automatic_enabled;

    @JsonField(fieldName = "invitation")
    public SiteInvitation invitation;

    @JsonField(fieldName = "police_phone_number")
    public String police_phone_number;

    @JsonField(fieldName = "axa_fr_phone_number")
    public String axa_fr_phone_number;

    @JsonField(fieldName = "axa_fr_phone_number_displayed")
    public String axa_fr_phone_number_displayed;

    @JsonField(fieldName = "axa_it_phone_number")
    public String axa_it_phone_number;

    @JsonField(fieldName = "axa_it_phone_number_displayed")
    public String axa_it_phone_number_displayed;

    @JsonField(fieldName = "address1")
    public String address1;

    @JsonField(fieldName = "address2")
    public String address2;

    @JsonField(fieldName = "city")
    public String city;

    @JsonField(fieldName = "crosstreet")
    public String crosstreet;

    @JsonField(fieldName = "zip_code")
    public String zip_code;

    @JsonField(fieldName = "region")
    public String region;

    @JsonField(fieldName = "country")
    public String country;

    @JsonField(fieldName = "complement")
    public String complement;

    @JsonField(fieldName = "geofence")
    public Geofence geofence;

    @JsonField(fieldName = "mfa_enabled")
    public boolean mfa_enabled;

    @JsonField(fieldName = "mfa_available")
    public boolean mfa_available;

    @JsonField(fieldName = "read_only")
    public boolean read_only;

    @JsonField(fieldName = "alexa_state")
    public String alexa_state;

    @JsonField(fieldName = "diagnosis")
    public Diagnosis diagnosis;

    @JsonField(fieldName = "profiles")
    public List<Profile> profiles;

    /**
     * These lists start empty rather than null, so device and user scans can iterate before any
     * data is loaded.
     */
    @JsonField(fieldName = "_users")
    public List<UserSite> users = new ArrayList<>();

    @JsonField(fieldName = "_devices")
    public List<DeviceSite> devices = new ArrayList<>();

    @JsonField(fieldName = "_devicesCompatibility")
    public List<DeviceCompatibility> devices_compatibility = new ArrayList<>();

    @JsonField(fieldName = "_nestInfo")
    public NestInfo nest_info = new NestInfo();

    @JsonField(fieldName = "_nestStructures")
    public NestStructureList nest_structures = new NestStructureList();

    /**
     * Package-private raw origin. It is read through getB2BOrigin, which maps unknown values to
     * B2B_NONE.
     */
    @JsonField(fieldName = "origin")
    String origin;

    /**
     * Values of origin recognised by getB2BOrigin. B2B_NONE is what unknown or missing origins map
     * to.
     */
    public static final String B2B_NONE = "b2b:null";

    public static final String B2B_LEROY_MERLIN = "b2b:leroy-merlin";

    public static final String B2B_AXA_FR_CUSTOMER = "b2b:axa-fr-part";

    public static final String B2B_AXA_FR_PRO = "b2b:axa-fr-pro";

    public static final String B2B_AXA_IT_CUSTOMER = "b2b:axa-it-a";

    public static final String B2B_AXA_IT_PRO = "b2b:axa-it-p";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({B2B_NONE,
            B2B_LEROY_MERLIN,
            B2B_AXA_FR_CUSTOMER,
            B2B_AXA_FR_PRO,
            B2B_AXA_IT_CUSTOMER,
            B2B_AXA_IT_PRO})
    public @interface B2BPartner {
    }

    private int testingState = TESTING_INITIAL;

    /**
     * Shares, rather than copies, the given site's list and integration references, so later
     * changes through either site are seen by both. Profiles, invitation and scalar fields keep
     * their current values.
     */
    public void copySiteData(Site site) {
        this.devices = site.devices;
        this.users = site.users;
        this.devices_compatibility = site.devices_compatibility;
        this.nest_info = site.nest_info;
        this.nest_structures = site.nest_structures;
    }

    /**
     * True only if some profile has this exact type and is enabled. A disabled match keeps the
     * scan going, and a null profiles list gives false.
     */
    public boolean hasProfileEnabled(String profileType) {
        if (profiles != null) {
            for (final Profile profile : profiles) {
                if (TextUtils.equals(profile.type, profileType)) {
                    if (profile.enabled) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isAdmin() {
        return hasProfileEnabled("owner") || hasProfileEnabled("admin");
    }

    public boolean isGuestKid() {
        return (hasProfileEnabled("kid") || hasProfileEnabled("guest"));
    }

    public boolean isCommunity() {
        return (hasProfileEnabled("family") || hasProfileEnabled("neighbor"));
    }

    public boolean isNeighbor() {
        return hasProfileEnabled("neighbor");
    }

    /**
     * Valid only with an accepted invitation and at least one enabled profile among owner, admin,
     * family, neighbor, kid or guest.
     */
    public boolean isValidSite() {
        return invitation != null && invitation.isAccepted() && (isAdmin() || isCommunity() || isGuestKid());
    }

    /**
     * Matches on the device definition type, so each device must carry a device_definition.
     */
    public boolean hasDevice(final String deviceType) {
        for (final DeviceSite deviceSite : devices) {
            if (TextUtils.equals(deviceSite.device_definition.type, deviceType)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasDeviceWithDefinitionId(final String deviceDefinitionId) {
        for (final DeviceSite deviceSite : devices) {
            if (TextUtils.equals(deviceSite.device_definition.device_definition_id, deviceDefinitionId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list, empty if nothing matches, so callers may change it without touching
     * devices.
     */
    public List<DeviceSite> getDevices(final String deviceType) {
        final List<DeviceSite> deviceSites = new ArrayList<>();
        for (final DeviceSite deviceSite : devices) {
            if (TextUtils.equals(deviceSite.device_definition.type, deviceType)) {
                deviceSites.add(deviceSite);
            }
        }
        return deviceSites;
    }

    public UserSite getUserSite(final String userId) {
        for (final UserSite userSite : users) {
            if (userSite.user_id.equals(userId)) {
                return userSite;
            }
        }
        return null;
    }

    /**
     * Both the device type and the user id in the device's global settings must match. Returns the
     * first match in list order, or null.
     */
    public DeviceSite getFirstDevice(final String senderId, final String deviceType) {
        for (final DeviceSite deviceSite : devices) {
            if (TextUtils.equals(deviceSite.device_definition.type, deviceType) &&
                    TextUtils.equals(deviceSite.settings.global.user_id, senderId)) {
                return deviceSite;
            }
        }
        return null;
    }

    public DeviceSite getDevice(final String deviceId) {
        for (final DeviceSite deviceSite : devices) {
            if (TextUtils.equals(deviceSite.device_id, deviceId)) {
                return deviceSite;
            }
        }
        return null;
    }

    /**
     * Returns the first device flagged master, so if several are flagged, list order decides.
     */
    public
    @Nullable
    DeviceSite getMasterDevice() {
        for (final DeviceSite deviceSite : devices) {
            if (deviceSite.master) {
                return deviceSite;
            }
        }
        return null;
    }

    public boolean hasSirenDevices() {
        return hasDevice("allinone") || hasDevice("siren") || hasDevice("outdoorsiren");
    }

    /**
     * False both when devices is null and when it is empty.
     */
    public boolean hasDevices() {
        if (devices != null) {
            if (devices.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when there is at least one device and every device is of type camera or allinone.
     * An empty list gives false, not true.
     */
    public boolean hasOnlyVideoDevices() {
        if (hasDevices()) {
            for (DeviceSite deviceSite : devices) {
                if (deviceSite.device_definition.type.equals("camera") || deviceSite.device_definition.type.equals("allinone")) {

                } else {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * True as soon as one device is camera or allinone; false for an empty list.
     */
    public boolean hasVideoDevices() {
        if (hasDevices()) {
            for (DeviceSite deviceSite : devices) {
                if (deviceSite.device_definition.type.equals("camera") || deviceSite.device_definition.type.equals("allinone")) {
                    return true;
                }
            }
            return false;
        }

        return false;
    }

    /**
     * Whether the master device acts as a link for the site's devices
     */
    public boolean hasDeviceActingAsLink() {
        // "box" always links. "allinone" links with the plus lorvivik_one_type, or with the basic
        // type only when the site has more than one device. A master plus one sensor (2 devices)
        // gives true; the master alone gives false.
        boolean hasDeviceActingAsLink = false;
        final DeviceSite masterDevice = getMasterDevice();
        if (masterDevice != null) {
            final String deviceType = masterDevice.device_definition.type;

            final boolean isBox = TextUtils.equals(deviceType, "box");
            final boolean isAllInOne = TextUtils.equals(deviceType, "allinone");
            final boolean isLorvivikOnePlus = isAllInOne && TextUtils.equals(masterDevice.lorvivik_one_type, "lorvivik_one_plus");
            final boolean isLorvivikOne = isAllInOne && TextUtils.equals(masterDevice.lorvivik_one_type, "lorvivik_one");

            // The count includes the master itself, so a lone master gives 1 and fails this test.
            final boolean isSiteWithMultipleDevices = devices.size() > 1;

            hasDeviceActingAsLink = isBox || isLorvivikOnePlus || (isLorvivikOne && isSiteWithMultipleDevices);
        }
        return hasDeviceActingAsLink;
    }

    public TimeZone getTimeZone() {
        // A null or empty timezone falls back to the default zone. An id that TimeZone does not
        // recognise gives GMT.
        return !TextUtils.isEmpty(timezone) ? TimeZone.getTimeZone(timezone) : TimeZone.getDefault();
    }

    /**
     * Returns null when the wrapper or its list is null, or when no structure has this id.
     */
    public NestStructure getNestStructure(String structureId) {
        if (nest_structures != null && nest_structures.structures != null) {
            for (NestStructure structure : nest_structures.structures) {
                if (TextUtils.equals(structureId, structure.structure_id)) {
                    return structure;
                }
            }
        }
        return null;
    }

    /**
     * Only devices of type box are checked. With no such device the result stays true.
     */
    public boolean isAllPlugsOnline() {
        boolean isAllPlugsOnline = true;
        List<DeviceSite> plugs = getDevices("box");
        for (DeviceSite plug : plugs) {
            if (!plug.status.isOnline()) {
                isAllPlugsOnline = false;
                break;
            }
        }
        return isAllPlugsOnline;
    }

    /**
     * Read only site
     */
    public boolean isHCS() {
        return read_only;
    }

    /**
     * Maps the raw origin to one of the known constants. A null or unlisted string gives B2B_NONE,
     * and an origin equal to B2B_NONE reaches the same final return.
     */
    public @B2BPartner
    String getB2BOrigin() {

        if (origin == null) {
            return B2B_NONE;
        }

        switch (origin) {
            case B2B_AXA_FR_CUSTOMER:
                return B2B_AXA_FR_CUSTOMER;

            case B2B_AXA_FR_PRO:
                return B2B_AXA_FR_PRO;

            case B2B_AXA_IT_CUSTOMER:
                return B2B_AXA_IT_CUSTOMER;

            case B2B_AXA_IT_PRO:
                return B2B_AXA_IT_PRO;

            case B2B_LEROY_MERLIN:
                return B2B_LEROY_MERLIN;
        }
        return B2B_NONE;
    }

    /**
     * Only for site B2B AXA FR
     */
    public boolean isAxaFr() {
        // True for either of the two FR origin constants, customer or pro.
        return TextUtils.equals(getB2BOrigin(), B2B_AXA_FR_CUSTOMER) || TextUtils.equals(getB2BOrigin(), B2B_AXA_FR_PRO);
    }

    /**
     * Only for site B2B AXA FR
     */
    public boolean isAxaFrPro() {
        return TextUtils.equals(getB2BOrigin(), B2B_AXA_FR_PRO);
    }

    /**
     * for global testing
     */
    public boolean isGlobalTestingEnabled() {
        // Requires session-wide global testing support, at least one device, and a diagnosis that
        // reports device diagnosis as available.
        return CurrentSession.getSessionApiInfo().hasGlobalTesting() && devices.size() > 0 && diagnosis != null
                && diagnosis.device_diagnosis_available;
    }

    /**
     * Does nothing when the state is unchanged. Moving to TESTING_INITIAL clears each device's
     * status-updated and testing-started flags. Moving to TESTING_STARTED clears the diagnosis
     * expiry flag, which requires diagnosis to be set.
     */
    public void setTestingState(@TestingState int testingState) {
        if (this.testingState != testingState) {
            this.testingState = testingState;
            if (testingState == TESTING_INITIAL) {
                for (final DeviceSite deviceSite : devices) {
                    deviceSite.setStatusUpdated(false);
                    deviceSite.setTestingStarted(false);
                }
            } else if (testingState == TESTING_STARTED) {
                diagnosis.device_diagnosis_expired = false;
            }
        }
    }

    public @TestingState
    int getTestingState() {
        return testingState;
    }

    /**
     * Also true for an empty device list.
     */
    public boolean isAllDevicesTestingStopped() {
        for (final DeviceSite deviceSite : devices) {
            if (deviceSite.isTestingStarted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Likewise true when there are no devices.
     */
    public boolean isAllDevicesStatusUpdated() {
        for (final DeviceSite deviceSite : devices) {
            if (!deviceSite.isStatusUpdated()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the flag that setTestingState(TESTING_STARTED) clears; diagnosis must be non-null.
     */
    public boolean isGlobalTestingObsolete() {
        return diagnosis.device_diagnosis_expired;
    }

    /**
     * Orders sites by label with String.compareTo, so the order is case-sensitive: "Zoo" sorts
     * before "attic".
     */
    public static final Comparator<Site> ALPHABETICAL_COMPARATOR = new Comparator<Site>() {
        @Override
        public int compare(Site s1, Site s2) {
            return s1.label.compareTo(s2.label);
        }
    };
}
