/*
 * Holds the progress bar and the root swipe-to-refresh layout of the empty-dashboard layout, with
 * static bind and inflate factories for fragment_dashboard_empty. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and pass to the deprecated ones, which go through
 * ViewDataBinding and cast the result to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;

public abstract class FragmentDashboardEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * The base class records the root and the field count, and both views are stored as given.
     */
    public FragmentDashboardEmptyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progress, SwipeRefreshLayout swipeToRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.swipeToRefresh = swipeToRefresh;
    }

    public static FragmentDashboardEmptyBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_dashboard_empty, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardEmptyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here selects fragment_dashboard_empty's binding, which is then cast
        // to this type.
        return (FragmentDashboardEmptyBinding)bind(component, view, R.layout.fragment_dashboard_empty);
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding for the cast.
        return (FragmentDashboardEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_empty, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDashboardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached.
        return (FragmentDashboardEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_empty, null, false, component);
    }
}
