/*
 * Connects Page001_Setup to its inflated view: the constructor finds the progress wheel and the
 * Next button by id, stores them in the page's fields and routes Next clicks to next(). unbind()
 * reverses all of that and may run only once.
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

public class Page001_Setup_ViewBinding implements Unbinder {

    public Page001_Setup target;

    public View nextButton;

    @UiThread
    public Page001_Setup_ViewBinding(final Page001_Setup target, final View source) {
        this.target = target;

        target.mProgress = Utils.findRequiredViewAsType(source, R.id.btn_next_loader, "field 'mProgress'", ProgressWheel.class);
        // findRequiredView fails with the quoted description if btn_next is missing, so a layout
        // without it breaks at bind time, not at click time.
        View nextButton1 = Utils.findRequiredView(source, R.id.btn_next, "field 'mNext' and method 'next'");
        target.mNext = nextButton1;
        nextButton = nextButton1;
        // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a
        // double tap calls next() once.
        nextButton1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Page001_Setup target = this.target;
        // target is nulled right after this check, so a second unbind() throws here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgress = null;
        target.mNext = null;

        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
