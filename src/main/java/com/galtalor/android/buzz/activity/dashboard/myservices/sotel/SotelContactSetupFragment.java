/*
 * Drives the two contact steps of the service setup flow for the current site. The contact 1 step
 * is prefilled from the signed-in user when there is one. The contact 2 step starts from a blank
 * contact and excludes contact 1's user id. Each step shows the next button, hides the large
 * picture and sets its header step. Validation sends only the edited contact. On success, contact
 * 1 leads to a new instance for contact 2, and contact 2 leads to SotelAuthoritySetupFragment.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.dashboard.myservices.common.ServiceEditContactFragment;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorServiceContact;
import com.galtalor.android.mss.sdk.model.GaltalorServiceCopsSotel;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorUser;
import com.galtalor.android.mss.sdk.model.UpdaterServiceContacts;
import com.galtalor.android.mss.sdk.model.UpdaterServiceCopsSotel;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SotelContactSetupFragment extends ServiceEditContactFragment {

    public static SotelContactSetupFragment newInstance(boolean isEditingContact1) {
        SotelContactSetupFragment fragment = new SotelContactSetupFragment();
        Bundle args = new Bundle();
        args.putBoolean("contact1", isEditingContact1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns false in every case, whatever the form holds.
     */
    @Override
    public boolean isEditionModeEnabled() {
        return false;
    }

    /**
     * A real id is returned only when editing contact 2 and contact 1 is known, so that user can
     * be excluded when the second contact is chosen. In every other case the result is an empty
     * string.
     */
    private String getExcludedUserId() {
        GaltalorServiceContact currentContact1 = getContact1();
        final String userId;
        if (!isEditingContact1 && currentContact1 != null) {
            userId = currentContact1.getUserId(); // Our contact will be our CONTACT2, so we exclude CONTACT1
        } else {
            userId = "";
        }
        return userId;
    }

    /**
     * Contact 1 is prefilled from the current user when one is loaded; contact 2, or contact 1
     * with no user loaded, starts from an empty contact.
     */
    @Override
    protected GaltalorServiceContact getInitialContact() {
        final GaltalorUser user = Galtalor.getData().getUser();
        if (isEditingContact1 && user != null) {
            return GaltalorServiceContact.createContact(user);
        } else {
            return GaltalorServiceContact.createContact();
        }
    }

    @Override
    @Nullable
    protected GaltalorServiceContact getContact1() {
        final GaltalorPartnerService partners = getPartners();
        if (partners != null) {
            return partners.getSotel().getData().getContact1();
        } else {
            return null;
        }
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields are set before super.onCreateView so they are already in place while the
        // inherited view setup runs.
        showDuressCode = false;

        userIdExclude = getExcludedUserId();

        View view = super.onCreateView(inflater, container, savedInstanceState);

        contactBigPic.setVisibility(View.GONE);
        buttonNext.setVisibility(View.VISIBLE);
        // The header step is 1 for contact 1 and 2 for contact 2; SotelAuthoritySetupFragment
        // follows with 3.
        SotelSetupActivity.getSotelActivity(getActivity()).setHeader(0, isEditingContact1 ? 1 : 2);

        return view;
    }

    @Override
    protected void onValidate() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        if (site != null) {
            final UpdaterServiceContacts updaterServiceContacts = new UpdaterServiceContacts();

            if (isEditingContact1) {
                updaterServiceContacts.setContact1(getUpdater());
            } else {
                updaterServiceContacts.setContact2(getUpdater());
            }

            Galtalor.getApi().service
                    .updateServiceCopsSotel(site.getSiteId(), "sotel", new UpdaterServiceCopsSotel().setData(updaterServiceContacts))
                    .subscribe(new ApiCallback<GaltalorServiceCopsSotel>() {
                        @Override
                        public void onApiSuccess(@NonNull GaltalorServiceCopsSotel result) {
                            // The contact 1 path opens a new instance with false, so the flow
                            // moves on to contact 2 in the same screen class. The contact 2 path
                            // moves on to the authority step.
                            if (isEditingContact1) {
                                Objects.requireNonNull(getLorvivikActivity()).changeFragment(newInstance(false));
                            } else {
                                Objects.requireNonNull(getLorvivikActivity()).changeFragment(new SotelAuthoritySetupFragment());
                            }
                        }

                        @Override
                        public void onApiError(@NonNull ApiException fault) {
                            handleServerFailure(fault);
                        }

                        @Override
                        public void onApiLoading(boolean loading) {
                            progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
                            setToolbarClickable(!loading);
                        }

                        @NonNull
                        @Override
                        public String getTag() {
                            return "Buzz/ValidateFragment";
                        }
                    });
        }
    }

    @NonNull
    @Override
    protected String getPhoneCountry() {
        // Unlike SotelContactEditFragment, this screen supplies "FR" as the phone country.
        return "FR";
    }
}
