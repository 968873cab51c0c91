/*
 * Binds the text, version and tutorial views into a MoreInformationActivity. It wires debounced
 * clicks on the tutorial and toolbar close buttons to launchTutorials() and close(). unbind nulls
 * those fields, detaches both listeners, and throws if run twice.
 */
package com.galtalor.android.buzz.startup.old.signin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class MoreInformationActivity_ViewBinding<T extends MoreInformationActivity> implements Unbinder {
    protected T target;
    private View tutoView;
    private View closeView;

    public MoreInformationActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.mTxtText = finder.findRequiredViewAsType(source, R.id.txt_text, "field 'mTxtText'", TextView.class);
        target.mTextVersion = finder.findRequiredViewAsType(source, R.id.txt_version, "field 'mTextVersion'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_tuto, "field 'mTutoButton' and method 'launchTutorials'");
        target.mTutoButton = finder.castView(view, R.id.btn_tuto, "field 'mTutoButton'", Button.class);
        tutoView = view;
        // Extra clicks are ignored until the listener re-enables itself, so a double tap starts
        // the tutorial once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.launchTutorials();
            }
        });
        // toolbar_close lives in the layout added to the toolbar, which must already be present or
        // this lookup throws.
        view = finder.findRequiredView(source, R.id.toolbar_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTxtText = null;
        target.mTextVersion = null;
        target.mTutoButton = null;

        // Detaching the listeners drops the views' references to this binding and, through it, the
        // activity.
        tutoView.setOnClickListener(null);
        tutoView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        this.target = null;
    }
}
