/*
 * Runs the screen-by-screen installation of an all-in-one device. The activity shows one fragment
 * at a time and acts as the view for AllInOneInstallManager, which picks the next state and calls
 * back one of the present methods to swap in the matching fragment. Fragments report user actions
 * such as next, skip, exit, a LED not blinking, a missed beep, a timeout or a Wi-Fi choice through
 * public methods that forward to the manager. A WifiSetupManager holds the chosen network, is
 * saved across recreation and follows the activity's pause, resume and destroy. Device and site
 * identifiers sit in static fields read by fragments and by the final exit, which reloads the
 * site's devices and routes onward.
 */
package com.galtalor.android.buzz.activity.installation.allinone;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsAllInOneSirenTestFragment;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationActivity;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.AbstractAllInOneInstallationFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.AdviceAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.Step0SetUpAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.Step1PlugAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.Step3ExplainQrCodeAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.Step4QrCodeAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.Step5ConnectAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.Step6NameAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.Step7LiveAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.StepDiagFailAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.StepDiagLEDAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.StepDiagPlugAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.StepDiagResetAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.Update0DownloadingUpdateFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.Update1UpdateSuccessFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.UpdateDiagnosticFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.WifiChangeSuccessAllInOneFragment;
import com.galtalor.android.buzz.activity.installation.camera.fragment.Step00StickerCameraFragment;
import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface;
import com.galtalor.android.buzz.activity.installation.wifi.StepWifi1ListWifiFragment;
import com.galtalor.android.buzz.activity.installation.wifi.StepWifi2InfoFragment;
import com.galtalor.android.buzz.activity.installation.wifi.StepWifi3PasswordFragment;
import com.galtalor.android.buzz.activity.installation.wifi.WifiSetupManager;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.mss.sdk.CameraManagerFragment;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorCameraPlayerHost;
import com.galtalor.android.mss.sdk.CameraPlayerConfiguration;
import com.galtalor.android.mss.sdk.model.GaltalorDevice;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Acts as three hosts at once: the view of the install manager, the Wi-Fi step host typed to
 * WifiSetupManager, and the camera player host used by the live step.
 */
public class InstallAllInOneActivity extends AbstractInstallationActivity implements AllInOneInstallManager.ViewHandler, InstallWifiInterface<WifiSetupManager>, GaltalorCameraPlayerHost {

    public static final String BUNDLE_EXISTING_AIO_DEV_ID = "devicedevid";
    public static final String BUNDLE_EXISTING_AIO_NAME = "deviceaioname";
    /**
     * Boolean extra read in onPrepareView; when true the flow starts at the reset diagnostic
     * screen instead of set-up, and the same flag is handed to the install manager.
     */
    public static final String KEY_IS_WIFI_CHANGE = "isWifiChange";

    /**
     * Has no fields, so only its type carries meaning to whoever posts or receives it.
     */
    public static class WifiEvent {
    }

    public static final String KEY_DEVICE_ID = "";
    /**
     * Static, so it is shared with the fragments and kept while the process lives; it is read by
     * the update, shutter, siren test, live lookup and exit steps, and cleared only after a
     * successful exit.
     */
    public static String sDeviceId;
    /**
     * Cleared both in onDestroy and after a successful exit; nothing in this class writes it.
     */
    public static String sDeviceName;
    /**
     * Used only by setupLive to choose whose devices to fetch, and cleared after a successful
     * exit.
     */
    public static String sSiteId;

    public static int getInstallRsc()
    {
        return R.drawable.one_3d_medium;
    }

    public static int getInstallOneImage()
    {
        return R.drawable.one_3d_shadow;
    }

    /**
     * Static, so goNext can reach it through the class name; onPrepareView replaces it with a new
     * instance only outside advice mode, and requireFinish detaches it from EventBus.
     */
    private static AllInOneInstallManager installManager;
    /**
     * Never created in advice mode, which is why the lifecycle hooks check both for null and for
     * isAdvice().
     */
    private WifiSetupManager wifiManager;
    /**
     * Set by setCameraManager and returned by getManager for the camera player host.
     */
    private CameraManagerFragment galtalor_camera_manager;
    /**
     * Stays null until setupLive finds a site device whose id equals sDeviceId.
     */
    GaltalorDeviceVideo camera;

    /**
     * Builds the start intent for a full install or a Wi-Fi change; the device id goes under
     * KEY_DEVICE_ID, which onPrepareView reads back into sDeviceId.
     */
    public static Intent getIntent(@NonNull Context context, boolean isWifiChange, @NonNull String allinoneDeviceId) {
        Intent intent =  new Intent(context, InstallAllInOneActivity.class);
        intent.putExtra(KEY_IS_WIFI_CHANGE, isWifiChange);
        intent.putExtra(KEY_DEVICE_ID, allinoneDeviceId);
        return intent;
    }

    /**
     * Sets only the "isAdvice" flag and no device id, so onPrepareView keeps the sDeviceId already
     * held unless saved state supplies one.
     */
    public static Intent getAdviceIntent(@NonNull Context context)
    {
        Intent intent = new Intent(context, InstallAllInOneActivity.class);
        intent.putExtra("isAdvice", true);
        return intent;
    }

    /**
     * Order matters: saved state is read first, then the intent extra, then the layout and
     * toolbar, and the install manager is built and prepared before the first fragment starts.
     */
    @Override
    public void onPrepareView(Bundle savedInstanceState) {
        super.onPrepareView(savedInstanceState);

        if (savedInstanceState != null) {
            // The "deviceid" key matches the one written in onSaveInstanceState.
            sDeviceId = savedInstanceState.getString("deviceid");
            if (!isAdvice()) {
                wifiManager = new WifiSetupManager(savedInstanceState, this);
            }
            Log.i("Buzz/InstallAIO", "Saved instance: " + sDeviceId);
        }
        // Checked after the saved state, so an id from the intent wins over a restored one.
        if (getIntent().hasExtra(KEY_DEVICE_ID)) {
            sDeviceId = getIntent().getStringExtra(KEY_DEVICE_ID);
        }
        // Keeps the display from turning off while this window is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.layout_activity_install_aio);
        ToolbarHelper.setToolbar(this);
        AbstractAllInOneInstallationFragment firstFragment;
        if (isAdvice()) {
            firstFragment = new AdviceAllInOneFragment();
        } else {
            boolean isWifiChange = getIntent().getBooleanExtra(KEY_IS_WIFI_CHANGE, false);
            // For example, a Wi-Fi change intent opens
            // StepDiagResetAllInOneFragment.newInstance(false, false); a plain install opens
            // Step0SetUpAllInOneFragment.
            firstFragment = isWifiChange ? StepDiagResetAllInOneFragment.newInstance(false, false) : new Step0SetUpAllInOneFragment();
            // Reuses a manager rebuilt from saved state so its stored network survives recreation;
            // setupManager then binds whichever instance is kept.
            if(wifiManager == null) {
                wifiManager = new WifiSetupManager(this);
            }
            wifiManager.setupManager(this);
            installManager = new AllInOneInstallManager(this, isWifiChange);
            installManager.prepare();
        }
        startFragment(firstFragment);
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the device id first, then lets the Wi-Fi manager add its content, and passes the
        // bundle it returns on to the superclass.
        Log.i("Buzz/InstallAIO", "onSaveInstanceState " + sDeviceId);
        outState.putString("deviceid", sDeviceId);
        if(wifiManager != null) {
            super.onSaveInstanceState(wifiManager.saveContentToBundle(outState));
        } else {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(wifiManager != null && !isAdvice()) {
            wifiManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(wifiManager != null && !isAdvice()) {
            wifiManager.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the name is cleared here; sDeviceId stays so a recreated activity can still find
        // the device.
        sDeviceName = null;
        if(wifiManager != null && !isAdvice()) {
            wifiManager.onDestroy();
        }
    }

    @Override
    public void userCancelConfirmation() {
        // Decided before the dialog opens, from the fragment on screen then; with no current
        // fragment the user is sent to the dashboard.
        AbstractInstallationFragment fragment = (AbstractInstallationFragment) getCurrentFragment();
        final boolean shouldDashboard = (fragment == null || fragment.shouldFinishToDashboard());
        final InstallAllInOneActivity activity = this;
        DialogHelper.displayCancelConfirmation(this, new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositive(MaterialDialog dialog) {
                dialog.dismiss();
                // In the camera Wi-Fi change case only the progress dialog is closed; otherwise
                // the dashboard opens when the earlier check asked for it, and in every confirmed
                // case the activity then finishes.
                if (InstallationManager.getInstance().isChangeWifiCam()) {
                    DialogHelper.dismissProgressDialog();
                } else {
                    if (shouldDashboard) {
                        activity.displayDashboard();
                    }
                }
                activity.requireFinish();
            }
        });
    }

    public String getPassword() {
        // Depends on wifiManager, which exists only outside advice mode.
        return wifiManager.getPassword();
    }

    public boolean isOnePlus() {
        return installManager.isLorvivikOnePlus();
    }

    @Override
    public void exitSuccessEvent() {
        // A camera Wi-Fi change just finishes; any other exit reloads the current site's devices
        // and shows a progress dialog until that call ends.
        if (InstallationManager.getInstance().isChangeWifiCam()) {
            requireFinish();
        } else {
            DialogHelper.displayProgressDialog(this);
            final InstallAllInOneActivity activity = this;
            ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id,
                    new ApiCallback() {

                        @Override
                        public void onSuccess(Object result) {

                        }

                        @Override
                        public void onFailure(int resultCode, String reasonPhrase, JSONObject decodedResult) {

                        }

                        @Override
                        public void onFinish() {
                            // Handled in onFinish, so the routing below runs after both success
                            // and failure; the device lookup has to come before sDeviceId is
                            // cleared on the next line.
                            DeviceSite one = CurrentSession.getCurrentSite().getDevice(sDeviceId);
                            sDeviceId = null;
                            sSiteId = null;
                            sDeviceName = null;
                            DialogHelper.dismissProgressDialog();
                            // A "lorvivik_one" device goes to the dashboard. Any other type reopens
                            // the product choice, clearing activities above it.
                            if (one.lorvivik_one_type.equals("lorvivik_one")) {
                                activity.displayDashboard();
                            } else {
                                Intent intent = new Intent(activity, ProductInstallationChoiceActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            }
                        }
                    }, 0);
        }
    }

    @Override
    public void postRetryFragment() {
        // Retrying jumps to the sticker step of the camera installation flow rather than an
        // all-in-one screen.
        changeFragment(new Step00StickerCameraFragment());
    }

    @Override
    public void presentAllInOneAdvice() {
        Log.e("Buzz/InstallAIO", "presentAllInOneAdvice");
        changeFragment(new AdviceAllInOneFragment());
    }

    @Override
    public void presentAllInOnePlugScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOnePlugScreen");
        // Starts a Wi-Fi scan before showing the plug step, so scanning is already under way while
        // that step is on screen.
        wifiManager.tryToScan();
        changeFragment(new Step1PlugAllInOneFragment());
    }

    @Override
    public void presentAllInOneWifiList() {
        Log.e("Buzz/InstallAIO", "presentAllInOneWifiList");
        changeFragment(new StepWifi1ListWifiFragment());
    }

    @Override
    public void presentAllInOneWifiPassword() {
        Log.e("Buzz/InstallAIO", "presentAllInOneWifiPassword");
        changeFragment(new StepWifi3PasswordFragment());
    }

    @Override
    public void presentAllInOneWifiManualMode() {
        Log.e("Buzz/InstallAIO", "presentAllInOneWifiManualMode");
        changeFragment(new StepWifi2InfoFragment());
    }

    @Override
    public void presentAllInOneQrCodeInfoScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneQrCodeInfoScreen");
        changeFragment(new Step3ExplainQrCodeAllInOneFragment());
    }

    @Override
    public void presentAllInOneNoBlinkingDiagScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneNoBlinkingDiagScreen");
        changeFragment(new StepDiagLEDAllInOneFragment());
    }

    /**
     * Set by oneDidNotBeep and read once by the next reset diagnostic screen: oneDidNotBeep sets
     * true, the manager asks for the reset screen, newInstance(false, true) is built, and the flag
     * drops back to false.
     */
    private boolean beepMissed = false;
    @Override
    public void presentAllInOneResetDiagScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneResetDiagScreen");
        StepDiagResetAllInOneFragment fragment = StepDiagResetAllInOneFragment.newInstance(false, beepMissed);
        if (beepMissed) {
            beepMissed = false;
        }
        changeFragment(fragment);
    }

    @Override
    public void presentAllInOnePlugDiagScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOnePlugDiagScreen");
        changeFragment(new StepDiagPlugAllInOneFragment());
    }

    @Override
    public void presentAllInOneFailDiagScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneFailDiagScreen");
        changeFragment(new StepDiagFailAllInOneFragment());
    }

    @Override
    public void presentAllInOneQrCodeScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneQrCodeScreen");
        changeFragment(new Step4QrCodeAllInOneFragment());
    }

    @Override
    public void presentAllInOneConnectScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneConnectScreen");
        changeFragment(new Step5ConnectAllInOneFragment());
    }

    @Override
    public void presentAllInOneNameScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneNameScreen");
        changeFragment(new Step6NameAllInOneFragment());
    }

    @Override
    public void presentAllInOneLiveScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneLiveScreen");
        changeFragment(new Step7LiveAllInOneFragment());
    }

    @Override
    public void presentAllInOneTestSirenScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneTestSirenScreen");
        // Opens the siren test for the device being installed, keyed by sDeviceId.
        changeFragment(DeviceSettingsAllInOneSirenTestFragment.newInstance(sDeviceId, true));
    }

    @Override
    public void presentAllInOneUpdateDownloadScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneUpdateScreen");
        // The download step asks the server to open the shutter; the success and update diagnostic
        // steps below send false to close it.
        updateShutter(true);
        changeFragment(new Update0DownloadingUpdateFragment());
    }

    @Override
    public void presentAllInOneUpdateSuccessScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneSuccessScreen");
        updateShutter(false);
        changeFragment(new Update1UpdateSuccessFragment());
    }

    @Override
    public void presentAllInOneUpdateResetDiagScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneUpdateResetDiagScreen");
        updateShutter(false);
        changeFragment(new UpdateDiagnosticFragment());
    }

    @Override
    public void presentAllInOneWifiChangeSuccessScreen() {
        Log.e("Buzz/InstallAIO", "presentAllInOneWifiChangeSuccessScreen");
        changeFragment(new WifiChangeSuccessAllInOneFragment());
    }

    @Override
    public void presentUpsell() {

    }

    @Override
    public void presentUnavailableCameraFAQ() {

    }

    /**
     * Always false here, so callers are told no camera FAQ exists.
     */
    public boolean isCameraFAQAvailable() {
        return false;
    }

    @Override
    public void installationSuccessful() {
        // Success from the manager takes the same exit path as exitSuccessEvent.
        exitSuccessEvent();
    }

    @Override
    public void requireFinish() {
        // The isRegistered check means repeated finish calls unregister the manager at most once;
        // unregistering happens before the superclass finishes.
        if(installManager != null && EventBus.getDefault().isRegistered(installManager)) {
            EventBus.getDefault().unregister(installManager);
        }
        super.requireFinish();
    }

    @Override
    public WifiSetupManager getWifiManager() {
        return wifiManager;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkWifiScanPermission() {
        // Needs API 23 for checkSelfPermission; returns true only when coarse location, which
        // Android requires for Wi-Fi scan results, is granted.
        return super.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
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

    @Override
    public void chooseHomeWifiEvent(ScanResult result) {
        // A null result means the user chose to type the network by hand; otherwise the
        // credentials are stored first so the security check reads the chosen network.
        if (result != null) {
            wifiManager.setWifiCredentials(result);
            // open network: no password step
            if (wifiManager.getWifiSecurity() == Config.WIFI_SECURITY_CODE_NONE) {
                installManager.handleSkip();
            } else {
                installManager.handleNext();
            }
        } else {
            installManager.handleWifiManual();
        }
    }

    @Override
    public void setHomeWifiManualEvent(String ssid, String password, int security) {
        // Credentials are stored before handleNext so the next state already sees them;
        // setHomeWifiPasswordEvent follows the same order.
        wifiManager.setWifiManually(ssid, password, security);
        installManager.handleNext();
    }

    @Override
    public void setHomeWifiPasswordEvent(String password) {
        wifiManager.setWifiPassword(password);
        installManager.handleNext();
    }

    @Override
    public void refreshState(Class<? extends AbstractInstallationFragment> classForRefresh) {
        // Keeps the manager's state in line with the given Wi-Fi screen; any other fragment class
        // leaves the state unchanged.
        if (classForRefresh == StepWifi2InfoFragment.class) {
            installManager.setState(AllInOneInstallManager.InstallState.WIFI_MANUAL);
        } else if (classForRefresh == StepWifi1ListWifiFragment.class) {
            installManager.setState(AllInOneInstallManager.InstallState.WIFI_LIST);
        }
    }

    @Override
    public boolean is5GHzCompatible() {
        // Always true, so Wi-Fi steps treat 5 GHz networks as usable.
        return true;
    }

    public void goNext() {
        Log.e("Buzz/InstallAIO", "Live ? goNext");
        // Reached both from fragments and, on the UI thread, from setupLive once the device lookup
        // ends.
        InstallAllInOneActivity.installManager.handleNext();
    }

    public void exitInstall() {
        installManager.handleExit();
    }

    public void skipNext() {
        installManager.handleSkip();
    }

    public void ledDoesNotBlink(boolean notAtAll) {
        installManager.handleNotBlinkingLed(notAtAll);
    }

    public void oneDidNotBeep() {
        // The flag is set before the manager reacts, so a reset screen it presents right away
        // already sees the missed beep.
        beepMissed = true;
        installManager.handleNoBeep();
    }

    public void timeOutError() {
        installManager.onTimeout();
    }

    @Nullable
    public GaltalorDeviceVideo getCamera() {
        return camera;
    }

    /** The install screens have no player view of their own, so there is no player configuration. */
    @Nullable
    @Override
    public CameraPlayerConfiguration getConfiguration() {
        return null;
    }

    @Nullable
    @Override
    public CameraManagerFragment getManager() {
        return galtalor_camera_manager;
    }

    @NonNull
    public Locale getLocale() {
        return CurrentSession.getSessionUser().getLocale();
    }

    public void setCameraManager(CameraManagerFragment fragment) {
        galtalor_camera_manager = fragment;
    }

    public void startUpdate() {

        // Asks the server to start an update for sDeviceId on the current site; the result is only
        // logged, and screen changes come from the manager.
        ApplicationBuzz.getApiClient().aioStartUpdate(CurrentSession.getCurrentSite().site_id, sDeviceId, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JSONObject data = (JSONObject) result;
                super.onSuccess(data);
                Log.e("Buzz/InstallAIO", data.toString());
            }

            @Override
            public void onFailure(int resultCode, String reasonPhrase, JSONObject decodedResult) {
                super.onFailure(resultCode, reasonPhrase, decodedResult);
                Log.e("Buzz/InstallAIO", "Code: " + resultCode + ": " + reasonPhrase);
            }
        });

    }

    public void setupLive() {
        // Clears the SDK cache first so the device list is fetched fresh rather than served from
        // earlier results.
        Galtalor.clearApiCache();
        final InstallAllInOneActivity activity = this;
        // Looks up the devices of the site stored in sSiteId, not the current session site.
        Galtalor.getApi().user.siteDevices(sSiteId).subscribe(items -> {
            DialogHelper.dismissProgressDialog();
            List<GaltalorDevice> list = items.getItems();
            Log.d("Buzz/CV", "### success refresh devices SDK "+list);
            for (GaltalorDevice galtalorDevice : list) {
                Log.d("Buzz/CV", "### success refresh SDK device : "+galtalorDevice.getLabel()+" "+galtalorDevice.getDeviceId());
                // TextUtils.equals treats two nulls as equal; the first matching device is cast to
                // GaltalorDeviceVideo and the loop stops.
                if (TextUtils.equals(galtalorDevice.getDeviceId(), sDeviceId)) {
                    activity.camera = (GaltalorDeviceVideo) galtalorDevice;
                    break;
                }
            }
            Log.d("Buzz/CV", "### device id : "+sDeviceId);
            Log.d("Buzz/CV", "### camera: "+camera);
            // Both the success and error paths end by advancing on the UI thread, so the flow
            // moves on even when camera stays null.
            activity.runOnUiThread(this::goNext);
        }, error -> {
            DialogHelper.dismissProgressDialog();
            Log.d("Buzz/CV", "### device id : " + sDeviceId);
            Log.d("Buzz/CV", "### camera: " + camera);
            activity.runOnUiThread(this::goNext);
        });
    }

    public void stopLive() {
        // Removes the camera manager fragment added under the "galtalor_camera_manager" tag.
        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag("galtalor_camera_manager")).commit();
    }

    /**
     * Sends the shutter state for sDeviceId on the current site; the callback overrides nothing,
     * so the reply gets only ApiCallback's own handling.
     */
    private void updateShutter(boolean open) {
        Log.e("Buzz/InstallAIO", "api call - open shutter");
        ApplicationBuzz.getApiClient().updateCameraShutter(CurrentSession.getCurrentSite().site_id, sDeviceId, open, new ApiCallback<JSONObject>() {

        });
    }
}
