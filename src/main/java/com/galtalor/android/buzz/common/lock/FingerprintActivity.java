/*
 * A screen that runs a fingerprint scan and shows its progress through a status text and a tinted
 * fingerprint icon. On creation it binds views and colours with ButterKnife, reads the challenge
 * flag and starts a scan. Its `FingerprintCallback` then drives the UI: failed and help events
 * shake the views and restore the idle prompt after 1.6 s. Errors and success hand off to a
 * `FingerprintRunnable` on the main looper after 5 s and 0.6 s respectively. A successful scan
 * turns fingerprint on as the app lock through `LockAppManager`. The single `CancellationSignal`
 * is replaced by each new scan and cancelled on success and on destroy.
 */
package com.galtalor.android.buzz.common.lock;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;

import app.fingerprint.FingerprintRunnable;

public class FingerprintActivity extends GaltalorActivity {

    /**
     * When the extra is absent, `challengeMode` defaults to true. `LockAppManager` sends this
     * extra as true using the same literal string.
     */
    public static final String CHALLENGE_MODE_EXTRA = "challenge";

    public boolean challengeMode;
    public CancellationSignal cancellationSignal;
    public Animation shakeAnimation;

    @BindView(R.id.img_fingerprint)
    public ImageView mFingerprint;
    @BindView(R.id.text_status)
    public TextView mTextStatus;
    @BindColor(R.color.primary)
    public int mPrimary;
    @BindColor(R.color.success)
    public int mSuccess;

    /**
     * Restores the idle prompt and removes the icon tint. The text colour set on success is not
     * touched here.
     */
    public Runnable resetStatusRunnable = new Runnable() {
        @Override
        public void run() {
            mTextStatus.setText(R.string.FingerprintSettingsTouchSensor);
            mFingerprint.clearColorFilter();
        }
    };

    @Override
    public boolean shouldNeedValidSession() {
        return false;
    }

    @Override
    public boolean shouldPresentLockScreen() {
        return false;
    }

    /**
     * In challenge mode, back sends the whole task to the background instead of leaving this
     * screen. Otherwise false is returned.
     */
    @Override
    public boolean onBackPressedDelegate() {
        if(challengeMode) {
            moveTaskToBack(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cancelling stops the sensor from listening once the screen is gone. The signal is null only
     * if no scan was ever started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onGaltalorCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The extra defaults to true, so this screen acts as the lock challenge unless the caller
        // passes false.
        challengeMode = getIntent().getBooleanExtra(CHALLENGE_MODE_EXTRA, true);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        startFingerprintAuthentication();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_fingerprint;
    }

    /**
     * A fresh `CancellationSignal` is made for every scan because a cancelled one can't be reused.
     * The null crypto object means the scan is not bound to a key, and the null handler makes
     * callbacks arrive on the main looper.
     */
    public final void startFingerprintAuthentication() {
        cancellationSignal = new CancellationSignal();
        getSystemService(FingerprintManager.class)
                .authenticate(null, cancellationSignal, 0, new FingerprintCallback(), null);
    }

    /**
     * Run five seconds after an authentication error: the status is reset and, unless the screen
     * is closing (a cancelled scan also reports an error), the sensor is listened to again.
     */
    public void handleAuthenticationError() {
        // The status is reset before listening again, so the new scan starts from the idle prompt.
        resetStatusRunnable.run();
        if (!isFinishing()) {
            startFingerprintAuthentication();
        }
    }

    public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

        public static final int DEFAULT_ERROR_CODE = 0;

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // An error ends the current scan. So instead of the 1.6 s reset, the error text stays
            // for 5 s before the runnable built with code 1 runs.
            mTextStatus.setText(errString);
            mTextStatus.startAnimation(shakeAnimation);
            mFingerprint.startAnimation(shakeAnimation);
            mFingerprint.setColorFilter(mPrimary);
            new Handler(Looper.getMainLooper()).postDelayed(new FingerprintRunnable(FingerprintActivity.this, 1), 5000L);
        }

        @Override
        public void onAuthenticationFailed() {
            mTextStatus.setText(R.string.FingerprintSettingsTryAgain);
            mTextStatus.startAnimation(shakeAnimation);
            mFingerprint.startAnimation(shakeAnimation);
            mFingerprint.setColorFilter(mPrimary);
            // Failed and help events leave the scan running. Any pending reset is removed before a
            // new one is posted, so rapid events restart the 1.6 s timer instead of piling up
            // resets.
            mTextStatus.removeCallbacks(resetStatusRunnable);
            mTextStatus.postDelayed(resetStatusRunnable, 1600L);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // Help text from the sensor, such as a partial touch, gets the same shake, tint and
            // delayed reset as a failed match.
            mTextStatus.setText(helpString);
            mTextStatus.startAnimation(shakeAnimation);
            mFingerprint.startAnimation(shakeAnimation);
            mFingerprint.setColorFilter(mPrimary);
            mTextStatus.removeCallbacks(resetStatusRunnable);
            mTextStatus.postDelayed(resetStatusRunnable, 1600L);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            mTextStatus.setText(R.string.FingerprintSettingsRecognized);
            mTextStatus.setTextColor(mSuccess);
            mFingerprint.setColorFilter(mSuccess);
            // Enabling fingerprint in `LockAppManager` also clears any stored code. The scan is
            // then cancelled so the sensor stops listening.
            LockAppManager.setFingerprintEnabled(true);
            cancellationSignal.cancel();
            // The pending reset is dropped so the green success state stays visible until the
            // runnable built with code 0 runs 600 ms later.
            mTextStatus.removeCallbacks(resetStatusRunnable);
            new Handler(Looper.getMainLooper()).postDelayed(new FingerprintRunnable(FingerprintActivity.this, 0), 600L);
        }
    }
}
