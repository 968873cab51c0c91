/*
 * Gives typed access to the reset layout's text view and retry button, and creates or attaches the
 * binding for that layout. Each static factory reaches ViewDataBinding.bind or inflateInternal
 * with R.layout.fragment_install_aio_step_diag_reset. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take any component as given.
 * The view fields are final and are assigned only in the constructor.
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

public abstract class FragmentInstallAioStepDiagResetBinding extends ViewDataBinding {
    @NonNull
    public final TextView aioResetTxt;
    @NonNull
    public final AppCompatButton btnRetry;

    /**
     * A subclass calls this once it has found both views, passing 0 as the number of observed
     * fields.
     */
    public FragmentInstallAioStepDiagResetBinding(Object bindingComponent, View root, int localFieldCount, TextView aioResetTxt, AppCompatButton btnRetry) {
        super(bindingComponent, root, localFieldCount);
        this.aioResetTxt = aioResetTxt;
        this.btnRetry = btnRetry;
    }

    /**
     * Binds to a view tree already inflated from this layout, with the default component.
     */
    public static FragmentInstallAioStepDiagResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is false, parent is used only for layout params and the root is not
     * added to it.
     */
    @NonNull
    public static FragmentInstallAioStepDiagResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both parent and attachment are off here, so the returned root stands alone until the caller
     * adds it.
     */
    @NonNull
    public static FragmentInstallAioStepDiagResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallAioStepDiagResetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding uses the layout id to decide which binding to build.
        return (FragmentInstallAioStepDiagResetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_aio_step_diag_reset);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallAioStepDiagResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStepDiagResetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step_diag_reset, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallAioStepDiagResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStepDiagResetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step_diag_reset, null, false, bindingComponent);
    }
}
