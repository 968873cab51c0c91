package com.galtalor.android.buzz.activity.installation.site;

import android.view.View;

import app.installation.listeners2.DispatchingClickListener;

/**
 * The "retry" of a failed site creation: sends the site to the server again.
 */
public class CreateSiteActivityClickListener implements View.OnClickListener {

    public final CreateSiteActivity outer;

    public CreateSiteActivityClickListener(CreateSiteActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        new DispatchingClickListener(this).onClick(v);
    }
}
