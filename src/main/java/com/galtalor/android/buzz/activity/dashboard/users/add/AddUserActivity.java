/*
 * Hosts the add-user flow. It reads a community flag and an optional device id from the launching
 * intent, then starts AddUserStep1Fragment with the community flag in its arguments. The device id
 * stays on the activity, readable through getDeviceId_2, and is null when the intent lacks
 * DEVICE_ID_KEY.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class AddUserActivity extends GaltalorActivity {
    /**
     * Intent extra key for the community flag; a missing extra counts as false.
     */
    public static final String BUNDLE_COMMUNITY_USER = "community";
    public static final String DEVICE_ID_KEY = "deviceIdKey";
    public static final int CREATE_USER_RES = 2;

    public String deviceId;

    @Nullable public String getDeviceId_2() {
        return deviceId;
    }

    @Override public void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        boolean isCommunity = getIntent().getBooleanExtra(BUNDLE_COMMUNITY_USER, false);
        ToolbarHelper.setToolbar(this);
        ButterKnife.bind(this);

        // Without this extra, deviceId stays null, which is why getDeviceId_2 is marked Nullable.
        if (getIntent().hasExtra(DEVICE_ID_KEY)) {
            deviceId = getIntent().getStringExtra(DEVICE_ID_KEY);
        }

        Fragment fragment = new AddUserStep1Fragment();

        Bundle bundle = new Bundle();
        // The flag is stored again under the fragment's own bundle key, which may differ from the
        // intent key read above.
        bundle.putBoolean(AddUserStep1Fragment.getBUNDLE_COMMUNITY_USER(), isCommunity);
        fragment.setArguments(bundle);
        startFragment(fragment);
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public int getLayout() {
        return R.layout.activity_add_user;
    }
}
