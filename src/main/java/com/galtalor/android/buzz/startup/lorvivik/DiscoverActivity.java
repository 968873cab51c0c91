/*
 * Shows an information screen with the app version, three tiles that open web pages named in
 * string resources, a link to the MHA tutorial and, on multi-environment builds, a button that
 * mails the logcat. onPrepareView sets up the layout, toolbar and bindings in that order. The
 * toolbar clear button goes through onBackPressedSafe, and the back handler finishes with a custom
 * exit animation. Sending the logcat first asks for permission to write external storage.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.tutorials.TutorialMHAActivity;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.logger.LogcatLogger;

public class DiscoverActivity extends GaltalorActivity  {

    // ------------------------------------------
    // Attributes
    // ------------------------------------------

    @BindView(R.id.txt_version)
    TextView mTextVersion;

    @BindView(R.id.btn_logcat)
    Button mLogcat;

    // ------------------------------------------
    // Override
    // ------------------------------------------

    @Override
    protected void onPrepareView(@Nullable Bundle savedInstanceState) {

        // Display view
        setContentView(R.layout.activity_lorvivik_discover);

        // Set toolbar
        ToolbarHelper.startNewToolbar(this);
        ToolbarHelper.addComponent(this, R.layout.toolbar_clear);
        ToolbarHelper.endNewToolbar(this);


        // Binding comes after the toolbar setup because the clear handler requires a view with id
        // toolbar_clear, and binding throws when a required view is missing.
        ButterKnife.bind(this);

        // Version
        try {

            // Get version of application
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The versioning string resource receives versionName and versionCode as text, and the
            // literal " - 29" is appended; for versionName "3.2" and versionCode 45 the format
            // gets "3.2" and "45".
            mTextVersion.setText(getString(R.string.versioning, packageInfo.versionName, String.valueOf(packageInfo.versionCode))+ " - 29");

        } catch (PackageManager.NameNotFoundException e) {
            // A missing package only blanks the version text; the rest of the screen is
            // unaffected.
            mTextVersion.setText("");
        }

        // Logcat available only on multi-env
        if (ApplicationConfig.isMultiEnv()) {
            // This branch only ever shows the button; it never hides it.
            mLogcat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean shouldNeedValidSession() {
        // Answers false to the base activity's session requirement, so this screen is opened
        // without checking for a valid session.
        return false;
    }

    @Override
    protected boolean onBackPressedDelegate() {

        // overridePendingTransition must directly follow finish to apply to this exit;
        // long_fade_in is for the activity being revealed and exit_to_bottom for this one.
        finish();

        // Exit animation
        overridePendingTransition(R.anim.long_fade_in, R.anim.exit_to_bottom);

        return true;
    }

    // ------------------------------------------
    // Events
    // ------------------------------------------

    @OnClick(R.id.toolbar_clear)
    public void clear() {

        // Same as back
        onBackPressedSafe();
    }

    /**
     * This method is bound to bloc_one only. bloc_mha and bloc_mss run their own handlers.
     */
    @OnClick(R.id.bloc_one)
    public void discoverOne() {

        // Opens the URL from the string resource with an app that handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.start_page_discover_sp_discoverOne_url)));
        startActivity(intent);
    }

    @OnClick(R.id.bloc_mha)
    public void discoverMHA() {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.start_page_discover_sp_discoverHomeAlarm_url)));
        startActivity(intent);
    }

    @OnClick(R.id.bloc_mss)
    public void discoverMSC() {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.start_page_discover_sp_discoverCamera_url)));
        startActivity(intent);
    }

    @OnClick(R.id.explore)
    public void explore() {

        // Explicit intent; the tutorial opens above this screen, which is not finished.
        Intent intent = new Intent(this, TutorialMHAActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_logcat)
    public void logcat() {

        // Kept in a named local because inside the anonymous listener, this refers to the listener
        // and not the activity.
        final DiscoverActivity activity = DiscoverActivity.this;
        // The same string resource is passed for both message arguments; start() begins the
        // request, and the listener receives the answer.
        AndroidPermissionHelper.Builder.Companion.goWithPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.AndroidPermission_storeNeeded_text1, R.string.AndroidPermission_storeNeeded_text1, new AndroidPermissionHelper.PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Runs only once the permission is granted; denial does nothing.
                LogcatLogger.sendByMail(activity);
            }

            @Override
            public void onPermissionDenied() {
                // do nothing
            }
        }).start();
    }
}
