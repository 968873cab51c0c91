/*
 * Collects a new site's name, address and phone across a chain of fragments, creates the site
 * through the SDK's user API, and then opens the install screen that matches the requested install
 * type. CreateSiteNameFragment stores the name with setSiteName and moves on to the address
 * fragment, which stores the address with setAddressData; the fragments share their data through
 * this activity's public fields. callApi sends those fields together with the device time zone. On
 * success, navigateAfterSiteCreated makes the new site current, starts the next activity and
 * finishes this one. Non-empty fields survive recreation through onSaveInstanceState and
 * onGaltalorCreate.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity;
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity;
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.TimeZone;

/**
 * Hosts the site-creation fragments and holds the values they collect until callApi sends them.
 */
public class CreateSiteActivity extends GaltalorActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Arguments
     */
    @NonNull
    public CreateSiteArguments arguments = new CreateSiteArguments();
    /**
     * Site name
     */
    public String siteName;
    /**
     * Address
     */
    public String address;
    /**
     * Address more
     */
    public String addressMore;
    /**
     * zip
     */
    public String zip;
    /**
     * state
     */
    public String state;
    /**
     * town
     */
    public String town;
    /**
     * phone
     */
    public String phone;
    /**
     * setAddressData fills this from the country only while it is still null, so a value already
     * set through setPhoneCountry is kept. It is not among the values written in
     * onSaveInstanceState, so it is null again after recreation until something sets it.
     */
    public String phoneCountry;
    /**
     * country
     */
    public String country;
    /**
     * Receives the loading state of the create request. Nothing is notified while it is null.
     */
    @Nullable
    public LoadingListener loadingListener;

    /**
     * Packs the install type into the intent extras with AutoBundle, and onGaltalorCreate unpacks
     * them into arguments. A null installType later sends the user to the product choice screen
     * instead of a specific install flow.
     */
    public static Intent getIntent(Context originContext, String installType) {
        Intent intent = new Intent(originContext, CreateSiteActivity.class);
        CreateSiteArguments arguments = new CreateSiteArguments();
        arguments.installType = installType;
        AutoBundle.packIntent(arguments, intent);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_create_site;
    }

    /**
     * Sends the collected fields in the SDK's order: name, address, extra address, zip, town,
     * state, country, time zone ID, phone. Note that town comes before state here, unlike
     * setAddressData. Each call issues a new create request.
     */
    public void callApi() {
        // The time zone is the device default ID, for example "Europe/Paris", read at call time.
        LorvivikProtect.getApi().user
                .createSite(siteName, address, addressMore, zip, town, state, country, TimeZone.getDefault().getID(), phone)
                .doOnSuccess(site -> {
                })
                .subscribe(new ApiCallback<LorvivikProtectSite>() {
                    @Override
                    public void onApiSuccess(@NonNull LorvivikProtectSite site) {
                        // Navigation can throw, for instance while setting the current site, so a
                        // failure here is shown to the user instead of being lost.
                        try {
                            navigateAfterSiteCreated(site.getSiteId());
                        } catch (Exception e) {
                            // The snackbar action retries by calling callApi again, which sends a
                            // fresh create request rather than repeating only the navigation.
                            snackbarError(e.getMessage(), v -> callApi());
                        }
                    }

                    @Override
                    public void onApiError(@NonNull ApiException apiException) {
                        // Server and API failures go to the shared handler in the base activity.
                        handleServerFailure(apiException);
                    }

                    @Override
                    public void onApiLoading(boolean loading) {
                        // Forwards the start and end of loading to whichever fragment registered
                        // as the listener.
                        if (loadingListener != null) {
                            loadingListener.setLoading(loading);
                        }
                    }


                    @Override
                    @NonNull
                    public String getTag() {
                        // Log tag that identifies this callback's output.
                        return "Buzz/CreateSiteActivity";
                    }
                });
    }

    /**
     * Hides the soft keyboard after each fragment swap, so it does not stay open over the next
     * step.
     */
    @Override
    public void changeFragment(@NonNull Fragment fragment) {
        super.changeFragment(fragment);
        Utils.hideSoftKeyboard(this);
    }

    /**
     * The new site is made current first because the SOC branch reads its feature flag from
     * LorvivikProtect.getCurrentSite(). An installType that matches no case opens nothing, but the
     * activity still finishes.
     */
    public void navigateAfterSiteCreated(String siteId) throws Exception {
        LorvivikProtect.setCurrentSite(siteId);
        String installType = arguments.installType;
        // With no install type given, the user picks the product on the choice screen.
        if (installType == null) {
            Intent intent = new Intent(this, ProductInstallationChoiceActivity.class);
            startActivity(intent);
        } else {
            // The case strings must match the installType values that callers pass to getIntent.
            switch (installType) {
                case "install_type_SOC":
                    // Reads the flag from the site that was just made current at the top of this
                    // method.
                    if (LorvivikProtectFeature.SOC_UI_V2.isEnabled(LorvivikProtect.getCurrentSite())) {
                        // Empty strings and false are passed for the install intent's other
                        // arguments.
                        Intent installSocV2Intent = InstallSocV2Activity.Companion.createIntent(this, "", "", false);
                        startActivity(installSocV2Intent);
                    } else {
                        Intent installStartIntent = InstallSocActivity.Companion.createIntent(this, "", "", false);
                        startActivity(installStartIntent);
                    }
                    break;
                case "install_type_aio":
                    Intent installAIOIntent = InstallOneActivity.createIntent(this, "", false);
                    startActivity(installAIOIntent);
                    break;
                case "install_type_ha":
                    Intent installMHAStartIntent = InstallLinkActivity.getMHAIntent(this);
                    startActivity(installMHAStartIntent);
                    break;
                case "install_type_link2plus":
                    Intent installLink2plusIntent = InstallLink2PlusActivity.Companion.createIntent(this, "", "", false);
                    startActivity(installLink2plusIntent);
                    break;
                case "install_type_sc":
                    Intent installStartIntentCam = InstallCameraActivity.Companion.createIntent(this, "", "", false);
                    startActivity(installStartIntentCam);
                    break;
            }
        }
        // Finishing removes the form from the back stack, so pressing back on the next screen does
        // not return to it.
        finish();
    }

    /**
     * Restores fields under the same keys that onSaveInstanceState writes. Keys that were skipped
     * because their value was empty come back as null. It then unpacks the intent arguments and
     * shows the name step.
     */
    @Override
    public void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            siteName = savedInstanceState.getString("label");
            address = savedInstanceState.getString("address");
            addressMore = savedInstanceState.getString("more");
            zip = savedInstanceState.getString("zip");
            state = savedInstanceState.getString("state");
            town = savedInstanceState.getString("town");
            phone = savedInstanceState.getString("phone");
            country = savedInstanceState.getString("country");
        }
        // Without extras, arguments keeps its defaults and installType stays null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            AutoBundle.unpackIntent(getIntent(), arguments);
        }
        // Keep the screen on while this activity is shown
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ToolbarHelper.setToolbar(this);
        // The name fragment is always the first step, and it leads on to the address fragment.
        startFragment(new CreateSiteNameFragment());

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only non-empty values are stored, so an empty string is restored as null. siteName is saved
     * under "label" and addressMore under "more".
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(siteName))
            savedInstanceState.putString("label", siteName);
        if (!TextUtils.isEmpty(address))
            savedInstanceState.putString("address", address);
        if (!TextUtils.isEmpty(country)) {
            savedInstanceState.putString("country", country);
        }
        if (!TextUtils.isEmpty(addressMore))
            savedInstanceState.putString("more", addressMore);
        if (!TextUtils.isEmpty(state)) {
            savedInstanceState.putString("state", state);
        }
        if (!TextUtils.isEmpty(town)) {
            savedInstanceState.putString("town", town);
        }
        if (!TextUtils.isEmpty(zip)) {
            savedInstanceState.putString("zip", zip);
        }
        if (!TextUtils.isEmpty(phone)) {
            savedInstanceState.putString("phone", phone);
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Overwrites every address field, including with null or empty values. Example: with
     * phoneCountry null, a call with country "FR" sets phoneCountry to "FR", and a later call with
     * "DE" leaves it at "FR".
     */
    public void setAddressData(String address,
                               String addressMore,
                               String zip,
                               String state,
                               String town,
                               String country,
                               String phone) {
        this.address = address;
        this.addressMore = addressMore;
        this.zip = zip;
        this.state = state;
        this.town = town;
        this.phone = phone;
        this.country = country;
        if (this.phoneCountry == null) {
            this.phoneCountry = country;
        }
    }

    /**
     * Pass null to stop loading updates.
     */
    public void setLoadingListener(@Nullable LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCountry() {
        return country;
    }

}
