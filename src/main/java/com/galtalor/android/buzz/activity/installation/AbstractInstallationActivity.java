/*
 * Base activity for the installation screens. It decides what the back key and the close action
 * do, based on the current fragment. It also tracks a diagnosis sub-flow entered from the back
 * stack, and carries an advice flag through intent extras and saved state. onBackPressedDelegate
 * and userCancelEvent read the current AbstractInstallationFragment's should* answers.
 * displayDiagnosisFragment and displayDiagnosisBackPresenterFragment set and clear inDiagnosisFlow
 * and backStackEntryName, which the cancel paths check to pop out of diagnosis instead of asking
 * the user. userCancelConfirmation shows a dialog whose positive button may open the dashboard and
 * then finishes.
 */
package com.galtalor.android.buzz.activity.installation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;

public abstract class AbstractInstallationActivity extends GaltalorActivity {

    public static final String KEY_DEVICE_ID = "deviceid";

    /**
     * The same key serves as the intent extra and the saved-state key for the advice flag (see
     * onPrepareView and onSaveInstanceState).
     */
    public static final String KEY_IS_ADVICE = "isAdvice";

    /**
     * Set when the first diagnosis fragment is shown. Cleared on a silent pop out of diagnosis, or
     * by displayDiagnosisBackPresenterFragment.
     */
    private boolean inDiagnosisFlow = false;
    /**
     * Name of the top back stack entry captured on entering diagnosis. While null, back and cancel
     * never pop silently and fall through to the dialog.
     */
    private String backStackEntryName;
    private boolean advice = false;

    @Override
    protected boolean onBackPressedDelegate() {
        // The cast assumes every fragment hosted here extends AbstractInstallationFragment.
        AbstractInstallationFragment fragment = (AbstractInstallationFragment) getCurrentFragment();
        if (fragment != null && fragment.shouldGoBackOnUserRequest()) {
            return false;
        } else if (fragment == null || !fragment.shouldFinishOnUserRequest()) {
            // Same test as userCancelEvent: a silent pop needs diagnosis active, a recorded entry,
            // and a fragment that does not want a prompt.
            if (inDiagnosisFlow && backStackEntryName != null && fragment != null && !fragment.shouldPromptUserCancelOnBack()) {
                popBackStackSafe();
                backStackEntryName = null;
                inDiagnosisFlow = false;
            } else {
                userCancelConfirmation();
            }
            return true;
        } else {
            requireFinish();
            return true;
        }
    }

    @Override
    @CallSuper
    protected void onPrepareView(@Nullable Bundle savedInstanceState) {
        // Saved state takes precedence over the intent so a recreated activity keeps its restored
        // value; both sources default to false.
        if (savedInstanceState != null) {
            this.advice = savedInstanceState.getBoolean(KEY_IS_ADVICE, false);
        } else {
            this.advice = getIntent().getBooleanExtra(KEY_IS_ADVICE, false);
        }
    }

    @Override
    protected boolean shouldUseWebsocket() {
        return true;
    }

    @Override
    @CallSuper
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_IS_ADVICE, advice);
        super.onSaveInstanceState(outState);
    }

    public void displayDiagnosisFragment(Fragment fragment) {
        if (!inDiagnosisFlow) {
            inDiagnosisFlow = true;
            // Records the name of the topmost entry before the diagnosis fragment is pushed.
            // getBackStackEntryAt(count - 1) needs at least one entry on the back stack.
            backStackEntryName = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
            UxHelper.hideSoftKeyboard(this);
            // Only the first diagnosis screen slides in from the bottom; later ones use the plain
            // change.
            changeFragmentFromBottom(fragment);
        } else {
            changeFragment(fragment);
        }
    }

    public void displayDiagnosisBackPresenterFragment(Fragment fragment) {
        // Cleared in both branches so a later cancel cannot pop using a stale entry name.
        backStackEntryName = null;
        if (inDiagnosisFlow) {
            inDiagnosisFlow = false;
            UxHelper.hideSoftKeyboard(this);
            // The top transition is used only when actually leaving diagnosis.
            changeFragmentFromTop(fragment);
        } else {
            changeFragment(fragment);
        }
    }

    @Override
    public void changeFragment(Fragment fragment) {
        super.changeFragment(fragment);
        // Runs after every plain fragment change made through this method, so the keyboard is
        // dropped on each such screen switch.
        UxHelper.hideSoftKeyboard(this);
    }

    /**
     * Close-button path: the same pop-or-prompt choice as back, but without consulting
     * shouldGoBackOnUserRequest or shouldFinishOnUserRequest.
     */
    public void userCancelEvent() {
        AbstractInstallationFragment fragment = (AbstractInstallationFragment) getCurrentFragment();
        if (inDiagnosisFlow && backStackEntryName != null && fragment != null && !fragment.shouldPromptUserCancelOnBack()) {
            popBackStackSafe();
            // Both markers reset after the pop, so the next cancel shows the dialog unless
            // diagnosis is entered again.
            backStackEntryName = null;
            inDiagnosisFlow = false;
        } else {
            userCancelConfirmation();
        }
    }

    public void exitSuccessEvent() {
        // nothing to do
    }

    public void userCancelConfirmation() {
        final AbstractInstallationFragment fragment = (AbstractInstallationFragment) getCurrentFragment();
        final AbstractInstallationActivity activity = this;
        // Read before the dialog appears; with no current fragment it defaults to returning to the
        // dashboard.
        final boolean showDashboard = fragment != null ? fragment.shouldFinishToDashboard() : true;
        DialogHelper.displayCancelConfirmation(this, new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositive(MaterialDialog dialog) {
                dialog.dismiss();
                // The dashboard starts before finishing; when showDashboard is false only this
                // activity ends.
                if(showDashboard) {
                    activity.displayDashboard();
                }
                activity.requireFinish();
            }
        });
    }

    protected void displayDashboard() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task, leaving the dashboard as its only
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Left to each subclass; nothing in this class calls it.
     */
    public abstract void postRetryFragment();

    /**
     * Single finish point used by the back, cancel and dialog paths, so subclasses can override
     * the exit.
     */
    public void requireFinish() {
        finish();
    }

    public boolean isAdvice() {
        return advice;
    }
}
