/*
 * Declares the typed view handles and a bindable view model slot for one fragment layout, plus
 * static factories that build a binding from that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result to this type. The shorter overloads pass DataBindingUtil.getDefaultComponent() as the
 * component. A subclass receives the three views through the constructor and supplies
 * setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix.BelraLixViewModel;

/**
 * Holds the views that have ids or bindings in fragment_device_soc_human_detection, plus the bound
 * BelraLixViewModel. A subclass fills these in and applies values.
 */
public abstract class FragmentDeviceSocBelraLixBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyList;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView snapshotsRecyclerView;

    /**
     * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged,
     * so it stays null until a view model is set.
     */
    @Bindable
    public BelraLixViewModel mViewModel;

    /**
     * The views arrive already located in the inflated hierarchy and are stored once.
     * _localFieldCount tells the base class how many observable registrations the subclass will
     * make.
     */
    public FragmentDeviceSocBelraLixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyList, ProgressBar progress, RecyclerView snapshotsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyList = emptyList;
        this.progress = progress;
        this.snapshotsRecyclerView = snapshotsRecyclerView;
    }
    public abstract void setViewModel(@Nullable BelraLixViewModel viewModel);

    @Nullable
    public BelraLixViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDeviceSocBelraLixBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component that DataBindingUtil holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceSocBelraLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent leaves the new root detached, and no parent layout params are applied
        // to it.
        return (FragmentDeviceSocBelraLixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_soc_human_detection, null, false, component);
    }
    @NonNull
    public static FragmentDeviceSocBelraLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceSocBelraLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentDeviceSocBelraLixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_soc_human_detection, parent, attachToParent, component);
    }
    public static FragmentDeviceSocBelraLixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceSocBelraLixBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from this layout instead of inflating a new
        // one.
        return (FragmentDeviceSocBelraLixBinding) ViewDataBinding.bind(component, view, R.layout.fragment_device_soc_human_detection);
    }
}
