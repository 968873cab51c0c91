/*
 * Holds the SDK's in-memory data: per-site maps keyed by site id, per-camera timeline lists keyed
 * by device id, the API info and a string dictionary. Static helpers build signed media and stream
 * URLs. Setters replace a map entry whole, and the map getters return the live HashMaps, so
 * changes made by callers go straight into the store. toJson serializes every field through the
 * shared Moshi instance. Nothing here locks, and HashMap is not synchronized.
 */
package com.lorvivik.protect.sdk;

import app.files.BuilderStart;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.datamodel.dto.interfaces.Device;
import com.lorvivik.protect.sdk.model.GaltalorApiInfo;
import com.lorvivik.protect.sdk.model.GaltalorAvailableService;
import com.lorvivik.protect.sdk.model.GaltalorCurrentService;
import com.lorvivik.protect.sdk.model.GaltalorEmergencyData;
import com.lorvivik.protect.sdk.model.GaltalorNestInfo;
import com.lorvivik.protect.sdk.model.GaltalorNestStructures;
import com.lorvivik.protect.sdk.model.GaltalorPartnerService;
import com.lorvivik.protect.sdk.model.GaltalorPlan;
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.room.Room;
import com.lorvivik.protect.sdk.model.room.RoomList;

import strings.PathBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Keep
public class BaseData {

    /***************************************************************************************
     * APP SITES DATA
     ***************************************************************************************/
    @NonNull
    private Map<String, GaltalorPartnerService> sitesPartnersService = new HashMap<>();

    @NonNull
    private Map<String, GaltalorCurrentService> sitesCurrentService = new HashMap<>();

    @NonNull
    private Map<String, GaltalorPlan> sitesPlan = new HashMap<>();

    @NonNull
    private Map<String, List<GaltalorAvailableService>> sitesAvailableService = new HashMap<>();

    @NonNull
    private Map<String, GaltalorEmergencyData> sitesEmergency = new HashMap<>();

    @NonNull
    private Map<String, List<LorvivikProtectDevice>> sitesDevices = new HashMap<>();

    @NonNull
    private Map<String, List<Device>> sitesDataModelDevices = new HashMap<>();

    @NonNull
    private Map<String, List<LorvivikProtectSiteUser>> sitesUsers = new HashMap<>();

    @NonNull
    private Map<String, GaltalorNestInfo> sitesNestInfo = new HashMap<>();

    @NonNull
    private Map<String, GaltalorNestStructures> sitesNestStructures = new HashMap<>();

    @NonNull
    private Map<String, List<LorvivikProtectSiteScenario>> sitesScenarios = new HashMap<>();

    /***************************************************************************************
     * APP API INFO / DICTIONARY
     ***************************************************************************************/
    @Nullable
    private GaltalorApiInfo apiInfo;
    /**
     * Null until setDictionary runs; until then, lookups fall back to the key itself or to an
     * empty locale.
     */
    @Nullable
    private Map<String, String> dictionary;
    /***************************************************************************************
     * APP API CAMERA TIMELINE ITEMS
     ***************************************************************************************/
    @NonNull
    private Map<String, List<GaltalorTimelineEvent>> cameraEvents = new HashMap<>();
    @NonNull
    private Map<String, List<GaltalorTimelineSequence>> cameraSequences = new HashMap<>();

    /***************************************************************************************
     * APP SITES ROOMS
     ***************************************************************************************/
    @NonNull
    private Map<String, RoomList> sitesRooms = new HashMap<>();


    @NonNull
    public static String getMediaUrl(@NonNull GaltalorTimelineEvent evt, @NonNull LorvivikProtectDeviceVideo device, String suffix) {
        // Takes the request that the eventMedia endpoint call describes, adds the access token and
        // returns only its URL, so the string carries its own authentication.
        final String url = AuthInterceptor.withAuthToken(LorvivikProtect.getApi()
            .apiEndpoints.eventMedia(device.getSiteId(), device.getDeviceId(), evt.getId(), suffix).request()).url().toString();
        return url;
    }

    @NonNull
    public static String getStreamUrl(@NonNull GaltalorTimelineSequence sequence, @NonNull LorvivikProtectDeviceVideo device,
                                      long start, long stop) {
        // The window is clamped, in seconds, to the last 30 days, to now and to the sequence's own
        // bounds. For example, with now at 1,700,000,000 the 30-day floor is 1,697,408,000. A
        // start of 0 rises to that floor, or to the sequence start if that is later, and a stop
        // past now drops to now, or to the sequence end if that is earlier.
        final long deltaSeconds = TimeUnit.DAYS.toSeconds(30);
        final long nowSeconds = System.currentTimeMillis() / 1000;

        start = Math.max(start, nowSeconds - deltaSeconds);
        start = Math.max(start, sequence.getStartTime());
        stop = Math.min(stop, nowSeconds);
        stop = Math.min(stop, sequence.getEndTime());

        String url = AuthInterceptor.withAuthToken(LorvivikProtect.getApi().videoEndpoints
            .sequenceStream(device.getSiteId(), device.getDeviceId(), sequence.getId(), start, stop).request())
            .url().toString();
        return url;
    }

    @Nullable
    public GaltalorApiInfo getApiInfo() {
        return apiInfo;
    }

    public void setApiInfo(@NonNull GaltalorApiInfo info) {
        this.apiInfo = info;
    }

    @NonNull
    public List<GaltalorTimelineEvent> getCameraEvents(@NonNull String id) {
        // A device with no entry gets a fresh empty list that is not stored, so adding to it
        // leaves the cache unchanged.
        List<GaltalorTimelineEvent> list = cameraEvents.get(id);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @NonNull
    public List<GaltalorTimelineSequence> getCameraSequences(@NonNull String id) {
        // Follows the same rule as getCameraEvents: an unknown device yields an empty list that is
        // not stored.
        List<GaltalorTimelineSequence> list = cameraSequences.get(id);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @NonNull
    public Map<String, List<GaltalorTimelineEvent>> getCamerasEvents() {
        return cameraEvents;
    }

    @NonNull
    public Map<String, List<GaltalorTimelineSequence>> getCamerasSequences() {
        return cameraSequences;
    }

    @NonNull
    public String getDictionaryLocale() {
        // Returns an empty string when no dictionary is set or it has no dic_locale entry.
        return this.dictionary != null && this.dictionary.get("dic_locale") != null ? this.dictionary.get("dic_locale") : "";
    }


    @Nullable
    public Room getRoom(String roomId) {
        Room ret = null;
        // break leaves only the inner loop, so scanning goes on over later sites and the last
        // matching room in the HashMap's iteration order is returned; the result is null when no
        // site has the id.
        for (RoomList roomList : sitesRooms.values()) {
            for (Room room : roomList.getRooms()) {
                if (room.getId().equals(roomId)) {
                    ret = room;
                    break;
                }
            }
        }
        return ret;
    }

    @Nullable
    public RoomList getRooms(String siteId) {
        // Null when no rooms were ever stored for the site.
        return sitesRooms.get(siteId);
    }

    public void setSiteRooms(@NonNull String siteId, RoomList rooms) {
        sitesRooms.put(siteId, rooms);
    }

    @NonNull
    public Map<String, List<GaltalorAvailableService>> getSitesAvailableService() {
        return sitesAvailableService;
    }

    public void setSiteAvailableServices(@NonNull String siteId, @NonNull List<GaltalorAvailableService> services) {
        sitesAvailableService.put(siteId, services);
    }

    @NonNull
    public Map<String, GaltalorCurrentService> getSitesCurrentService() {
        return sitesCurrentService;
    }

    public void setSiteCurrentServices(@NonNull String siteId, @NonNull GaltalorCurrentService service) {
        sitesCurrentService.put(siteId, service);
    }

    public Map<String, List<Device>> getSitesDataModelDevices() {
        return sitesDataModelDevices;
    }

    public void setSiteDataModelDevices(@NonNull String siteId, List<Device> devices) {
        sitesDataModelDevices.put(siteId, devices);
    }

    @NonNull
    public Map<String, List<LorvivikProtectDevice>> getSitesDevices() {
        return sitesDevices;
    }

    public void setSiteDevices(@NonNull String siteId, List<LorvivikProtectDevice> devices) {
        sitesDevices.put(siteId, devices);
    }

    @NonNull
    public Map<String, GaltalorEmergencyData> getSitesEmergencyData() {
        return sitesEmergency;
    }

    public void setSiteEmergency(@NonNull String siteId, @NonNull GaltalorEmergencyData data) {
        sitesEmergency.put(siteId, data);
    }

    @NonNull
    public Map<String, GaltalorNestInfo> getSitesNestInfo() {
        return sitesNestInfo;
    }

    public void setSiteNestInfo(@NonNull String siteId, @NonNull GaltalorNestInfo nestInfo) {
        sitesNestInfo.put(siteId, nestInfo);
    }

    @NonNull
    public Map<String, GaltalorNestStructures> getSitesNestStructures() {
        return sitesNestStructures;
    }

    public void setSiteNestStructures(@NonNull String siteId, @NonNull GaltalorNestStructures nestInfo) {
        sitesNestStructures.put(siteId, nestInfo);
    }

    @NonNull
    public Map<String, GaltalorPartnerService> getSitesPartnersService() {
        return sitesPartnersService;
    }

    public void setSitePartnersServices(@NonNull String siteId, @NonNull GaltalorPartnerService service) {
        sitesPartnersService.put(siteId, service);
    }

    @NonNull
    public Map<String, GaltalorPlan> getSitesPlanData() {
        return sitesPlan;
    }

    public void setSitePlan(@NonNull String siteId, @NonNull GaltalorPlan plan) {
        sitesPlan.put(siteId, plan);
    }

    @NonNull
    public Map<String, List<LorvivikProtectSiteScenario>> getSitesScenarios() {
        return sitesScenarios;
    }

    public void setSiteScenario(@NonNull String siteId, List<LorvivikProtectSiteScenario> scenarios) {
        sitesScenarios.put(siteId, scenarios);
    }

    @NonNull
    public Map<String, List<LorvivikProtectSiteUser>> getSitesUsers() {
        return sitesUsers;
    }

    public void setSiteUser(@NonNull String siteId, LorvivikProtectSiteUser user) {
        // setSiteUsers must already have stored a list for siteId, because the list is read
        // without a null check. The first user with the same id is replaced in place; if none
        // matches, nothing changes and the new user is not added.
        for (LorvivikProtectSiteUser u : sitesUsers.get(siteId)) {
            if (u.getUserId().equals(user.getUserId())) {
                sitesUsers.get(siteId).set(sitesUsers.get(siteId).indexOf(u), user);
                break;
            }
        }
    }

    public void setSiteUsers(@NonNull String siteId, List<LorvivikProtectSiteUser> user) {
        sitesUsers.put(siteId, user);
    }

    @NonNull
    public String getStringDictionary(String key, @Nullable Map<String, String> params) {
        // An unknown key, or a missing dictionary, returns the key itself.
        String ret = key;
        if (dictionary != null && dictionary.containsKey(key)) {
            ret = dictionary.get(key);
            // Each params entry replaces every occurrence of its placeholder, since String.replace
            // replaces all matches; for example, "%n% of %n%" with n=2 becomes "2 of 2".
            if (params != null && params.size() > 0) {
                // Placeholders are written as %name%
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    ret = ret.replace(PathBuilder.join(BuilderStart.newBuilderWith("%"), entry.getKey(), "%"), entry.getValue());
                }
            }
        }
        return ret;
    }

    public boolean hasDictionaryString(String key) {
        return dictionary != null && dictionary.containsKey(key);

    }

    public void setDictionary(@NonNull Map<String, String> map) {
        // Replaces the dictionary whole and keeps the caller's map reference.
        this.dictionary = map;
    }


    public String toJson() {
        // Serializes all fields, including the timeline caches, with the adapter that MOSHI
        // provides for this class.
        return LorvivikProtectAbstract.MOSHI.adapter(BaseData.class).toJson(this);
    }

}
