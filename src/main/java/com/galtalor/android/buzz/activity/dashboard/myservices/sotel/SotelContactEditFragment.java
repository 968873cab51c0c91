/*
 * Edits one of the two service contacts for the current site outside the setup flow. The inherited
 * contact form is prefilled from the site's partner service data, with the contact chosen by the
 * contact1 flag, and the setup header is hidden. On validation the form's updater is sent as
 * contact 1 or contact 2. Once that update succeeds, the partner service is fetched again, and
 * only after that does the activity go back. Progress, toolbar clickability and errors follow the
 * update request.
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
import com.galtalor.android.mss.sdk.model.UpdaterServiceContacts;
import com.galtalor.android.mss.sdk.model.UpdaterServiceCopsSotel;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SotelContactEditFragment extends ServiceEditContactFragment {
    /**
     * The flag is stored under the "contact1" argument key: true edits the first contact, false
     * the second.
     */
    public static SotelContactEditFragment newInstance(boolean isEditingContact1) {
        SotelContactEditFragment fragment = new SotelContactEditFragment();
        Bundle args = new Bundle();
        args.putBoolean("contact1", isEditingContact1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With partner data loaded, contact 1 is returned directly and contact 2 comes through
     * getOrEmptyContact2, so a missing second contact still yields a form to fill. Without partner
     * data, a fresh contact is created.
     */
    @Override
    protected GaltalorServiceContact getInitialContact() {
        final GaltalorPartnerService partners = getPartners();
        if (partners != null) {
            return isEditingContact1
                    ? partners.getSotel().getData().getContact1()
                    : partners.getSotel().getData().getOrEmptyContact2();
        } else {
            return GaltalorServiceContact.createContact();
        }
    }

    /**
     * Returns null when partner data is not loaded, unlike getInitialContact, which falls back to
     * a new contact.
     */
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
        // Set before super.onCreateView so the value is already in place while the inherited view
        // setup runs.
        showDuressCode = false;

        View view = super.onCreateView(inflater, container, savedInstanceState);

        SotelSetupActivity.getSotelActivity(getActivity()).setHeaderVisibility(View.GONE);

        return view;
    }

    @Override
    protected void onValidate() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        if (site != null) {
            // Only one contact slot of the updater is filled, the one matching the contact being
            // edited.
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
                            // The partner service for the site is reloaded before leaving, so
                            // going back waits for this second request to succeed as well as the
                            // update.
                            Galtalor.getApi().service.sitePartnerService(Galtalor.getCurrentSite().getSiteId()).subscribe(new ApiCallback<GaltalorPartnerService>() {
                                @Override
                                public void onApiSuccess(@NonNull final GaltalorPartnerService response) {
                                    // requireNonNull throws if the fragment no longer has its
                                    // activity when the response arrives.
                                    Objects.requireNonNull(getLorvivikActivity()).onBackPressedSafe();
                                }

                                @NonNull
                                @Override
                                public String getTag() {
                                    return "Buzz/ValidateFragment";
                                }
                            });
                        }

                        @Override
                        public void onApiError(@NonNull ApiException fault) {
                            handleServerFailure(fault);
                        }

                        @Override
                        public void onApiLoading(boolean loading) {
                            progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
                            // The toolbar becomes unclickable while the update is loading and
                            // clickable again when loading ends.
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
        return "";
    }
}
