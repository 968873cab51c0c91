/*
 * Wires a TroubleshootingFragment to its layout. Two buttons are looked up, stored in the fragment
 * and given click listeners that call help and actionButton, and four more views are stored as
 * fields. This binding also keeps the two button views, so unbind can detach their listeners after
 * it clears the fragment's fields.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class TroubleshootingFragment_ViewBinding implements Unbinder {
    public TroubleshootingFragment target;

    /**
     * Kept only so unbind can remove the listener; the fragment's mButton field points to the same
     * view.
     */
    public View helpButton;
    public View actionButton;

    @UiThread
    public TroubleshootingFragment_ViewBinding(final TroubleshootingFragment target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws if the id is missing, and castView then checks for the Button
        // type, so one lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'help'");
        target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", Button.class);
        helpButton = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still
        // pending, so a fast double tap calls help once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.help();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_primary, "field 'mButtonPrimary' and method 'actionButton'");
        target.mButtonPrimary = Utils.castView(view, R.id.button_primary, "field 'mButtonPrimary'", Button.class);
        actionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.actionButton();
            }
        });

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TroubleshootingFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind fail at the check above instead of touching
        // views that are already cleared.
        this.target = null;

        target.mButton = null;
        target.mButtonPrimary = null;
        target.mTitle = null;
        target.mImage = null;
        target.mText = null;
        target.progress = null;

        // Removing the listeners stops the views from holding on to the fragment through the
        // anonymous listener classes.
        helpButton.setOnClickListener(null);
        helpButton = null;

        actionButton.setOnClickListener(null);
        actionButton = null;
    }
}
