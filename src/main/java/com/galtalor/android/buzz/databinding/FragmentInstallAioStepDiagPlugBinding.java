/*
 * Gives typed access to the two views of the plug check layout, a text view and a retry button,
 * and creates or attaches the binding for it. Each static factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_install_aio_step_diag_plug. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(), and the deprecated overloads forward the
 * caller's component unchanged. Both view fields are final and are set once in the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallAioStepDiagPlugBinding extends ViewDataBinding {
    @NonNull
    public final TextView aioInstallTxt;
    @NonNull
    public final AppCompatButton btnRetry;

    /**
     * The subclass finds both views before calling this and passes 0 as the observed-field count.
     */
    public FragmentInstallAioStepDiagPlugBinding(Object bindingComponent, View root, int localFieldCount, TextView aioInstallTxt, AppCompatButton btnRetry) {
        super(bindingComponent, root, localFieldCount);
        this.aioInstallTxt = aioInstallTxt;
        this.btnRetry = btnRetry;
    }

    /**
     * Wraps a tree already inflated from this layout, so nothing new is inflated.
     */
    public static FragmentInstallAioStepDiagPlugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * parent gives the layout params; the root is added to parent only when attachToParent is
     * true.
     */
    @NonNull
    public static FragmentInstallAioStepDiagPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent with attachToParent false, so the caller must add the detached root
     * itself.
     */
    @NonNull
    public static FragmentInstallAioStepDiagPlugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallAioStepDiagPlugBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class ViewDataBinding creates for the view.
        return (FragmentInstallAioStepDiagPlugBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_aio_step_diag_plug);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallAioStepDiagPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStepDiagPlugBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step_diag_plug, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallAioStepDiagPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStepDiagPlugBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step_diag_plug, null, false, bindingComponent);
    }
}
