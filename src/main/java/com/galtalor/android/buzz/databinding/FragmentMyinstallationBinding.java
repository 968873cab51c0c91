/*
 * Declares the view fields and the view model variable for the fragment_myinstallation layout,
 * namely a RecyclerView and a SwipeRefreshLayout, along with static inflate and bind methods that
 * create the concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those cast the result of
 * ViewDataBinding.inflateInternal or bind for this layout id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationFragmentViewModel;

public abstract class FragmentMyinstallationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listInstallation;
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * Holds whatever the subclass's setViewModel stored; getViewModel returns it, and it is null
     * until one is stored.
     */
    @Bindable
    public MyInstallationFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the concrete class passes
     * 0.
     */
    public FragmentMyinstallationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listInstallation, SwipeRefreshLayout swipeToRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listInstallation = listInstallation;
        this.swipeToRefresh = swipeToRefresh;
    }

    public abstract void setViewModel(@Nullable MyInstallationFragmentViewModel viewModel);

    @Nullable
    public MyInstallationFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyinstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyinstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated view is added to root only when attachToRoot is true.
        return (FragmentMyinstallationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myinstallation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyinstallationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyinstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the view is inflated detached and without parent layout
        // params.
        return (FragmentMyinstallationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myinstallation, null, false, bindingComponent);
    }
    public static FragmentMyinstallationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyinstallationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (FragmentMyinstallationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_myinstallation);
    }
}
