package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;

class Step7InstallPlugFragment$2$1 implements View.OnClickListener {

    private Step7InstallPlugFragment$2 callback;

    Step7InstallPlugFragment$2$1(Step7InstallPlugFragment$2 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Retry runs the whole request again from step 1/6.
        callback.fragment.startInstall();
    }

}
