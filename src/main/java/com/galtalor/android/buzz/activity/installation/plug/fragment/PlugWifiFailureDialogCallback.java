/*
 * Confirm-button handler of the dialog shown when the phone cannot join the plug's network. It
 * shows a progress dialog and starts PlugPagePollTimer.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.common.helper.DialogHelper;

class PlugWifiFailureDialogCallback extends MaterialDialog.ButtonCallback {

    private InstallPlugConnectListener listener;

    PlugWifiFailureDialogCallback(InstallPlugConnectListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        DialogHelper.displayProgressDialog(listener.fragment.getActivity());
        // A timer that already exists, even a finished or cancelled one, blocks creating another.
        if (listener.fragment.countDownTimer == null) {

            listener.fragment.countDownTimer = new PlugPagePollTimer(listener.fragment, 120000, 30000);
            listener.fragment.countDownTimer.start();


        }


    }

}
