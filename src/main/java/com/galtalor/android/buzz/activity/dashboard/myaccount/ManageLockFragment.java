/*
 * Settings screen that lets the user turn a passcode lock or a fingerprint lock on or off and
 * change the passcode, reading and changing lock state only through LockAppManager. Clicks on the
 * rows start PadlockCodeActivity or FingerprintActivity, or clear a lock directly. When the user
 * comes back, onResumeSafe compares the old row labels with the new lock state to announce a newly
 * enabled lock, then updateLockButtons redraws the rows. The host is cast to DashboardActivity in
 * onPause and onResume, so the fragment only works inside that activity.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.lock.FingerprintActivity;
import com.galtalor.android.buzz.common.lock.LockAppManager;
import com.galtalor.android.buzz.common.lock.PadlockCodeActivity;

import app.blur.InstallDismissListener;

public class ManageLockFragment extends GaltalorFragment {

    public static final int NONE = 0;

    @BindView(R.id.passcode_mgmt)
    public ViewGroup mEnableButton;

    /**
     * Besides being shown to the user, this label records whether the row last offered to enable
     * the lock, and onResumeSafe reads it for that reason.
     */
    @BindView(R.id.passcode_mgmt_txt)
    public TextView mEnableText;

    @BindView(R.id.fingerprint_mgmt)
    public ViewGroup mEnableFingerprintButton;

    @BindView(R.id.fingerprint_mgmt_txt)
    public TextView mEnableFingerprintText;

    @BindView(R.id.edit_passcode)
    public ViewGroup mEditCodeButton;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout returned by getLayout; the fields must be bound here,
        // before any lifecycle method touches them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);

    }

    @Override
    public void onResumeSafe() {
        // A success message appears only when a lock is on now but its label still offers
        // enabling, which happens after returning from PadlockCodeActivity or FingerprintActivity
        // having set one: for example, the label reads PadLockSettingsEnable while
        // isCodeLockEnabled is now true. These checks must run before updateLockButtons, which
        // overwrites the labels and would hide the change.
        if (LockAppManager.isCodeLockEnabled() && mEnableText.getText().toString().equals(getString(R.string.PadLockSettingsEnable))) {
            getLorvivikActivity().snackbarSuccess(getString(R.string.PadLockSettingsEnabled));
        }
        if (LockAppManager.isFingerprintLockEnabled() && mEnableFingerprintText.getText().toString().equals(getString(R.string.FingerprintSettingsEnable))) {
            getLorvivikActivity().snackbarSuccess(getString(R.string.FingerprintSettingsEnabled));
        }
        updateLockButtons();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_code_mgmt;
    }

    /**
     * Three states are possible. If both flags are on, passcode wins and the fingerprint row is
     * hidden. With fingerprint only, the passcode and edit rows are hidden and the fingerprint row
     * offers disabling. With neither, both toggles offer enabling and the edit row is hidden.
     */
    public final void updateLockButtons() {
        if (LockAppManager.isCodeLockEnabled()) {
            mEnableButton.setVisibility(View.VISIBLE);
            mEnableText.setText(R.string.PadLockSettingsDisable);
            mEditCodeButton.setVisibility(View.VISIBLE);
            mEnableFingerprintButton.setVisibility(View.GONE);
        } else if (LockAppManager.isFingerprintLockEnabled()) {
            mEnableButton.setVisibility(View.GONE);
            mEditCodeButton.setVisibility(View.GONE);
            mEnableFingerprintButton.setVisibility(View.VISIBLE);
            mEnableFingerprintText.setText(R.string.FingerprintSettingsDisable);
        } else {
            mEnableButton.setVisibility(View.VISIBLE);
            mEnableText.setText(R.string.PadLockSettingsEnable);
            mEditCodeButton.setVisibility(View.GONE);
            mEnableFingerprintButton.setVisibility(View.VISIBLE);
            mEnableFingerprintText.setText(R.string.FingerprintSettingsEnable);
        }
    }

    /**
     * Message dialog whose single OK button only dismiss it; on dismiss it runs the shared
     * InstallDismissListener.manageLockListener.
     */
    public final void showMessageDialog(@StringRes int stringId) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(stringId);
        dialog.setPositiveButton(android.R.string.ok, null);
        dialog.setOnDismissListener(InstallDismissListener.manageLockListener);
        dialog.show();
    }

    @OnClick(R.id.passcode_mgmt)
    public void managePasscode() {
        // Disabling takes effect at once here, so the rows are refreshed directly; enabling goes
        // through PadlockCodeActivity, and the refresh happens in onResumeSafe when the user
        // returns.
        if (LockAppManager.isCodeLockEnabled()) {
            LockAppManager.deleteCode();
            getLorvivikActivity().snackbarSuccess(getString(R.string.PadLockSettingsDisabled));
            updateLockButtons();
        } else {
            Intent intent = new Intent(getActivity(), PadlockCodeActivity.class);
            intent.putExtra("CreateCode", false);
            getActivity().startActivity(intent);
        }
    }

    @OnClick(R.id.fingerprint_mgmt)
    public void manageFingerprint() {
        // The fingerprint permission is requested first, with two message resources for the
        // prompt; nothing happens on denial, and all toggling happens in onPermissionGranted.
        AndroidPermissionHelper.Builder.Companion.goWithPermission(getActivity(),
            "android.permission.USE_FINGERPRINT",
            R.string.AndroidPermission_fingerprintNeeded_text2,
            R.string.AndroidPermission_fingerprintNeeded_text3,
            new AndroidPermissionHelper.PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // Turning fingerprint lock off is immediate, while turning it on needs
                    // detected hardware and at least one enrolled fingerprint before
                    // FingerprintActivity is started with challenge set to false; the lock flag
                    // itself is not set in this method.
                    if (LockAppManager.isFingerprintLockEnabled()) {
                        LockAppManager.setFingerprintEnabled(false);
                        getLorvivikActivity().snackbarSuccess(getString(R.string.FingerprintSettingsDisabled));
                        updateLockButtons();
                    } else {
                        // the service is null on devices without fingerprint support
                        if (getActivity().getSystemService(FingerprintManager.class) != null
                                && getActivity().getSystemService(FingerprintManager.class).isHardwareDetected()) {
                            if (getActivity().getSystemService(FingerprintManager.class).hasEnrolledFingerprints()) {
                                Intent i = new Intent(getActivity(), FingerprintActivity.class);
                                i.putExtra("challenge", false);
                                getActivity().startActivity(i);
                            } else {
                                // user has no fingerprint registered - show dialog
                                showMessageDialog(R.string.FingerprintSettingsNoFingerprint);
                            }
                        } else {
                            // fingerprint hardware not detected - show dialog
                            showMessageDialog(R.string.FingerprintSettingsNoHardware);
                        }
                    }

                }

                @Override
                public void onPermissionDenied() {
                    // Nothing to do
                }
            }).start();

    }

    @OnClick(R.id.edit_passcode)
    public void editPasscode() {
        // Starts the same activity with the same extra as the enabling branch of managePasscode;
        // this row is visible only while the passcode lock is on.
        Intent intent = new Intent(getActivity(), PadlockCodeActivity.class);
        intent.putExtra("CreateCode", false);
        getActivity().startActivity(intent);
    }
}
