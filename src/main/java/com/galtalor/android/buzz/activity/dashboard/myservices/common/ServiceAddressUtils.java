/*
 * Static helpers that show a site's postal address in text views and check whether a user and a
 * site hold enough address data for a service. fillSiteFields writes the user's full name and the
 * site's address parts, and hides the optional views whose values are empty. fillCityField appends
 * a US region to the city. isAddressComplete combines an optional country match, an optional US
 * region rule and a set of fields that must not be empty.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorUser;
import com.galtalor.android.mss.sdk.model.UsaStates;
import com.neovisionaries.i18n.CountryCode;

public class ServiceAddressUtils {
    public static void fillSiteFields(@NonNull GaltalorUser user, @NonNull GaltalorSite currentSite,
                                      @NonNull TextView editFullName, @NonNull TextView editAddress1,
                                      @NonNull TextView editAddress2, @NonNull TextView editCity,
                                      @NonNull TextView editZipcode, @NonNull TextView editCountry, @NonNull TextView editComplement,
                                      @Nullable TextView editCrosstreet) {
        // Java string concatenation turns a null first or last name into the text "null".
        editFullName.setText(user.getFirstname() + " " + user.getLastname());

        editAddress1.setText(currentSite.getAddress1());
        // Empty optional parts are only hidden with GONE and never made visible here, so the
        // layout's initial visibility applies when a value is present.
        if (TextUtils.isEmpty(currentSite.getAddress2())) {
            editAddress2.setVisibility(View.GONE);
        } else {
            editAddress2.setText(currentSite.getAddress2());
        }
        editCity.setText(currentSite.getCity());
        if (TextUtils.isEmpty(currentSite.getZipCode())) {
            editZipcode.setVisibility(View.GONE);
        } else {
            editZipcode.setText(currentSite.getZipCode());
        }
        // Enum valueOf needs the site's country to be the exact constant name, so "FR" shows the
        // name "France"; an unknown code throws IllegalArgumentException, and a null code throws
        // NullPointerException.
        editCountry.setText(CountryCode.valueOf(currentSite.getCountry()).getName());
        if (TextUtils.isEmpty(currentSite.getComplement())) {
            editComplement.setVisibility(View.GONE);
        } else {
            editComplement.setText(currentSite.getComplement());
        }
        // The cross street view is optional; passing null skips that part entirely.
        if (editCrosstreet != null) {
            if (TextUtils.isEmpty(currentSite.getCrosstreet())) {
                editCrosstreet.setVisibility(View.GONE);
            } else {
                editCrosstreet.setText(currentSite.getCrosstreet());
            }
        }
    }

    public static void fillCityField(@NonNull GaltalorSite currentSite,
                                     @NonNull TextView editCity) {
        String city = currentSite.getCity();
        // The region is appended only for a US site whose region is non-empty and is one of the
        // values in UsaStates.STATES; for example, city "Austin" with region "TX", if "TX" is such
        // a value, becomes "Austin - TX".
        if ("US".equals(currentSite.getCountry()) && !TextUtils.isEmpty(currentSite.getRegion())
                && UsaStates.STATES.containsValue(currentSite.getRegion())) {
            city += " - " + currentSite.getRegion();
        }
        editCity.setText(city);
    }

    public static boolean isAddressComplete(@NonNull GaltalorUser user, @NonNull GaltalorSite currentSite,
                                            @Nullable String apciCountry, boolean requireUsRegion) {
        boolean valide = true;
        // A null apciCountry accepts any country; otherwise the site's country must equal it
        // exactly.
        if (apciCountry != null && !apciCountry.equals(currentSite.getCountry())) {
            valide = false;
        }
        // when required, the site must be in the US and have a region
        if (requireUsRegion && !("US".equals(currentSite.getCountry()) && !TextUtils.isEmpty(currentSite.getRegion()))) {
            valide = false;
        }
        // Any earlier failed rule wins. Address2, complement and cross street are not required,
        // but an empty zip code alone makes the result false.
        valide = valide &&
                !(
                        TextUtils.isEmpty(user.getFirstname()) ||
                                TextUtils.isEmpty(user.getLastname()) ||
                                TextUtils.isEmpty(currentSite.getAddress1()) ||
                                TextUtils.isEmpty(currentSite.getCity()) ||
                                TextUtils.isEmpty(currentSite.getZipCode()) ||
                                TextUtils.isEmpty(currentSite.getCountry())
                );
        return valide;
    }
}
