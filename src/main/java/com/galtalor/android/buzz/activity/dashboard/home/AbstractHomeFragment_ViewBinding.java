/*
 * ButterKnife view binding for AbstractHomeFragment. The constructor finds the swipe layout and
 * progress bar in source and assigns them to the target's fields, failing if either is missing.
 * unbind nulls both fields and can run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class AbstractHomeFragment_ViewBinding implements Unbinder {
    public AbstractHomeFragment target;

    @UiThread
    public AbstractHomeFragment_ViewBinding(AbstractHomeFragment target, View source) {
        this.target = target;

        target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbstractHomeFragment target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullToRefresh = null;
        target.mProgress = null;
    }
}
