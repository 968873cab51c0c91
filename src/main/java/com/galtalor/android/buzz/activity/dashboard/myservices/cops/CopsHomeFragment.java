/*
 * Shows the site's cops service summary and routes the user to its editors. onCreateView builds
 * the toolbar and clears the contact and authority being edited in ServicesContext.
 * onViewCreatedSafe then fills the two contacts, the authority and the status from
 * ServicesContext's cops partner data. Click handlers put the chosen item into ServicesContext and
 * swap in an edit fragment, or confirm and send a request that disables the service and finishes
 * the activity. On a community site most rows are inert and their chevrons are hidden; the
 * exception is the second contact, when the session user is that contact.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.ServicesContext;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.CopsAuthority;
import com.galtalor.android.buzz.core.dao.CopsContact;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

public class CopsHomeFragment extends GaltalorFragment {

    /**
     * Filled by CopsHomeFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and set
     * back to null by its unbind().
     */
    @BindView(R.id.cops_home_contact_1_name)
    TextView mContact1Name;
    @BindView(R.id.cops_home_contact_2_name)
    TextView mContact2Name;

    @BindView(R.id.cops_home_subtitle)
    TextView mCopstatus;
    @BindView(R.id.cops_home_contact_2_pic)
    ImageView mContact2Pic;
    @BindView(R.id.cops_home_cop_name)
    TextView mCopName;

    /**
     * onViewCreatedSafe hides the chevrons of rows whose click handler does nothing on a community
     * site.
     */
    @BindView(R.id.chevron_first_user)
    ImageView mChevronFirstUser;
    @BindView(R.id.chevron_second_user)
    ImageView mChevronSecondUser;
    @BindView(R.id.chevron_cops)
    ImageView mChevronCops;
    @BindView(R.id.chevron_edit_site)
    ImageView mChevronEditSite;
    @BindView(R.id.chevron_disable_service)
    ImageView mChevronDisableService;


    /**
     * Holds the close handler. It is bound against the activity in onCreateView, because the close
     * view is added to the activity toolbar and not to this fragment's layout.
     */
    private ToolbarViews toolbarViews = new ToolbarViews();
    /**
     * Read once, when the fragment instance is created. Every handler therefore uses the site that
     * was current then, and the current site must already be set at construction.
     */
    private boolean community = CurrentSession.getCurrentSite().isCommunity();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_cops_home, container, false);
        // Binding happens here so the view fields are set before onViewCreatedSafe reads them.
        ButterKnife.bind(this, v);

        // The order matters: start a new toolbar, add the title and then the close layout, end it,
        // and only then inject, since the close view must exist for ToolbarViews to bind to it.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.offer_cops_name));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_close);
        ToolbarHelper.endNewToolbar(getActivity());
        ToolbarHelper.inject(toolbarViews, getActivity());
        // Both edited items are cleared, so an edit screen opened from here only sees what the
        // handlers below set.
        ServicesContext.getInstance().setEditedContact(null);
        ServicesContext.getInstance().setEditedAuthority(null);
        return v;
    }


    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User currentSession) {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);
        // The setup activity's header is hidden while this summary is shown.
        CopsSetupActivity.getCopsActivity(getActivity()).setHeaderVisibility(View.GONE);

        // contact1 is read with no null check, unlike contact2, so the cops data is expected to
        // always hold a first contact here.
        CopsContact contact1 = ServicesContext.getInstance().getPartners().cops.data.contact1;
        mContact1Name.setText(contact1.first_name + " " + contact1.last_name);

        CopsContact contact2 = ServicesContext.getInstance().getPartners().cops.data.contact2;
        // A second contact counts as set only if it exists and has both names. For example, first
        // name "Ana" with an empty last name shows the placeholder picture and the "no second
        // contact" text.
        if (contact2 == null || TextUtils.isEmpty(contact2.last_name) || TextUtils.isEmpty(contact2.first_name)) {
            mContact2Pic.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.contact_2));
            mContact2Name.setText(getActivity().getString(R.string.offer_cops_no_second_contact));
        } else {
            mContact2Pic.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.contact_2_selected));
            mContact2Name.setText(contact2.first_name + " " + contact2.last_name);
        }

        CopsAuthority authority = ServicesContext.getInstance().getPartners().cops.data.authority;
        if (authority != null) {
            // An authority without a description is shown by its phone number in national format.
            // Parsing with an empty default region only succeeds for international numbers
            // starting with "+": "+33123456789" becomes "01 23 45 67 89", while a number without
            // the prefix throws and is shown raw.
            if (TextUtils.isEmpty(authority.description)) {
                String phone = ServicesContext.getInstance().getPartners().cops.data.authority.phone;
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                try {
                    Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(phone, "");
                    mCopName.setText(phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
                } catch (NumberParseException e) {
                    mCopName.setText(phone);
                    Log.e(CopsHomeFragment.class.getSimpleName(), "NumberParseException was thrown: " + e.toString());
                }

            } else {
                mCopName.setText(authority.description);
            }
        }
        // Only "waiting" and "error" change the subtitle; any other status leaves the layout's own
        // text.
        if (ServicesContext.getInstance().getPartners().cops.status.equals("waiting")) {
            mCopstatus.setText(R.string.offer_cops_status_waiting);
        } else if (ServicesContext.getInstance().getPartners().cops.status.equals("error")) {
            mCopstatus.setText(R.string.offer_cops_status_error);
        }

        // Community users cannot edit the first contact, authority, address or service state, so
        // those chevrons are hidden. The second contact's chevron stays only when the session
        // user's id matches contact2, mirroring editSecondContact.
        if (this.community) {
            mChevronFirstUser.setVisibility(View.GONE);
            if (ServicesContext.getInstance().getPartners().cops.data.contact2 == null || !CurrentSession.getSessionUser().user_id.equals(ServicesContext.getInstance().getPartners().cops.data.contact2.user_id)) {
                mChevronSecondUser.setVisibility(View.GONE);
            }
            mChevronCops.setVisibility(View.GONE);
            mChevronEditSite.setVisibility(View.GONE);
            mChevronDisableService.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.cops_home_contact_1_container)
    public void editFirstContact() {
        if (!this.community) {
            // The editor state gets the result of copyContact, not the stored contact itself;
            // getContactFragment gets true here and false in editSecondContact.
            ServicesContext.getInstance().setEditedContact(CopsContact.copyContact(ServicesContext.getInstance().getPartners().cops.data.contact1));
            getGaltalorActivity().changeFragment(CopsContactEditFragment.getContactFragment(true));
        }
    }


    @OnClick(R.id.cops_home_contact_2_container)
    public void editSecondContact() {
        // Allowed on a normal site, or on a community site only when contact2 exists and has the
        // session user's id. The null check comes first so the id comparison never reads a missing
        // contact.
        if (!this.community ||
                (ServicesContext.getInstance().getPartners().cops.data.contact2 != null && CurrentSession.getSessionUser().user_id.equals(ServicesContext.getInstance().getPartners().cops.data.contact2.user_id))
                ) {
            ServicesContext.getInstance().setEditedContact(CopsContact.copyContact(ServicesContext.getInstance().getPartners().cops.data.contact2));
            // Community sites open their own contact editor class.
            if (community) {
                getGaltalorActivity().changeFragment(CopsContactEditCommunityFragment.getContactFragment(false));
            } else {
                getGaltalorActivity().changeFragment(CopsContactEditFragment.getContactFragment(false));
            }
        }
    }


    @OnClick(R.id.cops_home_cops_container)
    public void editCop() {
        if (!this.community) {
            // Unlike the contacts, the stored authority object itself is handed to the editor
            // state, with no copy step.
            ServicesContext.getInstance().setEditedAuthority(ServicesContext.getInstance().getPartners().cops.data.authority);
            getGaltalorActivity().changeFragment(CopsAuthoritySetupFragment.getAuthorityFragment(true));
        }
    }


    @OnClick(R.id.cops_home_change_address_container)
    public void changeAddress(){
        if (!this.community) {
            getGaltalorActivity().changeFragment(new CopsEditAddressFragment());
        }
    }

    @OnClick(R.id.cops_home_disable_container)
    public void confirmDisableService() {
        // Disabling is not offered on community sites, so the click returns at once.
        if (this.community) {
            return;
        }
        // Captured because "this" inside the anonymous dialog and API callbacks refers to those
        // callback objects, not the fragment.
        final CopsHomeFragment fragment = this;
        DialogHelper.displayCustomDialog(getActivity(),
                R.string.offer_cops_stop_info,
                R.string.MI_001_btnConfirmDeleteYes, R.string.MI_001_btnConfirmDeleteCancel, false,
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {

                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // The progress dialog stays up until the success or failure branch
                        // dismisses it.
                        DialogHelper.displayProgressDialog(getActivity());
                        // Sends the whole cops partner record for the current site with the status
                        // "disabled"; the callback is constructed with this fragment.
                        ApplicationBuzz.getApiClient().updateCopsService(CurrentSession.getCurrentSite().site_id, ServicesContext.getInstance().getPartners().cops, "disabled", new ApiCallback(fragment) {
                            @Override
                            public void onSuccessSafe(Object data) {
                                // On success, waits 5000 ms through the fragment's
                                // postDelayedSafe. It then clears all ServicesContext data,
                                // dismisses the progress dialog and finishes the activity, in that
                                // order.
                                fragment.postDelayedSafe(new Runnable() {
                                    @Override
                                    public void run() {
                                        ServicesContext.getInstance().clearAllData();
                                        DialogHelper.dismissProgressDialog();
                                        fragment.getActivity().finish();
                                    }
                                }, 5000);
                            }

                            @Override
                            public void onFailureSafe(int statusCode, String errorMessage, JSONObject errorObject) {
                                // On failure the progress dialog is closed first, then
                                // handleServerFailure gets the status code, message and error
                                // body.
                                DialogHelper.dismissProgressDialog();
                                fragment.handleServerFailure(statusCode, errorMessage, errorObject);
                            }
                        });
                    }
                });

    }


    /**
     * Inner, non-static class so it can reach the enclosing fragment; its binding calls back()
     * when the toolbar close view is clicked.
     */
    class ToolbarViews {

        private CopsHomeFragment fragment = CopsHomeFragment.this;

        @OnClick(R.id.toolbar_close)
        public void back() {
            // Hides the soft keyboard, then finishes the hosting activity instead of only leaving
            // this fragment.
            UxHelper.hideSoftKeyboard(fragment.getActivity());
            fragment.getActivity().finish();
        }
    }
}
