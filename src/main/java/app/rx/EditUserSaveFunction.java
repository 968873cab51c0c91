/*
 * Turns one save step for a user into an RxJava Single, with the step picked by a mode fixed at
 * construction. Modes 0 to 3 compare the edit-user fragment's form with the stored site user and
 * site. Mode 0 saves the user's own fields, 1 the keyfob, 2 the remote and 3 the badge. When
 * nothing changed, each of these returns a Single that succeeds with EditUserFragment.placeholder
 * and makes no API call. Any other mode registers a phone id for the site's geofence through the
 * kids settings fragment. All state is captured at construction and read again on every apply.
 */
package app.rx;

import android.view.View;

import com.galtalor.android.buzz.activity.dashboard.settings.KidsSettingsFragment;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository;
import com.galtalor.android.buzz.activity.dashboard.users.EditUserFragment;
import com.galtalor.android.mss.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectFob;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.UpdaterNullableValue;
import com.lorvivik.protect.sdk.model.UpdaterSiteUser;
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class EditUserSaveFunction implements Function {

    /** The fragment instance. */
    public final Object source;
    /**
     * Supplies the site id for every API call and the lookups that give the user's current device
     * assignments.
     */
    public final LorvivikProtectSite site;
    /**
     * Holds the site user for modes 0 to 3 and, for the kids settings constructor, the string
     * passed to registerPhoneId.
     */
    public final Object argument;
    /**
     * 0 is user fields, 1 keyfob, 2 remote, 3 badge; any other value runs the geofence branch.
     */
    public final int mode;

    /**
     * Always builds a mode 0 function, which saves the user's own fields.
     */
    public EditUserSaveFunction(EditUserFragment fragment, LorvivikProtectSiteUser user, LorvivikProtectSite site) {
        this.mode = 0;
        this.source = fragment;
        this.argument = user;
        this.site = site;
    }

    /**
     * Stores the mode exactly as given; callers pass 1, 2 or 3 for the device-assignment steps.
     */
    public EditUserSaveFunction(EditUserFragment fragment, LorvivikProtectSite site, LorvivikProtectSiteUser user, int mode) {
        this.mode = mode;
        this.source = fragment;
        this.site = site;
        this.argument = user;
    }

    /**
     * Fixes mode 4, which is handled by the default branch, and stores user as the phone id string
     * to register.
     */
    public EditUserSaveFunction(KidsSettingsFragment fragment, LorvivikProtectSite site, String user) {
        this.mode = 4;
        this.source = fragment;
        this.site = site;
        this.argument = user;
    }

    @Override
    public Object apply(Object inputData) {
        int mode = this.mode;
        Single response = null;
        Object text = null;
        switch (mode) {
            case 0:
                EditUserFragment fragment = (EditUserFragment) this.source;
                 LorvivikProtectSiteUser user = (LorvivikProtectSiteUser) this.argument;
                 LorvivikProtectSite site = this.site;

                // The fragment builds an updater from its form, and isEqual compares it with the
                // stored user, so an unchanged form never reaches the network.
                UpdaterSiteUser updaterUser = fragment.buildUpdatedUser(user);
                if (!updaterUser.isEqual(user)) {
                    response = LorvivikProtect.getApi().user
                            .updateSiteUser(site.getSiteId(), user.getUserId(), updaterUser);
                } else {
                    return Single.just(EditUserFragment.placeholder);
                }
                return response;
            case 1:
                EditUserFragment fragmentObject2 = (EditUserFragment) this.source;
                LorvivikProtectSiteUser user2 = (LorvivikProtectSiteUser) this.argument;

                // A hidden keyfob section or an empty spinner leaves nothing to save, so the step
                // succeeds with the placeholder.
                if (fragmentObject2.mContainerKeyfob.getVisibility() == View.GONE
                        || fragmentObject2.mSpinnerKeyfob.getSelectedItem() == null) {
                    return Single.just(EditUserFragment.placeholder);
                }

                // "0" stands for no keyfob and remains the value when the site has no fob linked
                // to this user.
                String initialKeyfob = "0";
                LorvivikProtectDeviceJson keyfob = this.site.findDevice(user2.getUserId(),
                        LorvivikProtectFob.class);
                if (keyfob != null) {
                    initialKeyfob = keyfob.getDeviceId();
                }

                String newKeyfob = fragmentObject2.mSpinnerKeyfob.getSelectedItem().toString();
                // For example, with current fob "12": choosing "12" makes no call, choosing "0"
                // sends a null user id to "12", and choosing "15" sends this user's id to "15"
                // only, leaving "12" untouched here.
                if (newKeyfob.equals(initialKeyfob)) {
                    return Single.just(EditUserFragment.placeholder);
                } else {
                    // "0" means no device: the previously assigned one is released
                    String value = newKeyfob.equals("0") ? null : user2.getUserId();
                    // Targets the old device when releasing and the new one when assigning; only
                    // the user id is changed, and unlike the remote and badge steps no fragment
                    // state is updated afterwards.
                    return LorvivikProtect.getApi().user.deviceChangeSettings(this.site.getSiteId(),
                                    newKeyfob.equals("0") ? initialKeyfob : newKeyfob,
                                    new UpdaterDeviceSettings().setUserId(UpdaterNullableValue.VALUE(value)));
                }
            case 2:
                EditUserFragment fragmentObject3 = (EditUserFragment) this.source;
                LorvivikProtectSiteUser user3 = (LorvivikProtectSiteUser) this.argument;

                // Same rule as the keyfob step: a hidden remotes section or no selection skips
                // saving.
                if (fragmentObject3.mContainerRemotes.getVisibility() == View.GONE
                        || fragmentObject3.mSpinnerRemotes.getSelectedItem() == null) {
                    return Single.just(EditUserFragment.placeholder);
                }

                // Remotes are found through their own lookup instead of findDevice by class.
                LorvivikProtectDeviceJson remote = this.site.findUserRemote(user3.getUserId());
                String initialRemote = "0";
                if (remote != null) {
                    initialRemote = remote.getDeviceId();
                }

                String newRemote = fragmentObject3.mSpinnerRemotes.getSelectedItem().toString();
                if (newRemote.equals(initialRemote)) {
                    return Single.just(EditUserFragment.placeholder);
                } else {
                    String value = newRemote.equals("0") ? null : user3.getUserId();

                    // Labels the device with the user's first name through a localized format
                    // string; the label is sent on both assignment and release.
                    text = String.format(fragmentObject3
                            .getString(R.string.hkp_auto_name_remote),
                            user3.getFirstname());
                    return LorvivikProtect.getApi().user.deviceChangeSettings(this.site.getSiteId(),
                                    newRemote.equals("0") ? initialRemote : newRemote,
                                    new UpdaterDeviceSettings().setLabel((String) text)
                                            .setUserId(UpdaterNullableValue.VALUE(value)))
                            .doOnSuccess(new EditUserSettingConsumer(fragmentObject3, newRemote,1));
                }
            case 3:
                EditUserFragment fragmentObject4 = (EditUserFragment) this.source;
                LorvivikProtectSiteUser user4 = (LorvivikProtectSiteUser) this.argument;

                if (fragmentObject4.mContainerBadges.getVisibility() == View.GONE
                        || fragmentObject4.mSpinnerBadges.getSelectedItem() == null) {
                    return Single.just(EditUserFragment.placeholder);
                }

                // Badges are found by the RFID badge device class; "0" again stands for none.
                LorvivikProtectDeviceJson badge = this.site.findDevice(user4.getUserId(),
                        HkpRemoteRfidBadge.class);
                String initialBadge = "0";
                if (badge != null) {
                    initialBadge = badge.getDeviceId();
                }

                String newBadge = fragmentObject4.mSpinnerBadges.getSelectedItem().toString();
                if (newBadge.equals(initialBadge)) {
                    return Single.just(EditUserFragment.placeholder);
                } else {
                    String value = newBadge.equals("0") ? null : user4.getUserId();

                    // Builds the badge label from the user's first name, as in the remote step,
                    // but with the badge format string.
                    text = String.format(fragmentObject4
                            .getString(R.string.hkp_auto_name_badge),
                            user4.getFirstname());
                    return LorvivikProtect.getApi().user.deviceChangeSettings(this.site.getSiteId(),
                                    newBadge.equals("0") ? initialBadge : newBadge,
                                    new UpdaterDeviceSettings().setLabel((String) text)
                                            .setUserId(UpdaterNullableValue.VALUE(value)))
                            .doOnSuccess(new EditUserSettingConsumer(fragmentObject4, newBadge, 0));
                }
            default:
                LorvivikProtectSiteUser user5 = (LorvivikProtectSiteUser) inputData;
                KidsSettingsFragment fragmentObject5 = (KidsSettingsFragment) this.source;

                // requireContext throws if the fragment is not attached; the Single returned by
                // the repository becomes this function's result.
                return new GeofenceRepository(fragmentObject5.requireContext())
                        .registerPhoneId(this.site.getGeofence(), this.site, (String) this.argument);
        }
    }
}
