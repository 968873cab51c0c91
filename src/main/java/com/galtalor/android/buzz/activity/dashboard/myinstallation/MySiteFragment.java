/*
 * Shows the current LorvivikProtect site as an editable form, with a map preview of its position
 * and a delete button. fillFormFields copies the site into the views. Every text edit or spinner
 * selection goes to the base class toolbar watchers. isEditionModeEnabled rebuilds an UpdaterSite
 * from the views and compares it with the site to decide whether there is anything to save.
 * onToolbarValidate sends that update, and setFormLoading shows the request state. The fragment
 * registers for data updates in onCreateView, unregisters in onDestroyView, and forwards its
 * lifecycle calls to the embedded MapView, which calls onMapReady once the map is loaded.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSetupGeofenceFragment;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.LocationModule;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.buzz.common.validator.PhoneValidation;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorCurrentService;
import com.lorvivik.protect.sdk.model.GaltalorPartnerService;
import com.lorvivik.protect.sdk.model.LorvivikProtectGeofence;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import app.click.DialogActionListener;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class MySiteFragment extends GaltalorFormValidateFragment implements OnMapReadyCallback, ApiDataListener {
    @BindView(R.id.spinner_state)
    public Spinner mSpinnerState;

    @BindView(R.id.edit_state)
    public EditText mEditState;

    @BindView(R.id.spinner_country)
    public Spinner mSpinnerCountry;

    @BindView(R.id.spinner_timezone)
    public Spinner mSpinnerTimezone;

    @BindView(R.id.edit_name)
    public EditText mEditName;

    @BindView(R.id.edit_address)
    public EditText mEditAddress;

    @BindView(R.id.edit_address_more)
    public EditText mEditAddressMore;

    @BindView(R.id.edit_town)
    public EditText mEditTown;

    @BindView(R.id.edit_zip)
    public EditText mEditZip;

    /**
     * Typed as a TextView; its text is set from the site in fillFormFields and from the result of
     * the phone screen opened by onPhoneChange.
     */
    @BindView(R.id.edit_phone)
    public TextView mTextPhone;

    @BindView(R.id.phone_container)
    public View mPhoneContainer;

    /**
     * Delete button, shown only when canTrash is true and hidden again while a request is loading.
     */
    @BindView(R.id.container_trash)
    public View containerTrash;

    @BindView(R.id.progress)
    public ProgressBar progress;

    @NonNull
    public static MySiteFragment newInstance(boolean canDeleteSite) {
        // Keeps country changes allowed; see the two-argument form.
        return newInstance(canDeleteSite, true);
    }

    @NonNull
    public static MySiteFragment newInstance(boolean canDeleteSite, boolean canChangeCountry) {
        // Both flags go into the arguments so they survive re-creation of the fragment.
        // onCreateView treats a missing key as true, so a fragment built without arguments allows
        // both deleting and changing the country.
        Bundle bundle = new Bundle();
        bundle.putBoolean("canDeleteSite", canDeleteSite);
        bundle.putBoolean("canChangeCountry", canChangeCountry);
        MySiteFragment mySiteFragment = new MySiteFragment();
        mySiteFragment.setArguments(bundle);
        return mySiteFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_myinstallation_mysite;
    }

    /**
     * Builds the update from the current view contents. Latitude and longitude come from the
     * current site, or 0 when there is none, so the form never changes the position and only the
     * editable fields can make isEqual fail. The country and timezone spinners must already have a
     * selection, because getSelectedItem() is dereferenced directly.
     */
    public final UpdaterSite buildSiteUpdate() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        UpdaterSite update =
            new UpdaterSite().setLabel(mEditName.getText().toString())
                .setAddress1(mEditAddress.getText().toString())
                .setAddress2(mEditAddressMore.getText().toString())
                .setPolicePhoneNumber(mTextPhone.getText().toString())
                .setCity(mEditTown.getText().toString())
                .setZipCode(mEditZip.getText().toString())
                .setRegion(
                    mSpinnerState.getVisibility() == View.VISIBLE ? mSpinnerState.getSelectedItem().toString() : mEditState.getText().toString()
                );

        String country = mSpinnerCountry.getSelectedItem().toString();

        // The "--" entry of the country spinner is sent as an empty country.
        return update.setCountry(country.equals("--") ? "" : country)
            .setLatitude(site != null ? site.getLatitude() : 0)
            .setLongitude(site != null ? site.getLongitude() : 0)
            .setTimezone(mSpinnerTimezone.getSelectedItem().toString());
    }

    /**
     * This also switches between the state spinner (country "US" only) and the free-text state
     * field, so it must run before buildSiteUpdate. It returns false when there is no current
     * site, or while the spinners are not filled yet (the toolbar is built before fillFormFields).
     */
    @Override
    public boolean isEditionModeEnabled() {
        if (null != mSpinnerCountry.getSelectedItem() && "US".equals(mSpinnerCountry.getSelectedItem().toString())) {
            mSpinnerState.setVisibility(View.VISIBLE);
            mEditState.setVisibility(View.GONE);
        } else {
            mSpinnerState.setVisibility(View.GONE);
            mEditState.setVisibility(View.VISIBLE);
        }

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        // The null check on the country selection comes before buildSiteUpdate, so the unfilled
        // spinners are never read. The site counts as edited only when the rebuilt update is not
        // isEqual to it.
        return site != null && mSpinnerCountry.getSelectedItem() != null && !buildSiteUpdate().isEqual(site);
    }

    @Override
    public void fillFormFields() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // With no current site nothing is filled, and the views keep their inflated contents.
        if (null != site) {
            SpinnerHelper.fillCountrySpinner(getActivity(), mSpinnerCountry, R.layout.spinner_item_editmode, site.getCountry(), true);
            SpinnerHelper.fillStatesSpinner(getActivity(), mSpinnerState, R.layout.spinner_item_editmode, site.getRegion());

            // etcTimezone is true only for a non-empty timezone that contains "etc/" in any letter
            // case. For example, "Etc/GMT+2" gives true and "Europe/Paris" gives false. The flag
            // is passed on to fillTimezoneSpinner.
            boolean etcTimezone = !TextUtils.isEmpty(site.getTimezone());
            etcTimezone = etcTimezone && site.getTimezone().toLowerCase(Locale.getDefault()).contains("etc/");
            SpinnerHelper.fillTimezoneSpinner(getActivity(), mSpinnerTimezone, R.layout.spinner_item_editmode, site.getTimezone(), etcTimezone);

            ToolbarHelper.setToolbarTitle(requireActivity(), site.getLabel());
            mEditAddress.setText(site.getAddress1());
            mEditAddressMore.setText(site.getAddress2());

            mEditName.setText(site.getLabel());
            mTextPhone.setText(site.getPolicePhoneNumber());

            mEditTown.setText(site.getCity());
            mEditZip.setText(site.getZipCode());

            // The region also goes into the free-text field, so it is already filled when the
            // country is not US and that field is the one shown.
            mEditState.setText(site.getRegion());
        }
    }

    @Override
    public void onToolbarValidate() {
        // Errors from an earlier attempt are cleared before the new request starts.
        mEditName.setError(null);
        mEditAddress.setError(null);
        mEditAddressMore.setError(null);
        mEditZip.setError(null);
        mEditTown.setError(null);
        mEditState.setError(null);

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            // With no current site no request is made. The update is sent under the tag
            // "Buzz/ValidateFragment", the same tag onDestroyView passes to stopRequests. Request
            // errors go to handleServerFailure, and the progress bar and toolbar follow the
            // loading state through setFormLoading.
            LorvivikProtect.getApi()
                .user.updateSite(site.getSiteId(), buildSiteUpdate())
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiError(@NonNull ApiException apiException) {
                        handleServerFailure(apiException);
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return "Buzz/ValidateFragment";
                    }

                    @Override
                    public void onApiLoading(boolean isLoading) {
                        setFormLoading(isLoading);
                    }
                });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle se) {
        super.onViewCreated(view, se);
        // Validators are added once the view exists. Name, address and town must not be blank, and
        // the phone must pass PhoneValidation. The second address line, zip and state have no
        // validator.
        getFormValidator().add(new NotBlankValidation(mEditName));
        getFormValidator().add(new NotBlankValidation(mEditAddress));
        getFormValidator().add(new NotBlankValidation(mEditTown));
        getFormValidator().add(new PhoneValidation(mTextPhone));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Shows the bottom navigation again when leaving, undoing onResume.
        if (getLorvivikActivity() instanceof DashboardActivity) {
            DashboardActivity act = (DashboardActivity) getLorvivikActivity();
            act.hideBottomNavigationView(false);
        }

        // MapView needs the host's lifecycle calls forwarded to it. The null check covers calls
        // made while no view is bound.
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Whether the delete button may appear. It is recomputed in onCreateView from the arguments
     * and the site's rights, and setFormLoading reads it.
     */
    public boolean canTrash = true;

    @BindView(R.id.geofence_map_pic)
    public ImageView locationPin;
    @BindView(R.id.geofencing_map_subtext)
    public TextView mMapSubtext;
    @BindView(R.id.detection_white_overlay)
    public View mOverlay;
    @BindView(R.id.geofencing_touch_map)
    public TextView mMapHelper;
    @BindView(R.id.geofence_map)
    public MapView mapView;
    @BindView(R.id.geofence_map_container)
    public ViewGroup mapViewContainer;

    @Override
    public void onResume() {
        super.onResume();
        // A screen analytics event is sent on every resume, not only on the first one.
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_MyHome);

        if (getLorvivikActivity() instanceof DashboardActivity) {
            DashboardActivity act = (DashboardActivity) getLorvivikActivity();
            // The bottom navigation stays hidden while this screen is in front.
            act.hideBottomNavigationView(true);
        }

        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDataUpdate(@NotNull GaltalorData data, boolean isFirstLoad) {
        ApiDataListener.super.onDataUpdate(data, isFirstLoad);

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        final LorvivikProtectUser user = LorvivikProtect.getData().getUser();

        if (site != null && user != null) {
            // A site whose latitude and longitude are both 0 is treated as having no position: the
            // touch-the-map helper and the white overlay are shown and the pin is hidden. A site
            // at (0, 2.5) still shows the pin.
            if (site.getLongitude() == 0 && site.getLatitude() == 0) {
                mMapHelper.setVisibility(View.VISIBLE);
                mMapSubtext.setVisibility(View.GONE);
                mOverlay.setVisibility(View.VISIBLE);
                locationPin.setVisibility(View.INVISIBLE);
            } else {
                mMapHelper.setVisibility(View.GONE);
                mMapSubtext.setVisibility(View.VISIBLE);
                mOverlay.setVisibility(View.GONE);
                locationPin.setVisibility(View.VISIBLE);
            }
        }

        // The phone row is hidden only when the site has both a current service and a partner
        // service and the service status is not "subscribing". In every other case, including
        // having no site, it is shown.
        GaltalorCurrentService service = site != null ? site.getCurrentService() : null;
        GaltalorPartnerService partner = site != null ? site.getPartnerService() : null;

        if (site != null && service != null && partner != null) {
            if (!"subscribing".equals(service.getStatus())) {
                mPhoneContainer.setVisibility(View.GONE);
            } else {
                mPhoneContainer.setVisibility(View.VISIBLE);
            }
        } else {
            mPhoneContainer.setVisibility(View.VISIBLE);
        }
    }

    public void setFormLoading(boolean isLoading) {
        // Called with true when a request starts and false when it ends. The trash button becomes
        // INVISIBLE rather than GONE, so it keeps its space in the layout. Toolbar clicks are
        // blocked until loading ends.
        progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        containerTrash.setVisibility(canTrash && !isLoading ? View.VISIBLE : View.INVISIBLE);
        setToolbarClickable(!isLoading);
    }

    @OnClick(R.id.container_trash)
    public void trash() {
        // This method only logs the tap and shows a destructive confirmation dialog. It passes a
        // DialogActionListener built with this fragment; the delete request is not sent from here.
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_MyHome_Delete);
        DialogHelper.INSTANCE.displayDestructiveCustomDialog(getActivity(), R.string.SiteEraseMod, R.string.MU_005_trashOK, R.string.btnCancel, false,
            new DialogActionListener(MySiteFragment.this), null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending requests with this screen's tag and removes the data listener registered
        // in onCreateView.
        LorvivikProtect.getApi().stopRequests("Buzz/ValidateFragment");
        LorvivikProtect.getApi().unregisterApiDataListener(this);
    }

    @Override
    @NonNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before anything below reads them.
        ButterKnife.bind(this, view);
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        // canDelete is true unless the arguments hold canDeleteSite set to false. For example,
        // with canDelete true, a site that is neither ILO nor HKP gets canTrash true. An ILO site
        // that is not HKP never gets it. An HKP site gets it whatever canDelete is, as long as its
        // installer is missing or has installer write rights.
        boolean canDelete = getArguments() == null || !getArguments().containsKey("canDeleteSite") || getArguments().getBoolean("canDeleteSite");
        // HKP sites can be deleted unless the installer lacks write rights
        canTrash = (canDelete && site != null && !site.isIlo() && !site.isHkp())
            || (site != null && site.isHkp() && (site.getUser(site.getHkpInstallerId()) == null
            || (site.getUser(site.getHkpInstallerId()).getProfiles() != null &&
            site.getUser(site.getHkpInstallerId()).getProfiles().hasInstallerWriteRights())));

        Utils.setFirstLetterCapitalizeWatcher(mEditTown);
        Utils.setClearErrorOnTextChange(mEditName, mEditAddress, mEditAddressMore, mEditZip, mEditTown, mEditState);

        // Every text field and spinner gets the base class toolbar watcher, so any edit or
        // selection reaches the toolbar update.
        mEditAddress.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditAddressMore.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditName.addTextChangedListener(getUpdateToolbarTextWatcher());
        mTextPhone.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditTown.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditZip.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditState.addTextChangedListener(getUpdateToolbarTextWatcher());
        mSpinnerCountry.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerState.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerTimezone.setOnItemSelectedListener(getUpdateToolbarSpinner());
        // The country spinner is disabled only when canChangeCountry is present and false.
        mSpinnerCountry.setEnabled(!(getArguments() != null && getArguments().containsKey("canChangeCountry") && !getArguments().getBoolean("canChangeCountry")));
        // Without delete rights the button is GONE and takes no space.
        containerTrash.setVisibility(canTrash ? View.VISIBLE : View.GONE);

        // The map is initialised and created with the saved state. getMapAsync later calls
        // onMapReady on this fragment.
        MapsInitializer.initialize(requireActivity());
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        // Paired with the unregistration in onDestroyView, so onDataUpdate runs only while the
        // view exists.
        LorvivikProtect.getApi().registerApiDataListener(this);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 42 is the one used by onPhoneChange. Only the SELECT_EMERGENCY_NUMBER
        // result is read, and an empty or missing phone leaves the current number in place.
        if (requestCode == 42) {
            if (resultCode == EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER) {
                String phone = data.getStringExtra("phoneres");
                if (!TextUtils.isEmpty(phone)) {
                    mTextPhone.setText(phone);
                }
            }
        }
    }

    @OnClick(R.id.phone_container)
    public void onPhoneChange() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            // The site's country and the shown number are passed, so the phone screen starts from
            // them. With no current site no screen opens.
            startActivityForResult(EmergencyChangePhoneActivity.getIntent(getContext(), site.getCountry(), mTextPhone.getText().toString()), 42);
        }
    }

    @OnClick(R.id.geofence_map_container)
    public void editGeofence2() {
        // A click on the map container leads to the same screen as a click on the map itself.
        editGeofence();
    }

    @OnClick(R.id.geofence_map)
    public void editGeofence() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        LorvivikProtectUser user = LorvivikProtect.getData().getUser();
        if (site != null && user != null) {
            // With fine location permission granted, the setup screen opens directly.
            if (LocationModule.INSTANCE.isFineLocationPermissionGranted(getActivity())) {
                LorvivikProtectSiteUser siteUser = site.getUser(user.getUserId());
                final LorvivikProtectGeofence geofence = siteUser.getGeofence();
                GeofenceRepository repository = new GeofenceRepository(requireContext());
                // When the user uses geofencing for presence, both the enter and exit triggers are
                // forced on for the setup screen; otherwise the stored geofence flags are used. No
                // screen opens when the user has no geofence.
                boolean withGeofence = repository.userUseGeofencingForPresence(siteUser, site);
                if (geofence != null) {
                    getLorvivikActivity().changeFragment(GeofencingSetupGeofenceFragment.Companion.newInstance(withGeofence || geofence.isTriggerEnter(),
                            withGeofence || geofence.isTriggerExit(), null));
                }
            } else {
                // Without the permission, the helper asks for it. The explanation text depends on
                // whether the site has a master device.
                AndroidPermissionHelper.Builder.Companion
                        .goWithPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION,
                                site.getMasterDevice() != null ? R.string.AndroidPermission_Geo_Texte2 : R.string.AndroidPermission_Geo_Texte1,
                                R.string.AndroidPermission_Geo_Texte3, new AndroidPermissionHelper.PermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        LorvivikProtectSiteUser siteUser = site.getUser(user.getUserId());
                                        if (siteUser != null) {
                                            LorvivikProtectGeofence geofence = siteUser.getGeofence();
                                            GeofenceRepository repository = new GeofenceRepository(requireContext());
                                            // After the grant, the stored geofence is saved
                                            // through the repository with its trigger flags and
                                            // position, and then the setup screen opens with the
                                            // same enter and exit flags.
                                            repository.addSiteGeofence(geofence.isTriggerEnter(), geofence.isTriggerExit(), site.getSiteId(),
                                                    siteUser.getUserId(), new LatLng(geofence.getLatitude(), geofence.getLongitude()));
                                            getLorvivikActivity().changeFragment(GeofencingSetupGeofenceFragment.Companion.newInstance(geofence.isTriggerEnter(),
                                                    geofence.isTriggerExit(), null));
                                        }
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        // A denial goes back, but only while the fragment still
                                        // has its activity.
                                        if (getLorvivikActivity() != null) {
                                            getLorvivikActivity().onBackPressedSafe();
                                        }
                                    }
                                }).start();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        LorvivikProtectUser user = LorvivikProtect.getData().getUser();
        if (site != null && user != null && googleMap != null) {
            // Gestures are off, so the map only shows the position. Opening the geofence screen is
            // left to the click handlers bound to the map and its container.
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            double longitude = site.getLongitude();
            double latitude = site.getLatitude();
            // The site position is used at zoom 15.5 only when both coordinates are non-zero. A
            // site at (0, 2.5) falls through to the default location.
            if (longitude != 0 && latitude != 0) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15.5f));
            } else {
                // No coordinates on the site yet: center the map on a default location
                GeofenceRepository repository = new GeofenceRepository(requireContext());
                // The repository geocodes a fixed address. When that gives null, the camera keeps
                // its initial position.
                LatLng position = repository.getLocationFromAddress("Place du Capitole", "", "31000", "Toulouse", "France");
                if (position != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.5f));
                }
            }
        }
    }

}
