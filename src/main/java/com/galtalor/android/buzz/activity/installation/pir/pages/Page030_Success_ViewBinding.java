/*
 * Connects Page030_Success to its view: the constructor finds the progress wheel and the Done
 * button by id, stores them in the page's fields and routes Done clicks to done(). unbind() clears
 * the fields and the click listener, and can run only once.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Page030_Success_ViewBinding implements Unbinder {
    public Page030_Success target;

    public View doneButton;

    @UiThread
    public Page030_Success_ViewBinding(final Page030_Success target, final View source) {
        this.target = target;

        target.mProgress = Utils.findRequiredViewAsType(source, R.id.btn_done_loader, "field 'mProgress'", ProgressWheel.class);
        // A missing btn_done makes binding fail here with the quoted description, before any click
        // can happen.
        View doneButton1 = Utils.findRequiredView(source, R.id.btn_done, "field 'mDone' and method 'done'");
        target.mDone = doneButton1;
        doneButton = doneButton1;
        // Debounced, so rapid repeat taps on Done call done() once.
        doneButton1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Page030_Success target = this.target;
        // target is nulled just below, so any later unbind() call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgress = null;
        target.mDone = null;

        doneButton.setOnClickListener(null);
        doneButton = null;
    }
}
