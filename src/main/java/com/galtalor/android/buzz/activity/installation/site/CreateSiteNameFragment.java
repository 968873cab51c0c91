/*
 * First step of site creation: it asks for the site name, pre-filled with a default, and checks
 * that it is not blank. After a successful check it stores the name on CreateSiteActivity and
 * replaces itself with CreateSiteAddressFragment. A close button in the toolbar triggers the
 * activity's back handling.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.buzz.common.validator.ValidationListener;
import com.galtalor.android.buzz.common.validator.Validator;

import java.util.List;

/**
 * Name step; it assumes CreateSiteActivity as its host.
 */
public class CreateSiteNameFragment extends GaltalorFragment {

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.txt_header)
    public TextView mTxtHeader;
    @BindView(R.id.edit_name)
    public EditText mEditName;
    /**
     * Holds the toolbar click handler, which is bound to the activity's toolbar rather than to
     * this fragment's view.
     */
    public ToolbarViews toolbarViews = new ToolbarViews();
    public Validator validator;

    @Override
    public int getLayout() {
        return R.layout.fragment_create_site_name;
    }

    public CreateSiteActivity getCreateSiteActivity() {
        return (CreateSiteActivity) getActivity();
    }

    @OnClick(R.id.btn_next)
    public void goNext() {
        validator.validate();
    }

    @Override
    @NonNull
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, rootView);

        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_close);
        ToolbarHelper.endNewToolbar(getActivity());
        // Binding happens after endNewToolbar, so the close button already exists in the activity
        // when it is looked up.
        ToolbarHelper.inject(toolbarViews, getActivity());

        Utils.setClearErrorOnTextChange(mEditName);
        // The default name is set every time the view is created.
        mEditName.setText(getResources().getString(R.string.default_site_name));
        return rootView;
    }

    /**
     * Inner class so that close can reach the fragment's activity.
     */
    public class ToolbarViews {
        @OnClick(R.id.toolbar_close)
        public void close() {
            // Uses the activity's guarded back handler.
            getLorvivikActivity().onBackPressedSafe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_SiteName);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A single rule: the name must not be blank.
        validator = new Validator(new ValidationListener() {
            public void onValidationFailed(@NonNull List errors) {
                Validator.Companion.displayErrors(view, errors);
            }

            public void onValidationSucceeded() {
                mEditName.setError(null);
                // The name is stored before the fragment change, so the activity already has it
                // when the address step starts.
                getCreateSiteActivity().setSiteName(mEditName.getText().toString());
                getCreateSiteActivity().changeFragment(new CreateSiteAddressFragment());
            }
        });
        validator.add(new NotBlankValidation(mEditName));
    }
}
