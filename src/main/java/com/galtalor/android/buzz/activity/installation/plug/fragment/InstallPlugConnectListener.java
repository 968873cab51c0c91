/*
 * Receives the results of sending the install request to the plug over its own wifi network and
 * moves the install screen forward. A connection moves the bar to step 3, and a failed connection
 * opens a wifi dialog whose confirm button starts PlugPagePollTimer. A delivered request moves the
 * bar to step 4, shows the next button and arms the fragment's five-minute timeout. When the
 * exchange ends, the home network and websocket are restored and internet access is checked 10
 * seconds later. Each callback returns early once the fragment has left its activity.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;

import com.loopj.android.http.AsyncHttpClient;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.plug.InstallPlugActivity;
import com.galtalor.android.buzz.common.Flurry;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.websocket.WsService;
import com.galtalor.android.buzz.core.wifi.PlugConnectListener;

class InstallPlugConnectListener implements PlugConnectListener {

    /**
     * Package-visible so the dialog callbacks built here can reach the fragment's timer, activity
     * and views.
     */
    final Step7InstallPlugFragment fragment;

    InstallPlugConnectListener(Step7InstallPlugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlugWifiConnect() {
        // Fragment could be null if we left the activity
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }

        Flurry.logEvent("install_link_connected_to_plug");
        // Connected to the plug's network: bar at 40, label shows step 3/6.
        fragment.updateProgress(40, R.string.IP_007_txt, 3);
    }

    @Override
    public void onPlugWifiConnectFailure() {
        // Fragment could be null if we left the activity
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }

        // Quoted SSID of the device network, e.g. MyPlug becomes "MyPlug"; stays empty when the
        // network or its SSID is null.
        String address = "";
        if (((InstallPlugActivity) fragment.getActivity()).getWifiManager().getDeviceWifi() != null &&
                ((InstallPlugActivity) fragment.getActivity()).getWifiManager().getDeviceWifi().SSID != null) {
            address = "\"" + ((InstallPlugActivity) fragment.getActivity()).getWifiManager().getDeviceWifi().SSID + "\"";
        }

        // Passes false where InternetCheckResponseHandler passes true; the positive button goes to
        // PlugWifiFailureDialogCallback, which starts the page poll.
        DialogHelper.displayPlugWifiDialog(fragment.getActivity(), new PlugWifiFailureDialogCallback(this), false, address);
    }

    // Request result : success or failure
    @Override
    public void onRequestFailure() {
        // Fragment could be null if we left the activity
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }

        // The progress dialog is closed before leaving for the error screen so it does not stay on
        // top of it.
        DialogHelper.dismissProgressDialog();

        // Display result failure
        Flurry.logInstallFail("plug_request_failure");
        fragment.getInstallationActivity().changeFragment(new ErrorPlugFailureFragment());
    }

    @Override
    public void onRequestSuccess() {
        // Fragment could be null if we left the activity
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }

        Flurry.logEvent("install_link_request_sent");
        DialogHelper.dismissProgressDialog();

        // Request delivered: bar at 60, step 4/6, and the next button appears while the box
        // finishes the install.
        fragment.updateProgress(60, R.string.IP_007_txt, 4);
        fragment.mBtnNext.setVisibility(View.VISIBLE);

        DialogHelper.displayCustomDialog(fragment.getActivity(),
                fragment.getString(R.string.InstallLink_modal002_text1),
                R.string.InstallLink_modal002_title1,
                R.string.MC_004_Modal_modifBtn,
                R.string.InstallLink_004_buttonLater,
                R.color.grey,
                true,
                new RequestSentDialogCallback(this));

        // Arms the five-minute device check; later websocket progress events push it back through
        // restartTimeoutProcess.
        fragment.startTimeout();
    }

    @Override
    public void onRequestFinish() {
        // Fragment could be null if we left the activity
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }

        // Restore home wifi
        if (((InstallPlugActivity) fragment.getActivity()).getWifiManager().getDeviceWifiHelper() != null &&
                ((InstallPlugActivity) fragment.getActivity()).getWifiManager().getSavedPlugWifi() != null) {
            ((InstallPlugActivity) fragment.getActivity()).getWifiManager().
                    getDeviceWifiHelper().enable(((InstallPlugActivity) fragment.getActivity()).getWifiManager().getSavedPlugWifi());
        }

        // Restart websocket, then check the internet connection a few seconds later
        WsService.startWebsocket(fragment.getActivity());

        // Posted through the fragment's postDelayedSafe so it waits 10000 ms after the websocket
        // restart before testing the connection.
        fragment.postDelayedTask(new Runnable() {
            @Override
            public void run() {
                AsyncHttpClient client = new AsyncHttpClient();
                // Up to 5 retries with a 5000 ms timeout each; only a failed check acts, in
                // InternetCheckResponseHandler.
                client.setMaxRetriesAndTimeout(5, 5000);
                client.get("http://www.google.com", null, new InternetCheckResponseHandler(fragment));
            }
        }, 10000);


    }
}
