/*
 * Binds the fragment's toolbar holder to an inflated toolbar view. It looks up an optional sync
 * icon and a required stop button, and sends debounced clicks on the stop button to the holder's
 * stop(). unbind() reverses each of these steps exactly once.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class GlobalTestingFragment$ToolbarViews_ViewBinding implements Unbinder {
    public GlobalTestingFragment.ToolbarViews target;
    
    public View stopView;
    
    @UiThread
    public GlobalTestingFragment$ToolbarViews_ViewBinding(final GlobalTestingFragment.ToolbarViews target, final View view) {
        this.target = target;
        // This lookup is optional, so mSync stays null when the toolbar has no sync icon; every
        // use of mSync in the fragment checks for null first.
        target.mSync = Utils.findOptionalViewAsType(view, R.id.toolbar_sync, "field 'mSync'", ImageView.class);
        final View required = Utils.findRequiredView(view, R.id.toolbar_stop, "field 'mStop' and method 'stop'");
        target.mStop = Utils.castView(required, R.id.toolbar_stop, "field 'mStop'", TextView.class);
        this.stopView = required;
        required.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.stop();
            }
        });
    }
    
    @CallSuper
    @Override
    public void unbind() {
        final GlobalTestingFragment.ToolbarViews target = this.target;
        // A second unbind call throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSync = null;
        target.mStop = null;
        // Removing the listener drops the anonymous click listener, which still holds the captured
        // target.
        this.stopView.setOnClickListener(null);
        this.stopView = null;
    }
}
