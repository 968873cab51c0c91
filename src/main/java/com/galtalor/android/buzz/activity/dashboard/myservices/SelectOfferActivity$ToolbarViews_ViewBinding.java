/*
 * Links the toolbar close view to SelectOfferActivity.ToolbarViews.close through a debouncing
 * click listener, and unbind removes that link. The close view is looked up by id and may be
 * absent, in which case no listener is set.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galtalor.android.buzz.R;

public class SelectOfferActivity$ToolbarViews_ViewBinding implements Unbinder {

    private SelectOfferActivity.ToolbarViews target;

    private View closeView;

    @UiThread
    public SelectOfferActivity$ToolbarViews_ViewBinding(SelectOfferActivity.ToolbarViews target, View source) {
        this.target = target;

        closeView = source.findViewById(R.id.toolbar_close);
        if (closeView != null) {
            closeView.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    target.close();
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // The first unbind sets the target to null, so a second unbind throws here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (closeView != null) {
            closeView.setOnClickListener(null);
            closeView = null;
        }
    }
}
