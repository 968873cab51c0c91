/*
 * Runs the key fob installation as an activity that hosts a series of fragments. onPrepareView
 * keeps the screen on, sets the layout and toolbar, and starts Step0SetUpKeyFobFragment or
 * Step1OpenKeyFobFragment according to InstallationManager's first-screen setting.
 * postRetryFragment goes back to that same choice. The camera-installation event and a successful
 * exit both fetch the site's devices, and then InstallationManager's installingProduct decides
 * what opens before this activity closes. Each onDestroy asks the server to stop the device
 * install for the current site.
 */
package com.galtalor.android.buzz.activity.installation.keyfob;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.WindowManager;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.keyfob.fragment.Step0SetUpKeyFobFragment;
import com.galtalor.android.buzz.activity.installation.keyfob.fragment.Step1OpenKeyFobFragment;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class InstallKeyfobActivity extends AbstractInstallationActivity {

    /**
     * Static, so every instance and the fragments share one value, which outlives the activity
     * until it is reassigned.
     */
    public static String sDeviceId = "";

    @Override
    public void onPrepareView(Bundle savedInstanceState) {
        super.onPrepareView(savedInstanceState);

        // Keeps the display from sleeping while this window is shown during installation.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.layout_activity_install_fob);
        ToolbarHelper.setToolbar(this);

        // createStartFragment is called here and again in postRetryFragment, so both starts follow
        // the same rule.
        startFragment(createStartFragment());
    }

    @Override
    protected boolean shouldUseEventBus() {
        return true;
    }

    /**
     * Runs when a StartCameraInstallationEvent is posted on the bus; shouldUseEventBus returns
     * true above.
     */
    @Subscribe
    public void onEvent(StartCameraInstallationEvent e) {
        DialogHelper.displayProgressDialog(this);
        // Captured so the callback can start activities and finish this activity rather than act
        // on the anonymous ApiCallback.
        final InstallKeyfobActivity activity = this;
        ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int code, String errorMessage, JSONObject content) {

            }

            @Override
            public void onFinish() {
                DialogHelper.dismissProgressDialog();
                new StringBuilder("getDevicesSite onFinish installing : ")
                        .append(InstallationManager.getInstance().installingProduct);
                // With InstallationProductHomeAlarm, the flow continues into
                // InstallCameraActivity; with any other product, the activity just finishes.
                if (InstallationManager.getInstance().installingProduct == InstallationManager.InstallationProduct.InstallationProductHomeAlarm) {
                    Intent i = new Intent(activity, InstallCameraActivity.class);
                    startActivity(i);
                }
                activity.finish();
            }
        }, 0);
    }

    @Override
    public void exitSuccessEvent() {
        DialogHelper.displayProgressDialog(this);
        final InstallKeyfobActivity activity = this;
        ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int code, String errorMessage, JSONObject content) {

            }

            @Override
            public void onFinish() {
                DialogHelper.dismissProgressDialog();

                // For the home alarm product, the dashboard is launched with the task cleared
                // first; other products only end through requireFinish.
                if (InstallationManager.getInstance().installingProduct == InstallationManager.InstallationProduct.InstallationProductHomeAlarm) {
                    Intent intent = new Intent(activity, DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
                activity.requireFinish();
            }
        }, 0);
    }


    @Override
    public void postRetryFragment() {
        // Calls createStartFragment again, so a retry starts from whichever first step
        // getKeyfobDisplayFirstScreen names at that moment.
        changeFragment(createStartFragment());
    }

    /**
     * Static because it reads only InstallationManager's singleton and no activity state. It
     * returns a new fragment on each call.
     */
    private static Fragment createStartFragment() {
        return (InstallationManager.getInstance().getKeyfobDisplayFirstScreen() ?
                new Step0SetUpKeyFobFragment() :
                new Step1OpenKeyFobFragment());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whichever path led there, with a fixed type string. All three
        // callback methods are empty, so the result is not handled.
        ApplicationBuzz.getApiClient().stopDeviceInstall(CurrentSession.getCurrentSite().site_id, "mss_remote", new ApiCallback() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int code, String errorMessage, JSONObject content) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Event with no data; posting it on the bus triggers onEvent above.
     */
    public static class StartCameraInstallationEvent {
    }
}
