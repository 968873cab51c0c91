/*
 * Declares the step 5 views (two AppCompatButtons and an AppCompatTextView) as final fields.
 * Static inflate and bind factories all lead to ViewDataBinding with
 * R.layout.fragment_install_outdoor_siren_step5. No bound variable or view model is held here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallOutdoorSirenStep5Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatButton btnTrigger;

    @NonNull
    public final AppCompatTextView sirenInstallCongrats;

    /**
     * The subclass calls this with views it has already located; _localFieldCount tells the base
     * class how many observable slots to reserve.
     */
    public FragmentInstallOutdoorSirenStep5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnNext, AppCompatButton btnTrigger, AppCompatTextView sirenInstallCongrats) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnTrigger = btnTrigger;
        this.sirenInstallCongrats = sirenInstallCongrats;
    }

    /**
     * The short factories fill in DataBindingUtil's default component and delegate to the
     * deprecated overloads, which do the inflating.
     */
    @NonNull
    public static FragmentInstallOutdoorSirenStep5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallOutdoorSirenStep5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This binds to a view of this layout that is already inflated, instead of inflating a new
     * one.
     */
    @NonNull
    public static FragmentInstallOutdoorSirenStep5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallOutdoorSirenStep5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInstallOutdoorSirenStep5Binding>inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step5, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallOutdoorSirenStep5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // It inflates with no parent and without attaching, so layout params that would come from
        // a parent are not applied to the root.
        return ViewDataBinding.<FragmentInstallOutdoorSirenStep5Binding>inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step5, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallOutdoorSirenStep5Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base call returns a binding for this layout.
        return (FragmentInstallOutdoorSirenStep5Binding)bind(component, view, R.layout.fragment_install_outdoor_siren_step5);
    }
}
