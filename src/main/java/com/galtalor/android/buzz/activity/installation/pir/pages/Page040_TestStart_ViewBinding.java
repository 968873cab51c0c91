/*
 * Binds Page040_TestStart to its view: it finds the later button, its text, the progress wheel and
 * the Next button by id, stores them in the page's fields, and wires the two buttons to
 * button_later() and button_next() through debouncing listeners. It keeps its own references to
 * the two clickable views, so unbind() can still detach their listeners after clearing the page's
 * fields. A second unbind() throws.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Page040_TestStart_ViewBinding implements Unbinder {
    public Page040_TestStart target;

    public View laterButton;

    public View nextButton;

    @UiThread
    public Page040_TestStart_ViewBinding(final Page040_TestStart target, final View source) {
        this.target = target;

        // Each required lookup fails at bind time with the quoted description if its id is
        // missing; for example, a layout without btn_later cannot be bound at all, even in test
        // mode where the button is later hidden.
        View laterButton1 = Utils.findRequiredView(source, R.id.btn_later, "field 'mLaterButton' and method 'button_later'");
        // The same view is stored both as the typed TextView field and as the untyped laterButton
        // kept for removing the listener; castView fails if btn_later is not a TextView.
        target.mLaterButton = Utils.castView(laterButton1, R.id.btn_later, "field 'mLaterButton'", TextView.class);
        laterButton = laterButton1;
        laterButton1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button_later();
            }
        });
        target.mLaterText = Utils.findRequiredViewAsType(source, R.id.fob_install_txt, "field 'mLaterText'", TextView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.btn_next_loader, "field 'mProgress'", ProgressWheel.class);
        // The Next button is stored as a plain View, so any view type under btn_next is accepted.
        View nextButton1 = Utils.findRequiredView(source, R.id.btn_next, "field 'mNext' and method 'button_next'");
        target.mNext = nextButton1;
        nextButton = nextButton1;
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
        Page040_TestStart target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target right after the check means only the first unbind() gets past it.
        this.target = null;

        target.mLaterButton = null;
        target.mLaterText = null;
        target.mProgress = null;
        target.mNext = null;

        // Listeners are removed through the binding's own references because the page's fields
        // were already nulled above.
        laterButton.setOnClickListener(null);
        laterButton = null;
        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
