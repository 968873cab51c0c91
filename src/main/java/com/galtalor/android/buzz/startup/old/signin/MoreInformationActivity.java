/*
 * Shows an information screen with four string resources joined by blank lines and the app's
 * version name and code. A tutorials button appears only when HelpFragment allows it. That button
 * sets HelpFragment's shared current path before starting TutorialMHAActivity. The toolbar close
 * button goes back.
 */
package com.galtalor.android.buzz.startup.old.signin;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragment;
import com.galtalor.android.buzz.activity.tutorials.TutorialMHAActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class MoreInformationActivity extends GaltalorActivity {

    @BindView(R.id.txt_text) TextView mTxtText;
    @BindView(R.id.btn_tuto) Button  mTutoButton;
    @BindView(R.id.txt_version) TextView mTextVersion;

    @Override
    public void onPrepareView(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_galtalor_more_information);
        ToolbarHelper.setToolbar(this);
        // The close button comes from this added toolbar layout, so it has to be added before
        // ButterKnife.bind, which throws if toolbar_close is missing.
        ToolbarHelper.addComponent(this, R.layout.toolbar_close);
        ButterKnife.bind(this);

        // The parts are separated by two newlines, so each one shows as its own paragraph.
        String text = getString(R.string.ID_006_txt_moreinfo_1) + "\n\n" +
                getString(R.string.ID_006_txt_moreinfo_2) + "\n\n" +
                getString(R.string.ID_006_txt_moreinfo_3) + "\n\n" +
                getString(R.string.ID_006_txt_moreinfo_4);
        mTxtText.setText(text);

        // GONE, unlike INVISIBLE, also frees the button's space in the layout.
        mTutoButton.setVisibility(HelpFragment.shouldDisplayTutorials(this) ? View.VISIBLE : View.GONE);

        try
        {
            // Flags 0 ask for the basic package info, which is enough for the version name and
            // code; the code is turned into text for the format string, and the literal suffix is
            // appended after it.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            mTextVersion.setText(getString(R.string.versioning, pInfo.versionName, String.valueOf(pInfo.versionCode))
                    + " - 29");
        }
        catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version line is left empty instead of crashing.
            mTextVersion.setText("");
        }
    }

    @Override
    protected boolean shouldNeedValidSession()
    {
        return false;
    }

    @OnClick(R.id.btn_tuto)
    public void launchTutorials() {

        // This static field is shared state; it is set before the tutorial activity starts so the
        // value is already in place when that screen begins.
        HelpFragment.currentPath = HelpFragment.TutorialPath.MHAandVideoPlayerPath;
        startActivity(new Intent(this, TutorialMHAActivity.class));
    }

    @OnClick(R.id.toolbar_close) public void close() {
        onBackPressedSafe();
    }
}
