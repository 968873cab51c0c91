/*
 * Collects a four-digit code from the ten digit buttons. In challenge mode, the default, it checks
 * the code against LockAppManager.currentCode. Otherwise it asks for a new code twice and
 * registers it only when both entries match. onGaltalorCreate binds the views, reads the mode from
 * the intent and routes every digit tap to onClick. enteredCode and enteredCount build up one
 * attempt and are cleared after each four-digit attempt or by resetUI. Failed challenges count
 * toward LockAppManager.NUMBER_UNLOCK_ATTEMPTS_ALLOWED; reaching that count clears the session and
 * then restarts the app.
 */
package com.galtalor.android.buzz.common.lock;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;

public class PadlockCodeActivity extends GaltalorActivity implements View.OnClickListener {

    /**
     * Intent boolean extra key read in onGaltalorCreate; when the extra is absent the screen
     * defaults to challenge mode (true).
     */
    public static final String CHALLENGE_MODE_EXTRA = "CreateCode";
    @BindView(R.id.btn_n1)
    public TextView mBtn1;
    @BindView(R.id.btn_n2)
    public TextView mBtn2;
    @BindView(R.id.btn_n3)
    public TextView mBtn3;
    @BindView(R.id.btn_n4)
    public TextView mBtn4;
    @BindView(R.id.btn_n5)
    public TextView mBtn5;
    @BindView(R.id.btn_n6)
    public TextView mBtn6;
    @BindView(R.id.btn_n7)
    public TextView mBtn7;
    @BindView(R.id.btn_n8)
    public TextView mBtn8;
    @BindView(R.id.btn_n9)
    public TextView mBtn9;
    @BindView(R.id.btn_n0)
    public TextView mBtn0;
    @BindView(R.id.container_rounds)
    public LinearLayout mContainerRounds;
    @BindView(R.id.txt_title)
    public TextView mTitle;
    @BindView(R.id.error_msg)
    public TextView mError;
    /**
     * Digits typed in the current attempt, built by appending each pressed button's text; reset to
     * "" after every four-tap evaluation and by resetUI.
     */
    public String enteredCode = "";
    /**
     * Taps in the current attempt; it drives which round is filled and triggers evaluation when it
     * reaches 4.
     */
    public int enteredCount = 0;
    /**
     * Failed challenges for this activity instance; resetUI and successful entry do not reset it.
     */
    public int failedAttempts = 0;
    /**
     * Set-code mode only: empty while waiting for the first entry, otherwise holds that entry
     * until the confirmation is compared.
     */
    public String newCode = "";
    public boolean challengeMode = true;

    /**
     * pos is zero-based while the tags are one-based, so pos 0 finds the view tagged "round1"; a
     * missing tag is skipped silently, and color is passed as a background drawable resource.
     */
    public final void setRoundBackground(final int pos, final int color) {
        ImageView round = mContainerRounds.findViewWithTag("round" + (pos + 1));
        if (null != round) {
            round.setBackgroundResource(color);
        }
    }

    /**
     * Covers positions 0 to 3, that is the rounds tagged "round1" to "round4".
     */
    public final void setAllRoundsBackground(final int color) {
        for (int i = 0; i < 4; i++) {
            setRoundBackground(i, color);
        }
    }

    @Override
    public boolean shouldPresentLockScreen() {
        return false;
    }

    /**
     * In challenge mode back moves the whole task to the background instead of leaving this
     * screen, and returning true marks the press as handled; in set-code mode it returns false.
     */
    @Override
    public boolean onBackPressedDelegate() {
        if (challengeMode) {
            moveTaskToBack(true);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(final View v) {
        // The first tap of an attempt resets all rounds to grey, wiping the shake/red/success
        // colours left by the previous attempt.
        if (enteredCount == 0) {
            setAllRoundsBackground(R.drawable.draw_oval_slate_grey_light);
        }
        // Add entered number
        enteredCode = enteredCode + ((Button) v).getText().toString();
        // Post-increment fills the round at the old count, so the third tap fills index 2
        // ("round3") and leaves enteredCount at 3.
        setRoundBackground(enteredCount++, R.drawable.draw_oval_primary);

        if (challengeMode) {
            if (enteredCount == 4) {
                final String finalCode = this.enteredCode;
                if (LockAppManager.currentCode.equals(finalCode)) {
                    // Successful challenge mode logic
                    setAllRoundsBackground(R.drawable.draw_oval_success);
                    finish();
                } else {
                    // The attempt buffer is cleared so the next tap starts a fresh attempt;
                    // failedAttempts keeps counting.
                    failedAttempts++;
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    mContainerRounds.startAnimation(shake);
                    enteredCount = 0;
                    enteredCode = "";
                    // Lockout happens exactly when the failure count reaches the limit; with a
                    // limit of 3 the third wrong code clears the session, and the Runnable passed
                    // in runs the one returned by restartApp().
                    if (failedAttempts == LockAppManager.NUMBER_UNLOCK_ATTEMPTS_ALLOWED) {
                        setAllRoundsBackground(R.drawable.draw_oval_red);
                        clearSession(new Runnable() {
                            @Override
                            public void run() {
                                restartApp().run();
                            }
                        });
                    } else {
                        // Picks the singular string when one try remains: with a limit of 3, one
                        // failure shows "2 " plus the plural text and two failures show "1 " plus
                        // the singular text.
                        if (LockAppManager.NUMBER_UNLOCK_ATTEMPTS_ALLOWED - failedAttempts == 1) {
                            mError.setText("1 " + getString(R.string.PadLockRetryLeft));
                        } else {
                            mError.setText((LockAppManager.NUMBER_UNLOCK_ATTEMPTS_ALLOWED-failedAttempts) + " " + getString(R.string.PadLockRetriesLeft));
                        }
                    }
                    // Shown on every failure, including the lockout case where the text is not
                    // updated.
                    mError.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (enteredCount == 4) {
                // The first complete entry is kept in newCode and the buffer is cleared so the
                // user types it again to confirm.
                if (newCode.length() == 0) { // First entry of the new code
                    newCode = enteredCode;
                    mError.setVisibility(View.VISIBLE);
                    mError.setText(R.string.PadLockEnterAgain);
                    enteredCount = 0;
                    enteredCode = "";
                } else {
                    // A match registers the code and closes the screen; a mismatch discards both
                    // entries and returns to the first-entry step.
                    if (newCode.equals(enteredCode)) {
                        // Non challenge mode, saving and finish activity
                        setAllRoundsBackground(R.drawable.draw_oval_success);
                        LockAppManager.registerCode(newCode);
                        finish();
                    } else {
                        mError.setText(R.string.PadLockDiffCodes);
                        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                        mContainerRounds.startAnimation(shake);
                        newCode = "";
                        enteredCount = 0;
                        enteredCode = "";
                    }
                }
            }
        }
    }

    /**
     * ButterKnife.bind must run before the fields below are used; the same binding also wires the
     * back button to resetUI.
     */
    @Override
    public void onGaltalorCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        challengeMode = getIntent().getBooleanExtra(CHALLENGE_MODE_EXTRA, true);
        mBtn0.setOnClickListener(this);
        mBtn1.setOnClickListener(this);
        mBtn2.setOnClickListener(this);
        mBtn3.setOnClickListener(this);
        mBtn4.setOnClickListener(this);
        mBtn5.setOnClickListener(this);
        mBtn6.setOnClickListener(this);
        mBtn7.setOnClickListener(this);
        mBtn8.setOnClickListener(this);
        mBtn9.setOnClickListener(this);
        if (challengeMode) {
            mTitle.setText(R.string.PadLockEnterCode);
        } else {
            mTitle.setText(R.string.PadLockNewCode);
        }
    }

    /**
     * Clears only the current attempt: newCode and failedAttempts are untouched, so in set-code
     * mode the confirmation step remains active.
     */
    @OnClick(R.id.btn_back)
    public void resetUI() {
        enteredCount = 0;
        enteredCode = "";
        setAllRoundsBackground(R.drawable.draw_oval_slate_grey_light);
    }

    /**
     * The layout must contain every bound id and the four round views tagged "round1" to "round4".
     */
    @Override
    public int getLayout() {
        return R.layout.activity_code;
    }
}
