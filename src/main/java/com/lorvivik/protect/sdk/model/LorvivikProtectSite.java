/*
 * Models one site as the API sends it. Scalar settings sit in fields named after the JSON keys.
 * Devices, users, plan, services, scenarios and Nest structures are looked up in the SDK's shared
 * cache by site_id on every call, and no result is kept between calls. Device helpers walk
 * getDevices and filter by class, definition type, settings user id or master flag, returning
 * either the first match or a new list. Two transient fields, testing state and a loaded flag, are
 * set only through their setters.
 */
package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.datamodel.dto.interfaces.Device;
import com.lorvivik.protect.sdk.BaseData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.alarm.GaltalorDomesticAlarm;
import com.lorvivik.protect.sdk.model.alarm.GaltalorSecurityAlarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

/**
 * A site (home) as the API sends it. Fields carry the JSON names, as UpdaterSite and the other
 * updaters copy values by field name. Devices, users, plan, services and scenarios are kept by
 * site id in LorvivikProtect.getData() and looked up on each access.
 */
public class LorvivikProtectSite {

    /**
     * The site's security_level starts at the disarmed value. setSecurityLevel stores any string
     * without checking it against these three.
     */
    public static final String SECURITY_LEVEL_ARMED = "armed";
    public static final String SECURITY_LEVEL_PARTIAL = "partial";
    public static final String SECURITY_LEVEL_DISARMED = "disarmed";

    /**
     * isIlo and isToon compare brand against these exactly, so any other brand, including the
     * empty default, makes both false.
     */
    public static final String BRAND_ILO = "ilo";
    public static final String BRAND_TOON = "toon";

    /** Testing state the site is left in once every device test stopped. */
    public static final int TESTING_STATE_STOPPED = 13;

    /**
     * Delegates to compareSites, so sorting with it orders sites by label as compareSites defines.
     */
    public static final Comparator<LorvivikProtectSite> COMPARATOR_LABEL_ASC = new Comparator<LorvivikProtectSite>() {
        @Override
        public int compare(LorvivikProtectSite lhs, LorvivikProtectSite rhs) {
            return compareSites(lhs, rhs);
        }
    };

    /**
     * Every cache lookup below uses this id as its key, and no setter changes it.
     */
    private String site_id = "";
    private String label = "";
    private String name = "";
    private String brand = "";
    private String address1 = "";
    private String address2 = "";
    private String city = "";
    private String complement = "";
    private String country = "";
    private String crosstreet = "";
    private String region = "";
    private String zip_code = "";
    private double latitude = 0.0;
    private double longitude = 0.0;
    private String timezone = "";
    private String police_phone_number = "";
    private String axa_it_phone_number = "";
    private String axa_it_phone_number_displayed = "";
    private String security_level = SECURITY_LEVEL_DISARMED;
    private boolean privacy_active = false;
    private int exit_delay = 0;
    private int max_users = 0;
    private int services_version = 0;
    /**
     * Unlike the other strings this defaults to null, so getBundleType can return null.
     */
    private String bundle_type = null;
    private String invitation = "";
    private String invited_by = "";
    private String invited_by_display_name = "";
    private String hkp_installer_id = "";
    private boolean hkp = false;
    private boolean hcs = false;
    private boolean subscription_active = false;
    private boolean axa_fr = false;
    private boolean axa_fr_pro = false;
    private boolean global_testing_enabled = false;
    private boolean display_guest_presence = false;
    private boolean display_kid_presence = false;
    private boolean shutter_automatic_enabled = false;
    private boolean outdoor_shutter_automatic_enabled = false;
    private boolean mfa_available = false;
    private boolean mfa_enabled = false;
    private List<String> features = new ArrayList<>();
    /**
     * Raw list read from JSON; getProfiles wraps it in a new GaltalorProfiles on each call.
     */
    private List<GaltalorProfile> profiles = new ArrayList<>();
    private GaltalorDiagnosis diagnosis = new GaltalorDiagnosis();
    private GaltalorSecurityAlarm alarm = new GaltalorSecurityAlarm();
    private List<GaltalorDomesticAlarm> domestic_alarms = new ArrayList<>();
    /**
     * Stays null unless set elsewhere, which is why getGeofence is nullable.
     */
    private LorvivikProtectGeofence geofence = null;
    private Services services = new Services();

    /**
     * Transient and set only through setTestingState; 0 is its starting value, distinct from
     * TESTING_STATE_STOPPED.
     */
    private transient int testingState = 0;
    private transient boolean usersDevicesDataLoaded = false;

    /**
     * Sites sort by label, ordinal and case-sensitive.
     */
    public static int compareSites(LorvivikProtectSite lhs, LorvivikProtectSite rhs) {
        // String.compareTo compares UTF-16 code units, so "Zoo" sorts before "apartment" because
        // uppercase letters have lower codes. A null label reads as "" through getLabel and sorts
        // first.
        return lhs.getLabel().compareTo(rhs.getLabel());
    }

    private static BaseData data() {
        // Every cache lookup in this class goes through here, so they all need LorvivikProtect
        // data to be present.
        return LorvivikProtect.getData();
    }

    @NonNull
    public String getSiteId() {
        return site_id;
    }

    @NonNull
    public String getLabel() {
        // Guards against a null label so callers and compareSites never see null.
        return label == null ? "" : label;
    }

    public String getName() {
        // Both null and empty name fall back; for example, name "" with label "Home" returns
        // "Home".
        return TextUtils.isEmpty(name) ? getLabel() : name;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getComplement() {
        return complement;
    }

    public String getCountry() {
        return country;
    }

    public String getCrosstreet() {
        return crosstreet;
    }

    public String getRegion() {
        return region;
    }

    public String getZipCode() {
        return zip_code;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * The site's zone, or the device's when the site has none. An unknown id gives GMT.
     */
    @NonNull
    public TimeZone getTimezoneObject() {
        return TextUtils.isEmpty(timezone) ? TimeZone.getDefault() : TimeZone.getTimeZone(timezone);
    }

    public String getPolicePhoneNumber() {
        return police_phone_number;
    }

    public String getAxaItPhoneNumber() {
        return axa_it_phone_number;
    }

    public String getAxaItPhoneNumberDisplayed() {
        return axa_it_phone_number_displayed;
    }

    @NonNull
    public String getSecurityLevel() {
        return security_level;
    }

    public void setSecurityLevel(@NonNull String securityLevel) {
        this.security_level = securityLevel;
    }

    public boolean isPrivacyActive() {
        return privacy_active;
    }

    public void setPrivacyActive(boolean privacyActive) {
        this.privacy_active = privacyActive;
    }

    /**
     * Exit delay in seconds before arming.
     */
    public int getCountdown() {
        return exit_delay;
    }

    public int getMaxUsers() {
        return max_users;
    }

    public int getServicesVersion() {
        return services_version;
    }

    public String getBundleType() {
        return bundle_type;
    }

    public String getInvitation() {
        return invitation;
    }

    public String getInvitedBy() {
        return invited_by;
    }

    public String getInvitedByDisplayName() {
        return invited_by_display_name;
    }

    public String getHkpInstallerId() {
        return hkp_installer_id;
    }

    public boolean hasHkpInstaller() {
        // A null or empty installer id both mean there is no installer.
        return !TextUtils.isEmpty(hkp_installer_id);
    }

    public boolean isHkp() {
        return hkp;
    }

    public boolean isHcs() {
        return hcs;
    }

    public boolean isIlo() {
        // The constant is the receiver of equals, so a null brand gives false instead of throwing.
        return BRAND_ILO.equals(brand);
    }

    public boolean isToon() {
        return BRAND_TOON.equals(brand);
    }

    public boolean isSubscriptionActive() {
        return subscription_active;
    }

    public boolean isAxaFr() {
        return axa_fr;
    }

    public boolean isAxaFrPro() {
        return axa_fr_pro;
    }

    public boolean isCommunity() {
        // Each call builds a fresh GaltalorProfiles over the profiles list.
        return getProfiles().isCommunity();
    }

    public boolean isGlobalTestingEnabled() {
        return global_testing_enabled;
    }

    public boolean isDisplayGuestPresence() {
        return display_guest_presence;
    }

    public boolean isDisplayKidPresence() {
        return display_kid_presence;
    }

    public boolean isShutterAutomaticEnabled() {
        return shutter_automatic_enabled;
    }

    public boolean isOutdoorShutterAutomaticEnabled() {
        return outdoor_shutter_automatic_enabled;
    }

    public boolean isMfaAvailable() {
        return mfa_available;
    }

    public boolean isMfaEnabled() {
        return mfa_enabled;
    }

    public boolean hasFeature(String feature) {
        // A null features list answers false for every feature.
        return features != null && features.contains(feature);
    }

    @NonNull
    public GaltalorProfiles getProfiles() {
        return new GaltalorProfiles(profiles);
    }

    /**
     * The site is usable once its invitation is accepted (or it has none) and the user holds an
     * enabled profile there.
     */
    public boolean hasInvitationAndValidProfile() {
        // The match is case-sensitive, so "Accepted" or "pending" both fail, while null and ""
        // pass.
        boolean invitationOk = TextUtils.isEmpty(invitation) || "accepted".equals(invitation);
        // The site also needs a first profile from the wrapper; a site with an accepted invitation
        // but no profile is not usable.
        return invitationOk && getProfiles().getFirstProfile() != null;
    }

    public boolean hasProfile(String profile) {
        return getProfiles().has(profile);
    }

    public boolean hasProfileEnabled(String profile) {
        return getProfiles().isEnabled(profile);
    }

    public GaltalorDiagnosis getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(GaltalorDiagnosis diagnosis) {
        this.diagnosis = diagnosis;
    }

    public GaltalorSecurityAlarm getAlarm() {
        return alarm;
    }

    @NonNull
    public List<GaltalorDomesticAlarm> getDomesticAlarms() {
        // Replaces a null list with a new empty one kept in the field, so later adds through the
        // returned list persist.
        if (domestic_alarms == null) {
            domestic_alarms = new ArrayList<>();
        }
        return domestic_alarms;
    }

    @Nullable
    public LorvivikProtectGeofence getGeofence() {
        return geofence;
    }

    public int getTestingState() {
        return testingState;
    }

    public void setTestingState(int testingState) {
        this.testingState = testingState;
    }

    public boolean isUsersDevicesDataLoaded() {
        return usersDevicesDataLoaded;
    }

    public void setUsersDevicesDataLoaded(boolean loaded) {
        this.usersDevicesDataLoaded = loaded;
    }

    // Data kept by site id in the SDK cache

    @NonNull
    public List<LorvivikProtectDevice> getDevices() {
        // With no cache entry for this site, the result is Collections.emptyList(), which throws
        // on add, so callers must not modify it.
        List<LorvivikProtectDevice> devices = data().getSitesDevices().get(site_id);
        return devices == null ? Collections.<LorvivikProtectDevice>emptyList() : devices;
    }

    @NonNull
    public List<Device> getDataModelDevices() {
        List<Device> devices = data().getSitesDataModelDevices().get(site_id);
        return devices == null ? Collections.<Device>emptyList() : devices;
    }

    @Nullable
    public Device getDataModelDevice(String deviceId) {
        for (Device device : getDataModelDevices()) {
            // Devices with no device info are skipped. TextUtils.equals treats two nulls as equal,
            // so a null deviceId can match a device whose id is null.
            if (device.getDeviceInfo() != null && TextUtils.equals(device.getDeviceInfo().getDeviceId(), deviceId)) {
                return device;
            }
        }
        return null;
    }

    @Nullable
    public LorvivikProtectDevice getDevice(String deviceId) {
        for (LorvivikProtectDevice device : getDevices()) {
            // First match in cache order wins if ids repeat; two null ids count as equal.
            if (TextUtils.equals(device.getDeviceId(), deviceId)) {
                return device;
            }
        }
        return null;
    }

    /**
     * The master device is the site's hub (link, all-in-one, ...), the one flagged master.
     */
    @Nullable
    public LorvivikProtectDevice getMasterDevice() {
        // Returns the first device flagged master in list order; any later master is never
        // returned.
        for (LorvivikProtectDevice device : getDevices()) {
            if (device.isMaster()) {
                return device;
            }
        }
        return null;
    }

    /**
     * @param definitionType a device definition type, e.g. "camera" or "allinone"
     */
    public boolean hasDevice(String definitionType) {
        for (LorvivikProtectDevice device : getDevices()) {
            // Exact, case-sensitive comparison of the definition type; the first hit ends the
            // scan.
            if (TextUtils.equals(device.getDeviceDefinition().getType(), definitionType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the site has any device of the given class.
     */
    public boolean hasDevice(Class<? extends LorvivikProtectDevice> cls) {
        // Builds the full filtered list just to test for emptiness.
        return !getDevices(cls).isEmpty();
    }

    /**
     * The site's devices of the given class, in the site's order.
     */
    @NonNull
    public <T extends LorvivikProtectDevice> List<T> getDevices(Class<T> cls) {
        List<T> devices = new ArrayList<>();
        for (LorvivikProtectDevice device : getDevices()) {
            // isInstance accepts subclasses, so asking for LorvivikProtectDeviceVideo also returns
            // LorvivikProtectSoc devices, which extend it.
            if (cls.isInstance(device)) {
                devices.add(cls.cast(device));
            }
        }
        return devices;
    }

    /**
     * First device of the given class that belongs to the user (its settings name the user).
     */
    @Nullable
    public <T extends LorvivikProtectDevice> T findDevice(String userId, Class<T> cls) {
        for (LorvivikProtectDevice device : getDevices()) {
            // Devices with null settings are skipped; the first device in list order whose global
            // settings name the user wins.
            if (cls.isInstance(device) && device.getSettings() != null
                    && TextUtils.equals(device.getSettings().getGlobal().getUserId(), userId)) {
                return cls.cast(device);
            }
        }
        return null;
    }

    /**
     * The Hkp remote (any model) that belongs to the user.
     */
    @Nullable
    public LorvivikProtectDevice findUserRemote(String userId) {
        // Because findDevice matches with isInstance, any subclass of HkpRemote also matches here.
        return findDevice(userId, com.lorvivik.protect.sdk.model.device.hkp.HkpRemote.class);
    }

    @NonNull
    public List<LorvivikProtectDeviceVideo> getVideoDevices() {
        List<LorvivikProtectDeviceVideo> list = new ArrayList<>();
        for (LorvivikProtectDevice device : getDevices()) {
            // Same result as getDevices(LorvivikProtectDeviceVideo.class), built by instanceof
            // instead.
            if (device instanceof LorvivikProtectDeviceVideo) {
                list.add((LorvivikProtectDeviceVideo) device);
            }
        }
        return list;
    }

    public boolean hasVideoDevices() {
        return !getVideoDevices().isEmpty();
    }

    /**
     * True when the site has devices and all of them are video devices.
     */
    public boolean hasOnlyVideoDevices() {
        List<LorvivikProtectDevice> devices = getDevices();
        // Counts are compared rather than types. A site with no devices answers false, not true.
        return !devices.isEmpty() && getVideoDevices().size() == devices.size();
    }

    public boolean hasOnlyOutdoorVideoDevices() {
        List<LorvivikProtectDeviceVideo> videos = getVideoDevices();
        // A site without video devices answers false, so the loop below is never vacuously true.
        if (videos.isEmpty()) {
            return false;
        }
        for (LorvivikProtectDeviceVideo video : videos) {
            // The first indoor camera ends the check.
            if (!isOutdoor(video)) {
                return false;
            }
        }
        return true;
    }

    public boolean hasIndoorAndOutdoorVideoDevices() {
        boolean indoor = false;
        boolean outdoor = false;
        for (LorvivikProtectDeviceVideo video : getVideoDevices()) {
            if (isOutdoor(video)) {
                outdoor = true;
            } else {
                indoor = true;
            }
        }
        // Both kinds must appear; a site with only outdoor or only indoor cameras, or none,
        // answers false.
        return indoor && outdoor;
    }

    private static boolean isOutdoor(LorvivikProtectDevice device) {
        // Substring, case-sensitive match on the definition id; for example, "sp_outdoor_cam1"
        // counts as outdoor, and an id without "outdoor" counts as indoor.
        return device.getDeviceDefinition().getDeviceDefinitionId().contains("outdoor");
    }

    /**
     * True when every plug of the site is online; a site without plugs answers true.
     */
    public boolean isAllPlugsOnline() {
        for (LorvivikProtectDevice device : getDevices()) {
            // Only plugs with a non-null status reporting offline fail the check; a plug with no
            // status counts as online.
            if (TextUtils.equals(device.getDeviceDefinition().getType(), "plug")
                    && device.getStatus() != null && !device.getStatus().isOnline()) {
                return false;
            }
        }
        return true;
    }

    public boolean isAllDevicesTestingStopped() {
        for (LorvivikProtectDevice device : getDevices()) {
            // Returns false at the first device still testing. A site with no devices answers
            // true.
            if (device.isTestingStarted()) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    public List<LorvivikProtectSiteUser> getUsers() {
        // As with devices, a missing cache entry gives an immutable empty list.
        List<LorvivikProtectSiteUser> users = data().getSitesUsers().get(site_id);
        return users == null ? Collections.<LorvivikProtectSiteUser>emptyList() : users;
    }

    public LorvivikProtectSiteUser getUser(String userId) {
        for (LorvivikProtectSiteUser user : getUsers()) {
            if (TextUtils.equals(user.getUserId(), userId)) {
                return user;
            }
        }
        return null;
    }

    @Nullable
    public GaltalorPlan getPlan() {
        // These per-site lookups return the map's value as is, so a site with no entry gets null.
        return data().getSitesPlanData().get(site_id);
    }

    @Nullable
    public GaltalorCurrentService getCurrentService() {
        return data().getSitesCurrentService().get(site_id);
    }

    @Nullable
    public GaltalorPartnerService getPartnerService() {
        return data().getSitesPartnersService().get(site_id);
    }

    @Nullable
    public GaltalorEmergencyData getEmergencyData() {
        return data().getSitesEmergencyData().get(site_id);
    }

    @Nullable
    public List<GaltalorAvailableService> getAvailableServices() {
        // Unlike getDevices, a missing entry yields null rather than an empty list.
        return data().getSitesAvailableService().get(site_id);
    }

    @NonNull
    public Services getServices() {
        // Comes from the JSON field, not from the per-site cache like the lookups around it.
        return services;
    }

    @NonNull
    public List<LorvivikProtectSiteScenario> getScenarios() {
        List<LorvivikProtectSiteScenario> scenarios = data().getSitesScenarios().get(site_id);
        // A missing entry gives an immutable empty list, which findScenario scans without issue.
        return scenarios == null ? Collections.<LorvivikProtectSiteScenario>emptyList() : scenarios;
    }

    @Nullable
    public LorvivikProtectSiteScenario findScenario(String scenarioId) {
        for (LorvivikProtectSiteScenario scenario : getScenarios()) {
            if (TextUtils.equals(scenario.getScenarioId(), scenarioId)) {
                return scenario;
            }
        }
        return null;
    }

    @Nullable
    public GaltalorNestStructures getNestStructure() {
        // Null when the cache holds no Nest structure for this site.
        return data().getSitesNestStructures().get(site_id);
    }
}
