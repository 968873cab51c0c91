/*
 * Wires the toolbar close view to ToolbarViews.back() with a debounced listener. It keeps the view
 * so unbind() can detach the listener later. A second unbind() throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class CopsHomeFragment$ToolbarViews_ViewBinding<T extends CopsHomeFragment.ToolbarViews> implements Unbinder {
    protected T target;
    private View closeButtonView;

    public CopsHomeFragment$ToolbarViews_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        View view;
        // Throws if source has no toolbar_close view, so the close layout must be added before
        // binding; CopsHomeFragment adds it before injecting.
        view = finder.findRequiredView(source, R.id.toolbar_close, "method 'back'");
        this.closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the listener drops the anonymous class's hold on target.
        this.closeButtonView.setOnClickListener(null);
        this.closeButtonView = null;
        this.target = null;
    }
}
