/*
 * Binds Page010_OpenPir to its view: the single btn_next view becomes both the page's mBtnNext
 * field and the source of clicks routed to button_next(). unbind() clears both links and can run
 * only once.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page010_OpenPir_ViewBinding implements Unbinder {
    public Page010_OpenPir target;

    public View nextButton;

    @UiThread
    public Page010_OpenPir_ViewBinding(final Page010_OpenPir target, final View source) {
        this.target = target;

        View nextButton1 = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'button_next'");
        // castView fails with the quoted description if btn_next is not a Button, so changing that
        // view's type in the layout breaks at bind time.
        target.mBtnNext = Utils.castView(nextButton1, R.id.btn_next, "field 'mBtnNext'", Button.class);
        nextButton = nextButton1;
        // Debounced, so a fast double tap on Next posts a single next event.
        nextButton1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button_next();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Page010_OpenPir target = this.target;
        // Nulling target before the field resets is what makes a second unbind() throw at the
        // check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnNext = null;

        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
