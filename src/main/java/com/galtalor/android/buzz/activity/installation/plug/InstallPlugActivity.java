/*
 * Runs the smart plug installation as one activity that swaps installation fragments in and out,
 * in one of two modes chosen by isAdvice(). In advice mode it only shows the advice screen and
 * never creates a PlugWifiSetupManager, so getWifiManager returns null there. Otherwise it owns
 * one PlugWifiSetupManager. The wifi fragments fill it, through the InstallWifiInterface callbacks
 * below, with the plug's access point and the home network's SSID, security and password. The
 * activity forwards pause, resume and destroy to the manager and writes the manager's content into
 * the instance state bundle. On a successful exit it reloads the site's devices, then either ends
 * a change-wifi run or goes on to the siren installation.
 */
package com.galtalor.android.buzz.activity.installation.plug;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.WindowManager;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationActivity;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.plug.fragment.AdvicePlugFragment;
import com.galtalor.android.buzz.activity.installation.plug.fragment.AskDisableSmartNetworkFragment;
import com.galtalor.android.buzz.activity.installation.plug.fragment.Step00SetUpPlugFragment;
import com.galtalor.android.buzz.activity.installation.plug.fragment.Step0InstallHomeAlarmFragment;
import com.galtalor.android.buzz.activity.installation.plug.fragment.Step1ConnectPlugFragment;
import com.galtalor.android.buzz.activity.installation.plug.fragment.Step7InstallPlugFragment;
import com.galtalor.android.buzz.activity.installation.plug.fragment.StepDiagChangeWifiFragment;
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface;
import com.galtalor.android.buzz.activity.installation.wifi.StepWifi1ListWifiFragment;
import com.galtalor.android.buzz.activity.installation.wifi.StepWifi2InfoFragment;
import com.galtalor.android.buzz.activity.installation.wifi.StepWifi3PasswordFragment;
import com.galtalor.android.buzz.common.Flurry;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.wifi.SmartNetworkDetectionHelper;

import org.json.JSONObject;

public class InstallPlugActivity extends AbstractInstallationActivity
        implements InstallWifiInterface<PlugWifiSetupManager> {

    // If the user is trying to change is smart plug ssid / password
    //
    public static final String BUNDLE_EXISTING_PLUG = "deviceplug";

    /**
     * Null in advice mode. Otherwise onPrepareView sets it before the first fragment starts,
     * either rebuilt from the saved bundle after recreation or created fresh.
     */
    private PlugWifiSetupManager plugWifiSetupManager;

    /**
     * Builds an intent that opens this activity with the boolean extra isAdvice set to true.
     */
    public static Intent getAdviceIntent(Context context) {
        Intent intent = new Intent(context, InstallPlugActivity.class);
        intent.putExtra("isAdvice", true);
        return intent;
    }

    @Override
    public void onPrepareView(Bundle savedInstanceState) {
        super.onPrepareView(savedInstanceState);
        // A saved bundle means the activity is being recreated. The manager is rebuilt from it so
        // the chosen plug network and saved configuration survive. In advice mode no manager is
        // kept at all.
        if(savedInstanceState != null && !isAdvice()) {
            plugWifiSetupManager = new PlugWifiSetupManager(savedInstanceState, this);
        }
        // Keeps the display from sleeping while this window is visible, for every step of the
        // flow.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.layout_activity_install_plug);
        ToolbarHelper.setToolbar(this);

        // Step1ConnectPlugFragment is the default first screen. The existing-plug extra is tested
        // first, so it wins over the home alarm branches below.
        AbstractInstallationFragment fragment;
        if(isAdvice()) {
            fragment = new AdvicePlugFragment();
        } else {
            fragment = new Step1ConnectPlugFragment();

            // Only these three branches log an install start; the plain Step1ConnectPlugFragment
            // path logs none.
            if ((getIntent() != null) && (getIntent().hasExtra(BUNDLE_EXISTING_PLUG))) {
                // If a smart plug already exists we display this screen
                //
                fragment = new StepDiagChangeWifiFragment();
                Flurry.logInstallStart("change_wifi");
            } else if(InstallationManager.getInstance().installingProduct == InstallationManager.InstallationProduct.InstallationProductHomeAlarm) {

                // A home alarm install starts on Step0InstallHomeAlarmFragment when coming from
                // home, or on Step00SetUpPlugFragment otherwise, and each logs its own start
                // label.
                if(InstallationManager.getInstance().isComingFromHome()) {
                    fragment = new Step0InstallHomeAlarmFragment();
                    Flurry.logInstallStart("install_from_home");
                } else {
                    fragment = new Step00SetUpPlugFragment();
                    Flurry.logInstallStart("install_from_menu");
                }
            }

            // The manager is created only if it was not restored above. setupManager runs in both
            // cases because the PlugWifiHelper it builds is tied to this activity instance and is
            // not among the values saved to the bundle.
            if (plugWifiSetupManager == null) {
                plugWifiSetupManager = new PlugWifiSetupManager(this);
            }
            plugWifiSetupManager.setupManager(this);
        }

        // Started in both modes and after the manager is ready, so the first fragment can already
        // reach it through getWifiManager.
        startFragment(fragment);
    }

    //---------------------------------------------------------------------------------------
    // Activity lifecycle
    //---------------------------------------------------------------------------------------
    @Override
    public void onPause() {
        super.onPause();
        // Forwarded only outside advice mode, the only mode in which a manager exists.
        if (plugWifiSetupManager != null && !isAdvice()) {
            plugWifiSetupManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (plugWifiSetupManager != null && !isAdvice()) {
            plugWifiSetupManager.onResume();
        }
    }

    /**
     * The wifi fragments use this to reach the shared setup state. It returns null in advice mode.
     */
    @Override
    public PlugWifiSetupManager getWifiManager() {
        return plugWifiSetupManager;
    }

    /**
     * Only reports whether coarse location has been granted; it never asks for it. The annotation
     * limits calls to API 23 and up, where the activity's checkSelfPermission exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean checkWifiScanPermission() {
        return (super.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED);
    }

    //---------------------------------------------------------------------------------------
    // AbstractInstallationActivity
    //---------------------------------------------------------------------------------------

    @Override
    public void refreshState(Class<? extends AbstractInstallationFragment> fragmentCls) {
    }

    @Override
    public AbstractInstallationActivity getInstallationActivity() {
        return this;
    }

    @Override
    public void finishToDashBoard() {
        displayDashboard();
        requireFinish();
    }

    /**
     * saveContentToBundle writes the manager's values into outState and returns the bundle, which
     * is what super receives. The restoring constructor reads the same keys.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if(plugWifiSetupManager != null) {
            super.onSaveInstanceState(plugWifiSetupManager.saveContentToBundle(outState));
        } else {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Flurry.logInstallStop();
        // Outside advice mode, the change-wifi flag on the InstallationManager singleton is
        // cleared so a later run does not see it, and the manager's own onDestroy runs.
        if (!isAdvice()) {
            InstallationManager.getInstance().setChangeWifiPlug(false);
            if(plugWifiSetupManager != null) {
                plugWifiSetupManager.onDestroy();
            }
        }

        // Runs in every mode, advice included: it sends the stop-install request for the current
        // site and ignores every outcome, since the activity is already going away.
        ApplicationBuzz.getApiClient().stopDeviceInstall(CurrentSession.getCurrentSite().site_id, "mss_plug", new ApiCallback() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int cause, String json_error, JSONObject content) {
                // Nothing (nothing to do)
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Shows a progress dialog while the site's device list is reloaded. All follow-up sits in
     * onFinish rather than onSuccess, so success and failure lead to the same next screen.
     */
    @Override
    public void exitSuccessEvent() {
        DialogHelper.displayProgressDialog(this);
        // Captures the activity for the callback, which must start the next activity and finish
        // this one after the request returns.
        final InstallPlugActivity activity = this;

        ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(int cause, String json_error, JSONObject content) {

            }

            @Override
            public void onFinish() {
                DialogHelper.dismissProgressDialog();
                // A change-wifi run only clears its flag and ends here, while a first install
                // continues with InstallSirenActivity. Both paths set PLUG_WIFI_CHANGE_EXIT before
                // finishing, so a caller waiting for a result gets the same code either way.
                if (InstallationManager.getInstance().isChangeWifiPlug()) {
                    InstallationManager.getInstance().setChangeWifiPlug(false);
                } else {
                    Intent intent = new Intent(activity, InstallSirenActivity.class);
                    activity.startActivity(intent);
                }
                activity.setResult(AbstractDeviceSettingsFragment.PLUG_WIFI_CHANGE_EXIT);
                activity.finish();
            }
        }, 0);
    }

    //---------------------------------------------------------------------------------------
    // InstallWifiInterface
    //---------------------------------------------------------------------------------------

    @Override
    public boolean is5GHzCompatible() {
        // Answers false unconditionally, whatever network is chosen.
        return false;
    }

    /**
     * Needs a manager, so it only works after onPrepareView and outside advice mode. It stores the
     * plug's network, then goes through AskDisableSmartNetworkFragment only while poor network
     * avoidance is on; that screen itself moves on to StepWifi1ListWifiFragment.
     */
    public void choosePlugWifiEvent(ScanResult plugWifi) {
        plugWifiSetupManager.setDeviceWifi(plugWifi);
        // Ask to switch off poor network avoidance settings if needed
        if(SmartNetworkDetectionHelper.isPoorNetworkAvoidanceEnabled(this)) {
            changeFragment(new AskDisableSmartNetworkFragment());
        } else {
            // Go to step 1
            changeFragment(new StepWifi1ListWifiFragment());
        }
    }

    @Override
    public void postRetryFragment() {
        // Restarts at the connect step; nothing the manager already holds is cleared here.
        changeFragment(new Step1ConnectPlugFragment());
    }

    @Override
    public void chooseHomeWifiEvent(ScanResult wifi) {
        // A null scan result leads to StepWifi2InfoFragment without touching the manager. Security
        // is read only after setWifiCredentials, so it reflects this network. An open network
        // (WIFI_SECURITY_CODE_NONE) skips the password screen and goes straight to
        // Step7InstallPlugFragment.
        if(wifi != null) {
            plugWifiSetupManager.setWifiCredentials(wifi);
            if(plugWifiSetupManager.getWifiSecurity() == Config.WIFI_SECURITY_CODE_NONE) {
                changeFragment(new Step7InstallPlugFragment());
            } else {
                changeFragment(new StepWifi3PasswordFragment());
            }
        } else {
            changeFragment(new StepWifi2InfoFragment());
        }
    }

    @Override
    public void setHomeWifiPasswordEvent(String password) {
        // Adds the password to the network stored by chooseHomeWifiEvent, then moves to the
        // install step.
        plugWifiSetupManager.setWifiPassword(password);
        changeFragment(new Step7InstallPlugFragment());
    }

    @Override
    public void setHomeWifiManualEvent(String ssid, String password, int security) {
        // Stores the typed SSID, password and security, which the install step reads through
        // getSSID, getWifiSecurity and getPassword, as sendToDevice does.
        plugWifiSetupManager.setWifiManually(ssid, password, security);
        changeFragment(new Step7InstallPlugFragment());
    }
}
