/*
 * Applies edits to the session user object held by CurrentSession: the user's own fields, the site
 * list, and each site's members, devices, alarm, address, settings and linked data. Nearly every
 * method finds a Site with getSessionUser().getSite(id) and does nothing when that returns null,
 * so an unknown site id is silently ignored. Changes to a person are also written to that person's
 * UserSite entry inside each site, so the user-level and site-level copies stay in step. Only
 * modifySitesList checks that a session user exists; the other methods require one.
 */
package com.galtalor.android.buzz.core.api;

import android.content.Context;
import android.text.TextUtils;

import com.galtalor.android.buzz.core.dao.Alarm;
import com.galtalor.android.buzz.core.dao.DeviceCompatibility;
import com.galtalor.android.buzz.core.dao.DeviceSettings;
import com.galtalor.android.buzz.core.dao.DeviceSettingsBooleanArray;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.dao.Geofence;
import com.galtalor.android.buzz.core.dao.Info;
import com.galtalor.android.buzz.core.dao.NestInfo;
import com.galtalor.android.buzz.core.dao.NestStructureList;
import com.galtalor.android.buzz.core.dao.Profile;
import com.galtalor.android.buzz.core.dao.Site;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.dao.UserSite;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.List;

/**
 * Gateway to modify the current session.
 */
public class CurrentSessionGateway {

    /**
     * The locale goes on the User and on the user's own UserSite entry in every site. Sites that
     * have no entry for this user are skipped.
     */
    public static void modifyUserLocale(String locale) {
        CurrentSession.getSessionUser().locale = locale;
        final String user_id = CurrentSession.getSessionUser().user_id;
        for (final Site site : CurrentSession.getSessionUser().sites) {
            final UserSite userSite = site.getUserSite(user_id);
            if (userSite != null) {
                userSite.locale = locale;
            }
        }
    }

    /**
     * Only non-null arguments are applied, so null means leave unchanged rather than clear. The
     * User object changes only when user_id is the session user's, but the matching UserSite entry
     * is changed in every site, so this also serves edits to other members. Example: another
     * member's id with firstname "Ana" and the rest null changes only that member's firstname in
     * each shared site.
     */
    public static void modifyAdditionalInfo(final String user_id,
                                            final String firstname,
                                            final String lastname,
                                            final String display_name,
                                            final String phone,
                                            final String photo_id) {
        if (user_id.equals(CurrentSession.getSessionUser().user_id)) {
            final User user = CurrentSession.getSessionUser();
            if (firstname != null) {
                user.firstname = firstname;
            }
            if (lastname != null) {
                user.lastname = lastname;
            }
            if (display_name != null) {
                user.display_name = display_name;
            }
            if (phone != null) {
                user.phone = phone;
            }
            if (photo_id != null) {
                user.photo_id = photo_id;
            }
        }

        // This runs even when user_id belongs to someone else, because members of shared sites
        // appear as UserSite entries in the session user's sites.
        for (final Site site : CurrentSession.getSessionUser().sites) {
            final UserSite userSite = site.getUserSite(user_id);
            if (userSite != null) {
                if (firstname != null) {
                    userSite.firstname = firstname;
                }
                if (lastname != null) {
                    userSite.lastname = lastname;
                }
                if (display_name != null) {
                    userSite.display_name = display_name;
                }
                if (phone != null) {
                    userSite.phone = phone;
                }
                if (photo_id != null) {
                    userSite.photo_id = photo_id;
                }
            }
        }
    }

    /**
     * Swaps in a new site list while keeping data from matching old sites. For each new site whose
     * site_id already exists, copySiteData is called on the new Site with the old one. The current
     * site is then re-chosen, and an empty id clears it with null. Nothing happens when there is
     * no session user.
     */
    public static void modifySitesList(Context context, final List<Site> sites) {

        final User user = CurrentSession.getSessionUser();
        if (user != null) {
            for (final Site new_site : sites) {
                final Site site = user.getSite(new_site.site_id);
                if (site != null) {
                    new_site.copySiteData(site);
                }
            }
            user.sites = sites;
            // An empty string, not null, means no site qualifies; isEmpty would throw on null.
            String site_id = CurrentSession.findValidSiteToBeCurrentSite(context);
            if (!site_id.isEmpty()) {
                CurrentSession.setCurrentSite(context, site_id);
            } else {
                CurrentSession.setCurrentSite(context, null);
            }
        }
    }

    /**
     * The whole member list is replaced, not merged. An unknown site id leaves everything as it
     * was.
     */
    public static void modifyUsersListSite(String site_id, List<UserSite> users) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            site.users = users;
        }
    }

    public static void modifyDevicesListSite(String site_id, List<DeviceSite> devices) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            site.devices = devices;
        }
    }

    public static void modifyDeviceLabel(final String site_id, final String device_id, final String new_label) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            final DeviceSite device = site.getDevice(device_id);
            if (device != null) {
                device.label = new_label;
            }
        }
    }

    /**
     * A null deviceSettings is ignored, so this call never leaves a found device without a
     * settings object.
     */
    public static void modifyDeviceSettings(String site_id, String device_id, DeviceSettings deviceSettings) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            final DeviceSite device = site.getDevice(device_id);
            if (device != null && deviceSettings != null) {
                device.settings = deviceSettings;
            }
        }
    }

    /**
     * Links the device to userId, then clears that same user from every other "remote" device in
     * the site. After the call, no remote device except deviceId carries userId. Example: remotes
     * A and B both hold user "u1"; calling with deviceId A keeps A and sets B's user_id to null.
     */
    public static void modifyDeviceUserSite(final String siteId, final String deviceId, final String userId) {
        final Site site = CurrentSession.getSessionUser().getSite(siteId);
        if (site != null) {
            final DeviceSite device = site.getDevice(deviceId);
            if (device != null) {
                device.settings.global.user_id = userId;
                for (final DeviceSite aDevice : site.getDevices("remote")) {
                    // TextUtils.equals treats two nulls as equal. With a null userId, other
                    // remotes that already have no user match and are set to null again, which
                    // changes nothing.
                    if (TextUtils.equals(aDevice.settings.global.user_id, userId) && !aDevice.device_id.equals(deviceId)) {
                        aDevice.settings.global.user_id = null;
                    }
                }
            }
        }
    }

    /**
     * The user is added only when no entry with the same user_id exists, so repeated calls don't
     * create duplicates.
     */
    public static void addUserSite(final String site_id, final UserSite user) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            if (site.getUserSite(user.user_id) == null) {
                site.users.add(user);
            }
        }
    }

    public static void modifyDevicesCompatibility(final String site_id, final List<DeviceCompatibility> devices_compatibility) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            site.devices_compatibility = devices_compatibility;
        }
    }

    @SuppressWarnings("unused")
    public static void removeSite(final String site_id) {
        CurrentSession.getSessionUser().sites.remove(CurrentSession.getSessionUser().getSite(site_id));
    }

    /**
     * Removes the member from the site's user list. When that member is the session user, the site
     * is also dropped from the session user's own site list, because they no longer belong to it.
     */
    public static void removeUserSite(final String site_id, final String user_id) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            final UserSite user = site.getUserSite(user_id);
            if (user != null) {
                site.users.remove(user);
            }
        }
        final User user = CurrentSession.getSessionUser();
        if (user.user_id.equals(user_id)) {
            Site siteToDelete = null;
            // The loop keeps the last site whose id matches, so at most one Site object is
            // removed.
            for (final Site site2 : user.sites) {
                if (site2.site_id.equals(site_id)) {
                    siteToDelete = site2;
                }
            }
            if (siteToDelete != null) {
                user.sites.remove(siteToDelete);
            }
        }
    }

    /**
     * Each site holds a single alarm, and a new one replaces any previous alarm. The Alarm is
     * built before the lookup, so it is simply dropped when the site is unknown.
     */
    public static void addAlarmSite(String site_id, String alarm_type, String start_at, String end_at) {
        final Alarm alarm = new Alarm();
        alarm.alarm_type = alarm_type;
        alarm.start_at = start_at;
        alarm.end_at = end_at;
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            site.alarm = alarm;
        }
    }

    public static void removeAlarmSite(String site_id) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            site.alarm = null;
        }
    }

    /**
     * The loop records the index of the last device whose id matches, and -1 means none was found.
     * Only that one entry is removed.
     */
    public static void removeDeviceSite(String site_id, String device_id) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            final List<DeviceSite> devices = site.devices;
            int id_to_delete = -1;
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).device_id.equals(device_id)) {
                    id_to_delete = i;
                }
            }
            if (id_to_delete >= 0 && id_to_delete < devices.size()) {
                devices.remove(id_to_delete);
            }
        }
    }

    /**
     * The list goes on the member's UserSite entry. When the member is the session user,
     * site.profiles is replaced too, even if that user has no UserSite entry in the site.
     */
    public static void updateUserProfiles(String site_id, String user_id, List<Profile> profiles) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            final UserSite userSite = site.getUserSite(user_id);
            if (userSite != null) {
                userSite.profiles = profiles;
            }
            //Refresh profile information
            if (user_id.equals(CurrentSession.getSessionUser().user_id)) {
                site.profiles = profiles;
            }
        }
    }

    /**
     * This overload passes null for crosstreet and complement, which leaves those two fields
     * unchanged.
     */
    public static void modifySiteInfo(final String siteId, final String label, final String timezone, final String address1,
                                      final String address2, final String zip_code, final String city, final String region, final String country,
                                      final String policePhoneNumber) {
        modifySiteInfo(siteId, label, timezone, address1, address2, zip_code, city, region, country, policePhoneNumber, null, null);
    }

    /**
     * The first nine fields are always assigned, so a null argument clears them. Only crosstreet
     * and complement treat null as leave unchanged.
     */
    public static void modifySiteInfo(final String siteId, final String label, final String timezone, final String address1,
                                      final String address2, final String zip_code, final String city, final String region, final String country,
                                      final String policePhoneNumber, final String crosstreet, final String complement) {
        final Site site = CurrentSession.getSessionUser().getSite(siteId);
        if (site != null) {
            site.label = label;
            site.timezone = timezone;
            site.address1 = address1;
            site.address2 = address2;
            site.zip_code = zip_code;
            site.city = city;
            site.region = region;
            site.country = country;
            site.police_phone_number = policePhoneNumber;
            if (crosstreet != null) {
                site.crosstreet = crosstreet;
            }
            if (complement != null) {
                site.complement = complement;
            }
        }
    }

    public static void modifySiteGeofence(final String siteId, final Geofence geofence) {
        final Site site = CurrentSession.getSessionUser().getSite(siteId);
        if (site != null) {
            site.geofence = geofence;
        }
    }


    @SuppressWarnings("SameParameterValue")
    public static void modifySiteMFAState(final String siteId, final boolean isMFAEnabled) {
        final Site site = CurrentSession.getSessionUser().getSite(siteId);
        if (site != null) {
            site.mfa_enabled = isMFAEnabled;
        }
    }

    /**
     * The boxed Booleans let a caller update any subset: null skips that flag, and true or false
     * is stored.
     */
    public static void modifySiteSettings(final String siteId, final Boolean kidsEnabled, final Boolean shutterEnabled, final Boolean presenceEnabled) {
        final Site site = CurrentSession.getSessionUser().getSite(siteId);
        if (site != null) {
            if (kidsEnabled != null) {
                site.kids_enabled = kidsEnabled;
            }
            if (shutterEnabled != null) {
                site.shutter_automatic_enabled = shutterEnabled;
            }
            if (presenceEnabled != null) {
                site.presence_enabled = presenceEnabled;
            }
        }
    }

    /**
     * Stores the api info in the current session
     *
     * @param token_info Info received from the api
     */
    public static void modifyInfo(Info token_info) {
        CurrentSession.setSessionApiInfo(token_info);
    }

    public static void modifySiteNestInfo(String site_id, NestInfo nest_info) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            site.nest_info = nest_info;
        }
    }

    public static void modifySiteNestStructures(String site_id, NestStructureList nest_structures) {
        final Site site = CurrentSession.getSessionUser().getSite(site_id);
        if (site != null) {
            site.nest_structures = nest_structures;
        }
    }

    /**
     * The regions are stored only when the device exists and has a settings object; otherwise the
     * call does nothing.
     */
    public static void modifyDeviceDetectionRegions(final String siteId, final String deviceId,
                                                    final List<DeviceSettingsBooleanArray> detectionRegions) {
        final Site site = CurrentSession.getSessionUser().getSite(siteId);
        if (site != null) {
            DeviceSite device = site.getDevice(deviceId);
            if (device != null && device.settings != null)
            {
                device.settings.global.detection_regions = detectionRegions;
            }
        }
    }

}
