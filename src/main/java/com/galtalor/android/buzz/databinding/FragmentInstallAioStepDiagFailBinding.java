/*
 * Exposes the help and retry buttons of the fragment_install_aio_step_diag_fail layout and
 * supplies static factories that inflate that layout or attach to a view already inflated from it.
 * Plain factories pass DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding and cast the result to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

abstract public class FragmentInstallAioStepDiagFailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnHelp;
    @NonNull
    public final AppCompatButton btnRetry;

    /**
     * Receives the two buttons already found by the subclass; both fields are final from here on.
     */
    public FragmentInstallAioStepDiagFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnHelp, AppCompatButton btnRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelp = btnHelp;
        this.btnRetry = btnRetry;
    }

    /**
     * Inflates under root and attaches only if attachToRoot is true.
     */
    @NonNull
    public static FragmentInstallAioStepDiagFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallAioStepDiagFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStepDiagFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step_diag_fail, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root's XML layout params are not applied.
     */
    @NonNull
    public static FragmentInstallAioStepDiagFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallAioStepDiagFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStepDiagFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step_diag_fail, null, false, bindingComponent);
    }
    /**
     * Binds an existing view from this layout with the default component.
     */
    public static FragmentInstallAioStepDiagFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects the view to come from fragment_install_aio_step_diag_fail.
     */
    @Deprecated
    public static FragmentInstallAioStepDiagFailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStepDiagFailBinding)bind(bindingComponent, view, R.layout.fragment_install_aio_step_diag_fail);
    }
}
