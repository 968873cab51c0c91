/*
 * Drives the geofencing settings screen for the current site: explanatory texts, a key fob card
 * and two switches for the enter and exit triggers. onCreateView binds views, builds the toolbar
 * and registers the fragment as an API data listener, and onDataUpdate then fills the texts and
 * switch states from the SDK's current site and user. A switch change goes through switchListener,
 * which first ensures location permission, then either opens the geofence setup screen or sends
 * the new geofence to the server. On success it may drop this site's locally stored geofences
 * before a background update. onDestroyView cancels requests under TAG and unregisters the
 * listener.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.ApiDataListener;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorData;
import com.galtalor.android.mss.sdk.Utils;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorDevice;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceJson;
import com.galtalor.android.mss.sdk.model.GaltalorFob;
import com.galtalor.android.mss.sdk.model.GaltalorGeofence;
import com.galtalor.android.mss.sdk.model.GaltalorMapGeofenceWrapper;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorTag;
import com.galtalor.android.mss.sdk.model.GaltalorUser;
import com.galtalor.android.mss.sdk.model.UpdaterSiteUser;
import com.lorvivik.ui.component.common.QuietSwitchCompat;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeofencingSettingsHomeFragment extends GaltalorFragment implements ApiDataListener {

    /**
     * Serves as the dialog fragment tag, the tag passed to the geofence restore, and the tag
     * returned by the update callback, matching the one given to stopRequests in onDestroyView.
     */
    private static final String TAG = "GeolocSettingsHomeFr";

    @BindView(R.id.geofencing_title)
    TextView mTitle;

    @BindView(R.id.geofencing_explain_1)
    TextView mExplain1;

    @BindView(R.id.geofencing_explain_2)
    TextView mExplain2;

    @BindView(R.id.switch_auto_disable_on_enter)
    QuietSwitchCompat mEnterTriggerSwitch;

    @BindView(R.id.switch_auto_enable_on_exit)
    QuietSwitchCompat mExitTriggerSwitch;

    @BindView(com.galtalor.android.mss.R.id.progress)
    ProgressBar progress;

    @BindView(R.id.geofencing_keyfob_setup_more_info)
    TextView mFobKnowMoreTxt;

    @BindView(R.id.geofencing_keyfob_setup_name)
    TextView mKeyFobName;

    @BindView(R.id.geofencing_keyfob_setup_explain)
    TextView mFobKnowMore;

    @BindView(R.id.geofencing_keyfob_setup_container)
    ViewGroup mKeyfobSetupContainer;

    @BindView(R.id.geofencing_more_info)
    TextView mKnowMore;

    @BindView(R.id.fob_profile_pic)
    ImageView mKeyFobPic;

    @BindView(R.id.adv_keyfob_container)
    ViewGroup mKeyfobAdvContainer;

    @BindView(R.id.adv_keyfob_link)
    TextView mNoFobKnowMoreTxt;

    @BindView(R.id.geofencing_switch_deactivate_container)
    ViewGroup mDeactivateContainer;


    @Override
    protected int getLayout() {
        return R.layout.fragment_settings_home_geofencing;
    }

    /**
     * Logs the key fob analytics event, then opens the same dialog as openKeyfobInfo, passing
     * whether the user owns a fob on the current site.
     */
    @OnClick(2131296340)
    public void buyMoreKeyfobs() {
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_SmartActivation_MoreInfo_Keyfob);
        GeofencingKeyfobInfoDialog.newInstance(hasFobForUser()).show(getFragmentManager(), TAG);
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before registration below, because onDataUpdate writes into these
        // bound views.
        ButterKnife.bind(this, view);

        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getResources().getString(R.string.geo_title));
        ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.galtalor.android.mss.R.id.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());

        // Paired with unregisterApiDataListener in onDestroyView, so updates reach the fragment
        // only while its views exist.
        Galtalor.getApi().registerApiDataListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged TAG, such as the site-user update, whose callbacks touch the
        // progress bar and the activity.
        Galtalor.getApi().stopRequests(TAG);
        Galtalor.getApi().unregisterApiDataListener(this);
    }

    /**
     * The host must be a DashboardActivity, since both onPause and onResume cast to it; the bottom
     * navigation is hidden while this screen is resumed and shown again on pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_SmartActivation);
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
    }

    /**
     * Shared by both switches, and it reads both switches' current states rather than only the one
     * that changed, so each request carries the full enter/exit pair.
     */
    private CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
            final GaltalorSite site = Galtalor.getCurrentSite();
            final GaltalorUser user = Galtalor.getData().getUser();


            // Without SDK data the change is dropped: nothing is sent and the switch stays as the
            // user left it.
            if (user == null || site == null) {
                return;
            }

            // The permission message depends on whether the site has a master device. On grant,
            // the server geofences are restored and the UI refreshed through onDataUpdate; on
            // denial the screen is left. In both cases the switch change itself is not applied,
            // because of the return below.
            if (!GeofencingHelper.hasUserGrantedPermissions(getActivity())) {
                AndroidPermissionHelper.Builder.Companion.goWithPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION,
                        site.getMasterDevice() != null ? R.string.AndroidPermission_Geo_Texte2 : R.string.AndroidPermission_Geo_Texte1, R.string.AndroidPermission_Geo_Texte3, new AndroidPermissionHelper.PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        GeofencingHelper.restoreGeofencesFromServer(getActivity(), user.getSites(), user.getUserId(), TAG);
                        onDataUpdate(Galtalor.getData(), true);
                    }

                    @Override
                    public void onPermissionDenied() {
                        // go back
                        getLorvivikActivity().onBackPressedSafe();
                    }
                }).start();
                return;
            }


            // True only when the user owns a fob on this site and the site has a tag on a
            // supported door type; see hasSupportedDeviceTypes.
            final boolean geofenceEnabled = hasSupportedDeviceTypes();

            GaltalorGeofence geofenceToApply;
            GaltalorGeofence currentGeofence = site.getGeofence();
            // With no geofence yet, the coordinates and radius are zero, which the noLocation test
            // below treats as having no location.
            if (currentGeofence == null) {
                geofenceToApply = GaltalorGeofence.createInstance(
                        user.getUserId(),
                        site.getSiteId(),
                        0.0d,
                        0.0d,
                        0,
                        mEnterTriggerSwitch.isChecked(),
                        mExitTriggerSwitch.isChecked(),
                        geofenceEnabled,
                        "",
                        Utils.getPhoneId());
            } else {
                // An existing geofence keeps its location and radius; only the triggers and the
                // enabled flag change.
                geofenceToApply = GaltalorGeofence.createInstance(
                        user.getUserId(),
                        site.getSiteId(),
                        currentGeofence.getLatitude(),
                        currentGeofence.getLongitude(),
                        currentGeofence.getRadius(),
                        mEnterTriggerSwitch.isChecked(),
                        mExitTriggerSwitch.isChecked(),
                        geofenceEnabled,
                        "",
                        Utils.getPhoneId());
            }

            boolean isUsingAnyTrigger = geofenceToApply.isTriggerEnter() || geofenceToApply.isTriggerExit();
            boolean noLocation = geofenceToApply.getLatitude() == 0.0d && geofenceToApply.getLongitude() == 0.0d;
            // Example: a user without a fob turns the enter switch on for a site with no geofence,
            // so the trigger is on, the point is (0,0) and enabled is false, and the setup screen
            // opens instead of a request. Every other combination is saved to the server.
            if (isUsingAnyTrigger && noLocation && !geofenceEnabled) {
                editGeofence();
            } else {
                // These copies are what the anonymous callback below reads.
                final boolean finalIsEnabled = geofenceEnabled;
                final boolean finalIsUsingAnyTrigger = isUsingAnyTrigger;
                UpdaterSiteUser usu = new UpdaterSiteUser();
                usu.setGeofence(geofenceToApply);
                Galtalor.getApi().user.updateSiteUser(site.getSiteId(), user.getUserId(), usu).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiError(final @NonNull ApiException e) {
                        handleServerFailure(e);
                    }

                    @Override
                    public void onApiLoading(final boolean loading) {
                        // INVISIBLE rather than GONE keeps the progress bar's layout space, so the
                        // screen does not shift while loading.
                        progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
                    }

                    @Override
                    public void onApiSuccess(final @NonNull Object data) {
                        // Local cleanup runs only if the geofence is enabled or both triggers are
                        // off. A saved geofence with a trigger on but not enabled gets the server
                        // update alone.
                        if (finalIsEnabled || !finalIsUsingAnyTrigger) {
                            Context context = getActivity();
                            String siteId = site.getSiteId();
                            String userId = user.getUserId();

                            // drop the locally stored geofences of this site
                            SharedPreferences sharedPreferences = context.getSharedPreferences("galtalor.GEOFENCE_FILE", Context.MODE_PRIVATE);
                            // The stored value is JSON of a map from site id to a list of strings,
                            // read and written through GaltalorMapGeofenceWrapper.
                            String storedGeofences = sharedPreferences.getString("CURRENT_GEOFENCES", "");
                            Map<String, List<String>> geofencesBySite = new HashMap<>();
                            // A missing or empty value starts from an empty map, and a parse
                            // failure is logged and also leaves the map empty.
                            if (!TextUtils.isEmpty(storedGeofences)) {
                                try {
                                    geofencesBySite = GaltalorMapGeofenceWrapper.fromJson(storedGeofences).getGeofenceAsMap();
                                } catch (IOException ex) {
                                    Log.e("GeofencingHelper", "error parsing JSON.", ex);
                                }
                            }
                            // Only this site's entry is removed; entries of other sites are
                            // written back unchanged.
                            geofencesBySite.remove(siteId);
                            GaltalorMapGeofenceWrapper wrapper = new GaltalorMapGeofenceWrapper();
                            wrapper.setGeofenceAsMap(geofencesBySite);
                            String json = wrapper.toJson();
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("CURRENT_GEOFENCES", json);
                            // apply writes asynchronously, so the background update started next
                            // may begin before the file is written.
                            editor.apply();

                            // the remaining update runs in a background task
                            GeofencingHelper.startGeofenceUpdate(context, siteId, userId);
                        }
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return TAG;
                    }
                });
            }
        }
    };

    /**
     * Passes the switches' current states, so the setup screen starts with the triggers the user
     * just chose.
     */
    public void editGeofence() {
        getLorvivikActivity().changeFragment(GeofencingSetupGeofenceFragment.newInstance(mEnterTriggerSwitch.isChecked(), mExitTriggerSwitch.isChecked()));
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Listeners are attached here, after the framework has restored the switches' checked
        // state, so restoring state does not trigger a server update.
        mExitTriggerSwitch.setOnCheckedChangeListener(switchListener);
        mEnterTriggerSwitch.setOnCheckedChangeListener(switchListener);
    }

    @OnClick(R.id.geofencing_keyfob_setup_explain)
    public void openKeyfobInfo() {

        AnalyticsHub.Companion.getInstance().event(R.string.Screen_SmartActivation_MoreInfo);
        GeofencingKeyfobInfoDialog.newInstance(hasFobForUser()).show(getFragmentManager(), TAG);
    }

    @OnClick(R.id.geofencing_more_info)
    public void openMoreInfo() {

        AnalyticsHub.Companion.getInstance().event(R.string.Screen_SmartActivation_MoreInfo);

        GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorUser user = Galtalor.getData().getUser();

        // A user who owns a fob on the current site gets the key fob dialog; otherwise, including
        // when site or user is missing, the generic geofencing info dialog opens.
        if (site != null && user != null && findUserFob(user, site) != null) {
            openKeyfobInfo();
        } else {
            new GeofencingInfoDialog().show(getFragmentManager(), TAG);
        }

    }

    @Override
    public void onDataUpdate(GaltalorData galtalorData, boolean updated) {
        // Does nothing when either the current site or the user is missing, leaving the views as
        // they were.
        GaltalorSite currentSite = Galtalor.getCurrentSite();
        GaltalorUser user = Galtalor.getData().getUser();

        if (currentSite != null && user != null) {
            GaltalorGeofence geofence = currentSite.getGeofence();
            GaltalorDevice device = currentSite.getMasterDevice();
            GaltalorDeviceJson keyfob = findUserFob(user, currentSite);
            // A site needs more than one device; for example a master device alone gives size 1,
            // and the precondition texts are shown.
            boolean hasOtherDevice = currentSite.getDevices().size() > 1;

            // no master device or no other device -> show precondition needed
            if (device == null || !hasOtherDevice) {
                mTitle.setText(R.string.geo_msc_description1);
                mExplain1.setText(R.string.geo_msc_description2);
                mExplain2.setText(R.string.geo_msc_description3);
                mKeyfobSetupContainer.setVisibility(View.GONE);
                mKeyfobAdvContainer.setVisibility(View.GONE);
            } else {
                //show setting screen
                mTitle.setText(R.string.geo_mha_pasbadge_description1);
                // The fob card appears only when the user has a fob and the site has a supported
                // door tag, and an HKP site hides it even then; otherwise the advert container is
                // shown, again except on HKP sites.
                if (keyfob != null && hasSupportedDeviceTypes()) {
                    mKeyFobName.setText(keyfob.getLabel());
                    mKeyFobPic.setVisibility(View.VISIBLE);
                    com.galtalor.android.buzz.common.helper.Utils.loadPhoto(getActivity(), mKeyFobPic, user.getPhotoId(), user.getDisplayName());
                    mFobKnowMoreTxt.setVisibility(View.INVISIBLE);
                    mKeyfobSetupContainer.setVisibility(currentSite.isHkp() ? View.GONE : View.VISIBLE);
                    mDeactivateContainer.setVisibility(View.GONE);
                    mExplain2.setVisibility(View.GONE);
                    mFobKnowMore.setText(R.string.geo_mha_badge_description1);
                } else {
                    mKeyfobSetupContainer.setVisibility(View.GONE);
                    mKeyfobAdvContainer.setVisibility(currentSite.isHkp() ? View.GONE : View.VISIBLE);
                }
            }

            // The same "know more >" label is used for all three info links.
            String moreInfo = getString(R.string.Mdetection_info_know_more) + " >";
            mFobKnowMoreTxt.setText(moreInfo);
            mKnowMore.setText(moreInfo);
            mNoFobKnowMoreTxt.setText(moreInfo);

            // Without a geofence, both switches end up off.
            boolean enterTriggerSet = false;
            boolean exitTriggerSet = false;
            if (geofence != null) {
                // The locals are named crosswise, and the two calls below swap them back, so the
                // enter switch shows isTriggerEnter and the exit switch shows isTriggerExit.
                enterTriggerSet = geofence.isTriggerExit();
                exitTriggerSet = geofence.isTriggerEnter();
            }

            mEnterTriggerSwitch.setCheckedSilent(exitTriggerSet);
            mExitTriggerSwitch.setCheckedSilent(enterTriggerSet);

        }
    }

    /**
     * Returns true only when both conditions hold; for example a fob plus a garage tag gives true,
     * while a fob with only tags of other support types gives false.
     */
    private boolean hasSupportedDeviceTypes() {
        GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorUser user = Galtalor.getData().getUser();

        boolean hasFob = false;
        boolean hasSupportedDevice = false;

        if (site != null && user != null) {
            GaltalorFob galtalorFob = findUserFob(user, site);
            if (galtalorFob != null) {
                hasFob = true;
            }

            //check if the site has a tag on an exterior, garage or sliding door
            for (final GaltalorDevice tag : site.getDevices(GaltalorTag.class)) {
                String supportType = tag.getSettings().getGlobal().getSupportType();
                // Other support types leave the flag unchanged, and the loop checks every tag
                // rather than stopping at the first match.
                switch (supportType) {
                    case "externdoor":
                    case "garage":
                    case "slidedoor":
                        hasSupportedDevice = true;
                        break;
                }
            }

        }

        return hasFob && hasSupportedDevice;
    }

    /**
     * Used for the dialog's flag. Unlike hasSupportedDeviceTypes, it ignores which tags the site
     * has.
     */
    private boolean hasFobForUser() {
        GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorUser user = Galtalor.getData().getUser();

        if (site != null && user != null) {
            return findUserFob(user, site) != null;
        }

        return false;
    }


    @Nullable
    private GaltalorFob findUserFob(@NonNull GaltalorUser user, @NonNull GaltalorSite site) {
        // Returns the first fob whose global settings carry this user's id, or null if none does.
        // The instanceof check guards the cast, since the list is typed as GaltalorDevice.
        List<GaltalorDevice> deviceList = site.getDevices(GaltalorFob.class);
        for (GaltalorDeviceJson device : deviceList) {
            if (user.getUserId().equals(device.getSettings().getGlobal().getUserId())) {
                if (device instanceof GaltalorFob) {
                    return (GaltalorFob) device;
                }
            }
        }
        return null;
    }
}
