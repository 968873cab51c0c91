/*
 * Displays the terms screen. onPrepareView sets the layout, builds a toolbar with the CGV_ttl
 * title and a close component, then binds so the close click can be wired; closing goes through
 * onBackPressedSafe, the same path as back.
 */
package com.galtalor.android.buzz.startup.old.signup;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class TermsActivity extends GaltalorActivity {

    @Override
    public void onPrepareView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_galtalor_terms);

        // Set Toolbar
        ToolbarHelper.setToolbar(this);
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.CGV_ttl));
        ToolbarHelper.addComponent(this, R.layout.toolbar_close);

        // Runs after the toolbar setup because the binding requires a view with id toolbar_close,
        // which the close component is added before this.
        ButterKnife.bind(this);

    }

    @Override
    protected boolean shouldNeedValidSession() {
        // Answers false to the base activity's session requirement, so the terms open without a
        // valid session.
        return false;
    }

    @OnClick(R.id.toolbar_close)
    public void close() {
        onBackPressedSafe();
    }
}
