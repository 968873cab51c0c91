/*
 * Setup screen for the cops service, where the user picks the authority whose phone is used,
 * either from a server list in a spinner or by typing a number in ChangePhoneActivity. Shared
 * state lives in the ServicesContext singleton: the authorities list, the edited authority and the
 * partners' cops service. selectedPhone and selectedDescription hold the current pick and control
 * the next button's alpha. When the view is created, the list is fetched through
 * AuthorityListCallback unless it is already cached; showAuthorityList then fills the spinner, and
 * AuthoritySpinnerInitTask attaches the listener a second later. next saves the pick, sends the
 * service to the server, and then either goes back or opens CopsSetupSuccessFragment, depending on
 * editFromHome.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.ServicesContext;
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.CopsAuthority;
import com.galtalor.android.buzz.core.dao.CopsService;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.json.JSONObject;

public class CopsAuthoritySetupFragment extends GaltalorFragment {

    /**
     * Click target for the toolbar's back button. It is bound through ToolbarHelper.inject in
     * onCreateView, not by the fragment's own binding. back hides the keyboard first and then
     * hands off to the activity's back handling.
     */
    class ToolbarViews {

        private CopsAuthoritySetupFragment fragment = CopsAuthoritySetupFragment.this;

        @OnClick(R.id.toolbar_back)
        public void back()
        {
            UxHelper.hideSoftKeyboard(fragment.getActivity());
            fragment.getGaltalorActivity().onBackPressedSafe();
        }
    }

    private ToolbarViews toolbarViews = new ToolbarViews();

    @BindView(R.id.cops_contact_select_authority)
    Spinner mAuthSpinner;

    @BindView(R.id.cops_contact_select_authority_mask)
    View mAuthSpinnerMask;

    @BindView(R.id.cops_authorities_container)
    ScrollView mAuthContainer;

    @BindView(R.id.progress)
    ProgressWheel mProgress;

    @BindView(R.id.btn_next)
    Button mButton;

    @BindView(R.id.cops_cop_edit_pic)
    ImageView mCopBigPic;
    /**
     * getListener creates this once and reuses it, so every re-attach in AuthoritySpinnerInitTask
     * sets the same instance.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    /**
     * The phone of the current pick. AuthoritySpinnerInitTask and the listener write it directly.
     * While it is null or empty, the next button stays dimmed and next does nothing.
     */
    String selectedPhone;

    String selectedDescription;
    /**
     * Set only through getAuthorityFragment. When true, the setup header is hidden, the large
     * picture is shown, the button reads finish, and a saved update goes back instead of to the
     * success screen.
     */
    private boolean editFromHome=false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_cops_setup_authority, container, false);
        ButterKnife.bind(this, view);

        // set up toolbar
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.offer_cops_name));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());
        // Binds toolbarViews to the toolbar that was just built, so that toolbar_back calls
        // ToolbarViews.back.
        ToolbarHelper.inject(toolbarViews, getActivity());

        return view;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User currentSession)
    {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);

        if (editFromHome) {
            CopsSetupActivity.getCopsActivity(getActivity()).setHeaderVisibility(View.GONE);

            mCopBigPic.setVisibility(View.VISIBLE);
            mButton.setText(R.string.btn_finish);
        } else {

        CopsSetupActivity.getCopsActivity(getActivity()).setHeader(0, 3);

        mCopBigPic.setVisibility(View.GONE);
        mButton.setText(R.string.btn_next);
        }

        // showAuthorityList, onActivityResult and next read and write this object's fields without
        // null checks, so it must exist before they run.
        if (ServicesContext.getInstance().getEditedAuthority() == null) {
            ServicesContext.getInstance().setEditedAuthority(new CopsAuthority());
        }

        mAuthSpinnerMask.setVisibility(View.GONE);

        // A null list means nothing is cached yet. The container stays hidden until
        // AuthorityListCallback stores the list and calls showAuthorityList. An empty list that
        // was already fetched is non-null, so it skips the fetch.
        if (ServicesContext.getInstance().getAuthorities() == null) {
            mAuthContainer.setVisibility(View.GONE);
            DialogHelper.displayProgressDialog(getActivity());
            ApplicationBuzz.getApiClient().getAuthoritiesList(CurrentSession.getCurrentSite().site_id, new AuthorityListCallback(this, this));
        }
        else {
            showAuthorityList();
        }
        // In the fetch branch on a fresh fragment, selectedPhone is still null here, so the button
        // starts out dimmed.
        updateNextButton();
    }

    /**
     * Shows the list area and picks the initial choice: the edited authority's phone if it has
     * one, otherwise the first authority, otherwise nothing. For example, with an empty edited
     * phone and authorities [A, B], selectedPhone becomes A's phone. The listener is detached
     * before filling so that selections made while filling never reach getListener's handler,
     * which opens the phone editor for entries that are not in the list.
     */
    void showAuthorityList()
    {
        mAuthContainer.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);

        Log.e("CopsAuthFr","init before" + ServicesContext.getInstance().getEditedAuthority().phone);

        // domyślnie wybiera się pierwszy element z listy agencji
        if (TextUtils.isEmpty(ServicesContext.getInstance().getEditedAuthority().phone)  ) {
            // When the list is empty and there is no edited phone, selectedPhone keeps its
            // previous value, which is null on a fresh fragment.
            if (ServicesContext.getInstance().getAuthorities().size() > 0 ){
                selectedPhone=ServicesContext.getInstance().getAuthorities().get(0).phone;
                selectedDescription=ServicesContext.getInstance().getAuthorities().get(0).description;
            }
        } else {
            selectedPhone=ServicesContext.getInstance().getEditedAuthority().phone;
            selectedDescription=ServicesContext.getInstance().getEditedAuthority().description;
        }
        Log.e("CopsAuthFr","init after" + ServicesContext.getInstance().getEditedAuthority().phone);
        Log.e("CopsAuthFr","init slctd" + selectedPhone);
        updateNextButton();
        mAuthSpinner.setOnItemSelectedListener(null);
        Log.e("CopsAuthFr","default before fill : "+selectedPhone);
        // selectedPhone is passed to the helper as the default value for the spinner.
        SpinnerHelper.fillCopsAuthoritiesSpinner(getActivity(), mAuthSpinner, R.layout.spinner_item, ServicesContext.getInstance().getAuthorities(), selectedPhone);

        // No selection listener is attached until this task runs 1000 ms later.
        postDelayedSafe (new AuthoritySpinnerInitTask(this), 1000);
        updateNextButton();

        // With no authorities the spinner has nothing to offer, so a clickable mask opens the
        // phone editor instead, prefilled with selectedPhone when it is non-empty.
        if (ServicesContext.getInstance().getAuthorities().size() == 0) {
            Log.e("CopsAuthFr","display mask");
            mAuthSpinnerMask.setVisibility(View.VISIBLE);
            //noinspection Convert2Lambda
            mAuthSpinnerMask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    editPhone(TextUtils.isEmpty(selectedPhone) ? null : selectedPhone);
                }
            });
        }
    }

    /**
     * Returns one shared listener. On each selection it looks up the entry's key among the
     * authorities by phone, and a match sets selectedPhone and selectedDescription. The loop keeps
     * going after a match, so with duplicate phones the last match's description is used. An entry
     * with no match opens the phone editor. The editor starts empty if the entry's value equals
     * either "other" string resource; otherwise it is prefilled with the key.
     */
    public AdapterView.OnItemSelectedListener getListener() {
        if (itemSelectedListener == null) {
            itemSelectedListener = new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id)
                {
                    SpinnerArrayAdapter.SimpleEntry entry = (SpinnerArrayAdapter.SimpleEntry) mAuthSpinner.getSelectedItem();
                    Log.e("CopsAuthFr",""+entry.toString() );
                    boolean found=false;
                    for (CopsAuthority auth : ServicesContext.getInstance().getAuthorities()) {
                        if (auth.phone.equals(entry.getKey())) {
                            found=true;
                            selectedPhone=auth.phone;
                            selectedDescription=auth.description;
                        }
                    }
                    if (!found) {

                        if ( ((String) entry.getValue()).equals(getActivity().getString(R.string.emergency_cops_authorities_other)) ||
                                ((String) entry.getValue()).equals(getActivity().getString(R.string.offer_cops_authorities_other_phone))) {
                            editPhone(null);
                        } else {
                            editPhone((String) entry.getKey());
                        }
                    }

                    updateNextButton();
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0)
                {
                    // Do nothing.
                }
            };
        }
        return itemSelectedListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a result for editPhone's request code that returns SELECT_EMERGENCY_NUMBER.
        // The phoneres extra becomes the edited phone, and if it is non-empty, showAuthorityList
        // takes it as selectedPhone.
        if ((requestCode == 40413) && (resultCode == EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER))
        {
            ServicesContext.getInstance().getEditedAuthority().phone = data.getStringExtra("phoneres");
            // refresh agancy list with new value
            showAuthorityList();
        }
    }
    /**
     * Opens ChangePhoneActivity with the same request code that onActivityResult checks, so the
     * two must stay matched. A null or empty phone is sent as an empty string, and title is sent
     * as a string resource id.
     */
    public void editPhone(String phone)
    {
        // a number already in the authority list is not prefilled
        for (CopsAuthority auth : ServicesContext.getInstance().getAuthorities()) {
            if (auth.phone.equals(phone)) {
                phone = null;
            }
        }
        Intent intent = new Intent(getActivity(), ChangePhoneActivity.class);
        intent.putExtra("number", TextUtils.isEmpty(phone) ? "" : phone);
        intent.putExtra("showexplain", false);
        intent.putExtra("title", R.string.offer_cops_name);
        intent.putExtra("country", "US");
        startActivityForResult(intent, 40413);
    }

    /**
     * The button's alpha also serves as its enabled state. This sets 1.0 when selectedPhone is
     * non-empty and 0.5 otherwise, and next proceeds only when the alpha is exactly 1.0.
     */
    final void updateNextButton()
    {
        if (TextUtils.isEmpty(selectedPhone))
        {
            mButton.setAlpha(0.5f);
        }
        else
        {
            mButton.setAlpha(1.0f);
        }
    }

    /**
     * Saves the pick into the edited authority and sends the cops service with status "enabled".
     * The description is blanked when the selected position equals the number of authorities, for
     * example position 3 with three authorities. On success, the server's CopsService replaces the
     * cached one.
     */
    @OnClick(R.id.btn_next)
    public void next()
    {
        if (mButton.getAlpha() == 1.0f) {
            ServicesContext.getInstance().getEditedAuthority().phone = selectedPhone;
            if (mAuthSpinner.getSelectedItemPosition() == ServicesContext.getInstance().getAuthorities().size())
            {
                ServicesContext.getInstance().getEditedAuthority().description = "";
            }
            else
            {
                ServicesContext.getInstance().getEditedAuthority().description = selectedDescription;
            }

            // This is a reference assignment, so later changes to the edited authority also appear
            // in the partners' cops data.
            ServicesContext.getInstance().getPartners().cops.data.authority = ServicesContext.getInstance().getEditedAuthority();
            DialogHelper.displayProgressDialog(getActivity());
            //noinspection Convert2Lambda
            ApplicationBuzz.getApiClient().updateCopsService(CurrentSession.getCurrentSite().site_id, ServicesContext.getInstance().getPartners().cops, "enabled", new ApiCallback(this) {
                @Override
                public void onSuccessSafe(Object result)
                {
                    CopsService service = (CopsService) result;
                    DialogHelper.dismissProgressDialog();
                    ServicesContext.getInstance().getPartners().cops = service;
                    if (editFromHome) {
                        getGaltalorActivity().onBackPressedSafe();
                    } else {
                        getGaltalorActivity().changeFragment(new CopsSetupSuccessFragment());
                    }
                }

                @Override
                public void onFailureSafe(int code, String message, JSONObject data)
                {
                    DialogHelper.dismissProgressDialog();
                    // No navigation happens on failure, so the user stays on this screen after
                    // handleServerFailure reports the error.
                    handleServerFailure(code, message, data);
                }
            });
        }
    }

    /**
     * Use this rather than the constructor, so that editFromHome is set before onViewCreatedSafe
     * reads it.
     */
    public static Fragment getAuthorityFragment(boolean fromHome)
    {
        CopsAuthoritySetupFragment fragment = new CopsAuthoritySetupFragment();
        fragment.editFromHome = fromHome;
        return fragment;
    }
}
