/*
 * Models one site. Its own fields come from the API JSON, and the per-site getters read through
 * data() on every call, so a refreshed cache shows at once without touching this object. Those
 * lookups scan the cached lists in order and give null, or an empty list, when nothing is cached
 * under site_id. Profiles are wrapped in GaltalorProfiles for role queries. testingState is
 * transient and lives only in memory.
 */
package com.galtalor.android.mss.sdk.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.BaseData;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.alarm.GaltalorDomesticAlarm;
import com.galtalor.android.mss.sdk.model.alarm.GaltalorSecurityAlarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

/**
 * A site (home) as the API sends it. Fields carry the JSON names, as UpdaterSite copies values by
 * field name. Devices, users, plan, services, scenarios and Nest data are kept by site id in
 * Galtalor.getData() and looked up on each access.
 */
public class GaltalorSite {

    /**
     * Orders sites by label.
     */
    public static final Comparator<GaltalorSite> COMPARATOR_LABEL_ASC = (lhs, rhs) -> lhs.getLabel().compareTo(rhs.getLabel());

    /**
     * Key into each per-site map of the data cache, used by every lookup below.
     */
    private String site_id = "";
    /**
     * COMPARATOR_LABEL_ASC calls compareTo on this, so a null label from JSON would throw while
     * sorting.
     */
    private String label = "";
    private String name = "";
    /**
     * Read only by isIlo, which compares it to "ilo" exactly.
     */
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
    /**
     * Defaults to "disarmed" when the JSON omits it. setSecurityLevel changes only this object.
     */
    private String security_level = "disarmed";
    private boolean privacy_active = false;
    /**
     * Exposed through getCountdown under a different name.
     */
    private int exit_delay = 0;
    private boolean hkp = false;
    private boolean axa_fr = false;
    private boolean display_guest_presence = false;
    private boolean display_kid_presence = false;
    private boolean shutter_automatic_enabled = false;
    private boolean outdoor_shutter_automatic_enabled = false;
    private boolean presence_enabled = false;
    private boolean mfa_enabled = false;
    /**
     * hasFeature gives false when JSON sets this to null.
     */
    private List<String> features = new ArrayList<>();
    /**
     * Each getProfiles call wraps the current value of this field, so a list passed to setProfiles
     * shows in later queries.
     */
    private List<GaltalorProfile> profiles = new ArrayList<>();
    private GaltalorSiteInvitation invitation = new GaltalorSiteInvitation();
    private GaltalorDiagnosis diagnosis = new GaltalorDiagnosis();
    private GaltalorSecurityAlarm alarm = new GaltalorSecurityAlarm();
    private List<GaltalorDomesticAlarm> domestic_alarms = new ArrayList<>();
    /**
     * Null when the site has no geofence; unlike the other objects it has no default.
     */
    private GaltalorGeofence geofence = null;

    /**
     * Moshi skips transient fields, so parsing never sets this; only setTestingState changes it.
     */
    private transient int testingState = 0;

    /**
     * Every cached lookup goes through here, so each call reads the current global cache and not a
     * snapshot.
     */
    private static BaseData data() {
        return Galtalor.getData();
    }

    @NonNull
    public String getSiteId() {
        return site_id;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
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

    public double getLongitude() {
        return longitude;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * The site's time zone, or the phone's one when the site has none.
     */
    @NonNull
    public TimeZone getTimezoneObject() {
        // TimeZone.getTimeZone returns GMT for an id it does not know, so a bad id gives GMT, not
        // the phone's zone.
        return TextUtils.isEmpty(timezone) ? TimeZone.getDefault() : TimeZone.getTimeZone(timezone);
    }

    public String getPolicePhoneNumber() {
        return police_phone_number;
    }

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

    public int getCountdown() {
        return exit_delay;
    }

    public boolean isHkp() {
        return hkp;
    }

    public boolean isIlo() {
        // Case-sensitive; a null brand gives false.
        return "ilo".equals(brand);
    }

    public boolean isAxaFr() {
        return axa_fr;
    }

    public boolean isDisplayGuestPresence() {
        return display_guest_presence;
    }

    public boolean isDisplayKidPresence() {
        return display_kid_presence;
    }

    public boolean hasFeature(String feature) {
        return features != null && features.contains(feature);
    }

    @NonNull
    public GaltalorProfiles getProfiles() {
        // A new wrapper on each call over the same list; the list is not copied.
        return new GaltalorProfiles(profiles);
    }

    public void setProfiles(List<GaltalorProfile> profiles) {
        this.profiles = profiles;
    }

    @NonNull
    public GaltalorSiteInvitation getInvitation() {
        return invitation;
    }

    /**
     * The site is usable once its invitation is accepted (or it has none) and the user holds a
     * profile there.
     */
    public boolean hasInvitationAndValidProfile() {
        // A null invitation, an empty status or an accepted one passes; any other status fails,
        // whatever the profiles.
        boolean invitationOk = invitation == null || TextUtils.isEmpty(invitation.getInvitationStatus()) || invitation.isAccepted();
        // getFirstProfile needs OWNER, ADMIN, KID or GUEST and ignores the enabled flag. So a user
        // holding only FAMILY, NEIGHBOR or INSTALLER_WRITE gets false.
        return invitationOk && getProfiles().getFirstProfile() != null;
    }

    public GaltalorDiagnosis getDiagnosis() {
        return diagnosis;
    }

    public GaltalorSecurityAlarm getAlarm() {
        return alarm;
    }

    @NonNull
    public List<GaltalorDomesticAlarm> getDomesticAlarms() {
        // Replaces a JSON null and stores the new list, so callers always get the same list they
        // can add to.
        if (domestic_alarms == null) {
            domestic_alarms = new ArrayList<>();
        }
        return domestic_alarms;
    }

    @Nullable
    public GaltalorGeofence getGeofence() {
        return geofence;
    }

    public int getTestingState() {
        return testingState;
    }

    public void setTestingState(int testingState) {
        this.testingState = testingState;
    }

    // Data kept by site id in the SDK cache

    @NonNull
    public List<GaltalorDevice> getDevices() {
        // Returns the cached list itself, not a copy. With no entry it returns the immutable empty
        // list, so adding to that result throws.
        List<GaltalorDevice> devices = data().getSitesDevices().get(site_id);
        return devices == null ? Collections.<GaltalorDevice>emptyList() : devices;
    }

    /**
     * The devices of the site that are instances of the given class.
     */
    @NonNull
    public List<GaltalorDevice> getDevices(@NonNull Class<? extends GaltalorDevice> cls) {
        // isInstance also matches subclasses: passing GaltalorDeviceVideo returns GaltalorSic
        // devices too.
        List<GaltalorDevice> list = new ArrayList<>();
        for (GaltalorDevice device : getDevices()) {
            if (cls.isInstance(device)) {
                list.add(device);
            }
        }
        return list;
    }

    @Nullable
    public GaltalorDevice getDevice(String deviceId) {
        for (GaltalorDevice device : getDevices()) {
            // TextUtils.equals treats two nulls as equal, so a null id matches a device whose id
            // is null. The first match in list order wins.
            if (TextUtils.equals(device.getDeviceId(), deviceId)) {
                return device;
            }
        }
        return null;
    }

    /**
     * The site's hub (link, all-in-one, ...), the device flagged master.
     */
    @Nullable
    public GaltalorDevice getMasterDevice() {
        for (GaltalorDevice device : getDevices()) {
            // The first master in list order wins; null when none is cached.
            if (device.isMaster()) {
                return device;
            }
        }
        return null;
    }

    public boolean hasVideoDevices() {
        for (GaltalorDevice device : getDevices()) {
            // Stops at the first video device; an empty cache gives false.
            if (device instanceof GaltalorDeviceVideo) {
                return true;
            }
        }
        return false;
    }

    public boolean isAllDevicesTestingStopped() {
        // An empty device list gives true, since no device reports testing.
        for (GaltalorDevice device : getDevices()) {
            if (device.isTestingStarted()) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    public List<GaltalorSiteUser> getUsers() {
        // Same rule as getDevices: the cached list itself, or an immutable empty list.
        List<GaltalorSiteUser> users = data().getSitesUsers().get(site_id);
        return users == null ? Collections.<GaltalorSiteUser>emptyList() : users;
    }

    @Nullable
    public GaltalorSiteUser getUser(String userId) {
        // Linear scan with the same null-tolerant match as getDevice.
        for (GaltalorSiteUser user : getUsers()) {
            if (TextUtils.equals(user.getUserId(), userId)) {
                return user;
            }
        }
        return null;
    }

    @NonNull
    public List<GaltalorSiteScenario> getScenarios() {
        List<GaltalorSiteScenario> scenarios = data().getSitesScenarios().get(site_id);
        return scenarios == null ? Collections.<GaltalorSiteScenario>emptyList() : scenarios;
    }

    @Nullable
    public GaltalorPlan getPlan() {
        // This and the getters below return null, not a default, until the site's data is loaded
        // into the cache.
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
        return data().getSitesAvailableService().get(site_id);
    }

    /**
     * The offer of this site with the given code, if the site has loaded its offers.
     */
    @Nullable
    public GaltalorAvailableService getAvailableService(String code) {
        // Offers not yet loaded give null, the same result as an unknown code.
        List<GaltalorAvailableService> services = getAvailableServices();
        if (services != null) {
            for (GaltalorAvailableService service : services) {
                if (TextUtils.equals(service.getCode(), code)) {
                    return service;
                }
            }
        }
        return null;
    }

    @Nullable
    public GaltalorNestInfo getNestInfo() {
        return data().getSitesNestInfo().get(site_id);
    }

    @Nullable
    public GaltalorNestStructure getNestStructure(String structureId) {
        // Null when no structures are cached. Otherwise getStructure scans by id and may also
        // return null.
        GaltalorNestStructures structures = data().getSitesNestStructures().get(site_id);
        return structures == null ? null : structures.getStructure(structureId);
    }
}
