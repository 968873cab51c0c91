/*
 * Central in-memory cache of per-site account data (services, plan, emergency data, devices,
 * users, Nest data, scenarios, rooms), camera timeline data, the API info and a string dictionary.
 * Package-private setters store values under a site id, and public getters mostly return the live
 * maps rather than copies. The two static helpers build authenticated media and stream URLs
 * without sending a request. toJson serializes the whole object through Galtalor.MOSHI.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.model.GaltalorApiInfo;
import com.galtalor.android.mss.sdk.model.GaltalorAvailableService;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorDevice;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo;
import com.galtalor.android.mss.sdk.model.GaltalorEmergencyData;
import com.galtalor.android.mss.sdk.model.GaltalorNestInfo;
import com.galtalor.android.mss.sdk.model.GaltalorNestStructures;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorPlan;
import com.galtalor.android.mss.sdk.model.GaltalorSiteScenario;
import com.galtalor.android.mss.sdk.model.GaltalorSiteUser;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineSequence;
import com.galtalor.android.mss.sdk.model.room.Room;
import com.galtalor.android.mss.sdk.model.room.RoomList;
import com.squareup.moshi.JsonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

@Keep
public class BaseData {

    /**
     * Null until setApiInfo is called, so callers of getApiInfo must handle null.
     */
    @Nullable
    private GaltalorApiInfo apiInfo;

    /**
     * Null until setDictionary is called; until then getStringDictionary returns the key itself,
     * getDictionaryLocale returns "" and hasDictionaryString returns false.
     */
    @Nullable
    private Map<String, String> dictionary;

    /**
     * This and the following site maps are keyed by site id and start empty, so their getters
     * never return null; the setSite... methods replace the whole entry for one site.
     */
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
    private Map<String, List<GaltalorDevice>> sitesDevices = new HashMap<>();

    @NonNull
    private Map<String, List<GaltalorSiteUser>> sitesUsers  = new HashMap<>();

    @NonNull
    private Map<String, GaltalorNestInfo> sitesNestInfo = new HashMap<>();

    @NonNull
    private Map<String, GaltalorNestStructures> sitesNestStructures = new HashMap<>();

    @NonNull
    private Map<String, List<GaltalorSiteScenario>> sitesScenarios = new HashMap<>();

    /**
     * Keyed by a caller-supplied unique key rather than a site id. This class has no setter for
     * these two maps; getCamerasEvents and getCamerasSequences return the live instances.
     */
    @NonNull
    private Map<String, List<GaltalorTimelineEvent>> cameraEvents = new HashMap<>();

    @NonNull
    private Map<String, List<GaltalorTimelineSequence>> cameraSequences = new HashMap<>();

    /**
     * One RoomList per site id; getRoom searches across every site's list.
     */
    @NonNull
    private Map<String, RoomList> sitesRooms = new HashMap<>();

    /**
     * Compute url to retrieve an event media (video or still)
     * @param event event
     * @param cameraDeviceVideo camera device video object
     * @param mediaFormat media format
     * @return url to a media
     */
    @NonNull
    static String getMediaUrl(@NonNull GaltalorTimelineEvent event, @NonNull GaltalorDeviceVideo cameraDeviceVideo, String mediaFormat) {
        // Only builds the request from the API call and never executes it, so no network traffic
        // happens here.
        Request request = Galtalor.getApi().eventApi.eventMedia(cameraDeviceVideo.getSiteId(), cameraDeviceVideo.getDeviceId(), event.getId(), mediaFormat).request();
        // The returned URL is taken from the request that attachAccessToken produces, so whatever
        // that method adds to the URL is part of the result.
        Request newRequest = AuthInterceptor.attachAccessToken(request);
        return newRequest.url().toString();
    }

    /**
     * Builds the sequence stream url
     * @param sequence sequence
     * @param cameraDeviceVideo camera device video object
     * @return stream url
     */
    @NonNull
    static String getStreamUrl(@NonNull GaltalorTimelineSequence sequence, @NonNull GaltalorDeviceVideo cameraDeviceVideo, long startTime, long endTime) {
        // Playback is limited to the last 30 days (2,592,000 s), measured in epoch seconds.
        long maxAgo = TimeUnit.DAYS.toSeconds(30L);
        long now = System.currentTimeMillis() / 1000;
        // The start is the latest of the requested start, now minus 30 days and the sequence
        // start. Example: now=10,000,000, requested 5,000,000 and sequence start 7,500,000 give
        // max(5,000,000, 7,408,000, 7,500,000) = 7,500,000.
        startTime = Math.max(Math.max(startTime, now - maxAgo), sequence.getStartTime());
        // The end is the earliest of the requested end, now and the sequence end, so it never
        // points into the future or past the sequence.
        endTime = Math.min(Math.min(endTime, now), sequence.getEndTime());

        Request request = Galtalor.getApi().sequenceApi.sequenceStream(cameraDeviceVideo.getSiteId(), cameraDeviceVideo.getDeviceId(), sequence.getId(), startTime, endTime).request();
        Request newRequest = AuthInterceptor.attachAccessToken(request);
        return newRequest.url().toString();
    }

    @Nullable
    public GaltalorApiInfo getApiInfo() {
        return apiInfo;
    }

    @NonNull
    List<GaltalorTimelineEvent> getCameraEvents(@NonNull String uniqueKey) {
        // An unknown key gets a fresh empty list that is not stored, so adding to it leaves
        // cameraEvents unchanged.
        List<GaltalorTimelineEvent> response = cameraEvents.get(uniqueKey);
        if (response == null) {
            response = new ArrayList<>();
        }
        return response;
    }

    @NonNull
    List<GaltalorTimelineSequence> getCameraSequences(@NonNull String uniqueKey) {
        List<GaltalorTimelineSequence> response = cameraSequences.get(uniqueKey);
        if (response == null) {
            response = new ArrayList<>();
        }
        return response;
    }

    @NonNull
    Map<String, List<GaltalorTimelineEvent>> getCamerasEvents() {
        // Returns the live map, so changes made by the caller change this cache.
        return cameraEvents;
    }

    @NonNull
    Map<String, List<GaltalorTimelineSequence>> getCamerasSequences() {
        return cameraSequences;
    }

    @NonNull
    String getDictionaryLocale() {
        if (dictionary != null) {
            // "dic_locale" is an entry of the dictionary itself; a missing entry or a missing
            // dictionary both give "".
            String locale = dictionary.get("dic_locale");
            if (locale == null) {
                locale = "";
            }
            return locale;
        } else {
            return "";
        }
    }

    @Nullable
    public Room getRoom(String id){
        Room room = null;
        // The break only leaves the inner loop, so the search goes on through the other sites'
        // lists and a later match replaces an earlier one; null means no room has that id.
        for (RoomList list : sitesRooms.values()) {
            for(Room r: list.rooms){
                if(r.getId().equals(id)) {
                    room = r;
                    break;
                }
            }
        }
        return room;
    }

    @Nullable
    public RoomList getRooms(String siteId){
        return sitesRooms.get(siteId);
    }

    @NonNull
    public Map<String, List<GaltalorAvailableService>> getSitesAvailableService() {
        // Like the other map getters below, this returns the live map, not a copy.
        return sitesAvailableService;
    }

    @NonNull
    public Map<String, GaltalorCurrentService> getSitesCurrentService() {
        return sitesCurrentService;
    }

    @NonNull
    public Map<String, List<GaltalorDevice>> getSitesDevices() {
        return sitesDevices;
    }

    @NonNull
    public Map<String, GaltalorEmergencyData> getSitesEmergencyData() {
        return sitesEmergency;
    }

    @NonNull
    public Map<String, GaltalorNestInfo> getSitesNestInfo() {
        return sitesNestInfo;
    }

    @NonNull
    public Map<String, GaltalorNestStructures> getSitesNestStructures() {
        return sitesNestStructures;
    }

    @NonNull
    public Map<String, GaltalorPartnerService> getSitesPartnersService() {
        return sitesPartnersService;
    }

    @NonNull
    public Map<String, GaltalorPlan> getSitesPlanData() {
        return sitesPlan;
    }

    @NonNull
    public Map<String, List<GaltalorSiteScenario>> getSitesScenarios() {
        return sitesScenarios;
    }

    @NonNull
    public Map<String, List<GaltalorSiteUser>> getSitesUsers() {
        return sitesUsers;
    }

    @NonNull
    public String getStringDictionary(String key, @Nullable Map<String, String> replacements) {
        // Falls back to the key itself when there is no dictionary or the key is absent, so the
        // result is never null for a non-null key.
        String value = key;
        if (dictionary != null && dictionary.containsKey(key)) {
            value = dictionary.get(key);
            if (replacements != null && replacements.size() > 0) {
                for (Map.Entry<String, String> replacement : replacements.entrySet()) {
                    // Each replacement key is wrapped in percent signs before matching. Example:
                    // "%count% devices" with {count: "3"} becomes "3 devices".
                    value = value.replace("%" + replacement.getKey() + "%", replacement.getValue());
                }
            }
        }
        return value;
    }

    public boolean hasDictionaryString(String key) {
        return dictionary!= null && dictionary.containsKey(key);
    }

    void setApiInfo(@NonNull GaltalorApiInfo apiInfo) {
        this.apiInfo = apiInfo;
    }

    void setDictionary(@NonNull Map<String, String> dictionary) {
        this.dictionary = dictionary;
    }

    void setSiteAvailableServices(@NonNull String siteId, @NonNull List<GaltalorAvailableService> services) {
        // put replaces any earlier value for the same site; none of these setters merge.
        sitesAvailableService.put(siteId, services);
    }

    void setSiteCurrentServices(@NonNull String siteId, @NonNull GaltalorCurrentService service) {
        sitesCurrentService.put(siteId, service);
    }

    void setSiteDevices(@NonNull String siteId, List<GaltalorDevice> devices) {
        sitesDevices.put(siteId, devices);
    }

    void setSiteEmergency(@NonNull String siteId, @NonNull GaltalorEmergencyData data) {
        sitesEmergency.put(siteId, data);
    }

    void setSiteNestInfo(@NonNull String siteId,  @NonNull GaltalorNestInfo nestInfo) {
        sitesNestInfo.put(siteId, nestInfo);
    }

    void setSiteNestStructures(@NonNull String siteId, @NonNull GaltalorNestStructures desc) {
        sitesNestStructures.put(siteId, desc);
    }

    void setSitePartnersServices(@NonNull String siteId, @NonNull GaltalorPartnerService service) {
        sitesPartnersService.put(siteId, service);
    }

    void setSitePlan(@NonNull String siteId, @NonNull GaltalorPlan plan) {
        sitesPlan.put(siteId, plan);
    }

    void setSiteRooms(@NonNull String siteId, RoomList rooms) {
        sitesRooms.put(siteId, rooms);
    }

    void setSiteScenario(@NonNull String siteId, List<GaltalorSiteScenario> scenario) {
        sitesScenarios.put(siteId, scenario);
    }

    void setSiteUser(@NonNull String siteId, GaltalorSiteUser user) {
        // The site's list must already have been stored through setSiteUsers, because get is
        // dereferenced directly. A user whose id matches no entry is not added.
        for (GaltalorSiteUser existingUser : sitesUsers.get(siteId)) {
            if (existingUser.getUserId().equals(user.getUserId())) {
                // Replaces the entry in place inside the stored list, so anyone holding that list
                // sees the new user.
                sitesUsers.get(siteId).set(sitesUsers.get(siteId).indexOf(existingUser), user);
                break;
            }
        }
    }

    void setSiteUsers(@NonNull String siteId, List<GaltalorSiteUser> users) {
        sitesUsers.put(siteId, users);
    }

    public String toJson() {
        // Serializes every field of this object, including all the site and camera maps.
        JsonAdapter<BaseData> jsonAdapter = Galtalor.MOSHI.adapter(BaseData.class);
        return jsonAdapter.toJson(this);
    }
}
