/*
 * Concrete phone editor: it keeps the base's fragment start and restore, adds its own layout, and
 * sets a toolbar with only a back button whose navigation click goes to a DispatchingClickListener
 * built on this activity.
 */
package com.galtalor.android.buzz.activity.phone;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

import app.installation.listeners2.DispatchingClickListener;

/**
 * The phone number editor of the account and of the service contacts.
 */
public class ChangePhoneActivity extends AbstractChangePhoneActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        // The base starts or restores the phone fragment first; the toolbar is set up only after
        // that.
        super.onGaltalorCreate(savedInstanceState);
        ToolbarHelper.setToolbar(this);
        setToolbarBackOnly();
        ToolbarHelper.setNavigationOnClick(this, new DispatchingClickListener(this));
    }
}
