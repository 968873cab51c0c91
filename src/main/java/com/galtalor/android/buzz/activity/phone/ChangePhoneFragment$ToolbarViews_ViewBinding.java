/*
 * Binds ChangePhoneFragment.ToolbarViews to a toolbar view. The constructor looks up the validate
 * button, stores it in the target and sends its debounced click to validate(). unbind() undoes
 * both and can run only once.
 */
package com.galtalor.android.buzz.activity.phone;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

/**
 * Connects the toolbar's validate button to ToolbarViews and routes its click to validate().
 */
public class ChangePhoneFragment$ToolbarViews_ViewBinding implements Unbinder {
    public ChangePhoneFragment.ToolbarViews target;

    public View validateView;

    @UiThread
    public ChangePhoneFragment$ToolbarViews_ViewBinding(final ChangePhoneFragment.ToolbarViews target, View source) {
        this.target = target;

        // The toolbar holds the button only while the screen shows it (showToolbarValidate()).
        View view = source.findViewById(R.id.toolbar_validate);
        // Utils.castView lets a null view through, so buttonValidate stays null when the toolbar
        // has no validate button. A view of another type throws, using the given field
        // description.
        target.buttonValidate = Utils.castView(view, R.id.toolbar_validate, "field 'buttonValidate'", ImageView.class);
        validateView = view;
        if (view != null) {
            // DebouncingOnClickListener ignores further clicks until the current one has been
            // handled, so a quick double tap calls validate() only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.validate();
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePhoneFragment.ToolbarViews target = this.target;
        // The first unbind() clears target, so a second call fails here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonValidate = null;

        // validateView is null when the button was absent at bind time, so a listener is cleared
        // only if one was set.
        if (validateView != null) {
            validateView.setOnClickListener(null);
            validateView = null;
        }
    }
}
