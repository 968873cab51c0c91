/*
 * Button handler of the dialog shown once the plug request has been sent. It reaches the fragment
 * through the connect listener that created it. None of the buttons touches the five-minute
 * timeout started right after the dialog is shown.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.common.helper.DialogHelper;

class RequestSentDialogCallback extends MaterialDialog.ButtonCallback {

    private InstallPlugConnectListener listener;

    RequestSentDialogCallback(InstallPlugConnectListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // Opens the tutorial and leaves the progress dialog open. The other two buttons only close
        // it.
        listener.fragment.openMhaTutorial();
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        DialogHelper.dismissProgressDialog();
    }

    @Override
    public void onNeutral(MaterialDialog dialog) {
        DialogHelper.dismissProgressDialog();
    }

}
