/*
 * Declares the data binding API for the fragment_install_sirenv2_step_success layout. It exposes
 * the AnimatedHeaderContent view as a final field, holds the current Page050_SuccessViewModel, and
 * provides static factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call inflateInternal or
 * bind with this layout id and cast the result. setViewModel is abstract and is implemented by the
 * concrete subclass.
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

import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page050_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallSirenv2StepSuccessBinding extends ViewDataBinding {

    /**
     * The layout's single bound view, set once by the subclass constructor from the mapped view
     * array.
     */
    @NonNull
    public final AnimatedHeaderContent animatedHeaderContentTemplate;

    /**
     * Marked bindable so a notifyPropertyChanged on BR.viewModel from a subclass setViewModel
     * reaches listeners of this property.
     */
    @Bindable
    public Page050_SuccessViewModel mViewModel;

    public FragmentInstallSirenv2StepSuccessBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
        // _localFieldCount sets how many observable fields the base class will track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
    }
    public abstract void setViewModel(@Nullable Page050_SuccessViewModel viewModel);

    @Nullable
    public Page050_SuccessViewModel getViewModel() {
        // Returns the value last passed to setViewModel, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallSirenv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, which then must not be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallSirenv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInstallSirenv2StepSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_step_success, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInstallSirenv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallSirenv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the caller places the returned root view.
        return (FragmentInstallSirenv2StepSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_step_success, null, false, component);
    }
    public static FragmentInstallSirenv2StepSuccessBinding bind(@NonNull View view) {
        // Builds a binding over a view tree that was inflated elsewhere, letting the layout id
        // select the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallSirenv2StepSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInstallSirenv2StepSuccessBinding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_step_success);
    }
}
