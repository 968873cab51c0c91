/*
 * Declares the abstract binding for the fob success layout, exposing its AnimatedHeaderContent
 * view and the bindable success view model. Static factories inflate or bind
 * fragment_install_fobv2_step_success. The short overloads add the default DataBindingComponent
 * and delegate to the deprecated component-taking ones, which call ViewDataBinding.inflateInternal
 * or bind with this layout id. The concrete class supplies the header view through the constructor
 * and implements setViewModel to schedule rebinding.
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

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page050_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

abstract public class FragmentInstallFobv2StepSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedHeaderContent animatedHeaderContentTemplate;

    /**
     * Write it through setViewModel, because a direct assignment skips the dirty bit and the
     * rebind request.
     */
    @Bindable
    public Page050_SuccessViewModel mViewModel;

    /**
     * The header view arrives from the concrete class, so this final field is set before any
     * binding runs.
     */
    public FragmentInstallFobv2StepSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnimatedHeaderContent animatedHeaderContentTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
    }

    /**
     * Implementations record the change and request a rebind; null is allowed and clears the
     * header's model on the next pass.
     */
    public abstract void setViewModel(@Nullable Page050_SuccessViewModel viewModel);

    @Nullable
    public Page050_SuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallFobv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallFobv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInstallFobv2StepSuccessBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallFobv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflating overload funnels into this call with the success layout id.
        return inflateInternal(inflater, R.layout.fragment_install_fobv2_step_success, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallFobv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_install_fobv2_step_success, null, false, component);
    }

    @Deprecated
    public static FragmentInstallFobv2StepSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from the success layout.
        return (FragmentInstallFobv2StepSuccessBinding)bind(component, view, R.layout.fragment_install_fobv2_step_success);
    }
}
