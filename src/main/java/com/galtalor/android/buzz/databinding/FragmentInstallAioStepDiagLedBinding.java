/*
 * Gives typed access to the three views of the LED check layout: a text view and a no and a yes
 * button. It also creates or attaches the binding for that layout. Each static factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_install_aio_step_diag_led. The
 * short overloads first fill in DataBindingUtil.getDefaultComponent(), while the deprecated ones
 * pass the caller's component through. The view fields are final and are set once, by a subclass
 * that has already found the views.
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

public abstract class FragmentInstallAioStepDiagLedBinding extends ViewDataBinding {
    @NonNull
    public final TextView aioInstallTxt;
    @NonNull
    public final AppCompatButton btnNo;
    @NonNull
    public final AppCompatButton btnYes;

    /**
     * Receives views already located in the inflated tree; localFieldCount is the number of
     * observed fields the base class should track, and the subclass passes 0.
     */
    public FragmentInstallAioStepDiagLedBinding(Object bindingComponent, View root, int localFieldCount, TextView aioInstallTxt, AppCompatButton btnNo, AppCompatButton btnYes) {
        super(bindingComponent, root, localFieldCount);
        this.aioInstallTxt = aioInstallTxt;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    /**
     * Attaches to a view tree already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static FragmentInstallAioStepDiagLedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to parent at once; with false, parent only
     * supplies layout params.
     */
    @NonNull
    public static FragmentInstallAioStepDiagLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is detached, has no parent layout
     * params, and must be added by the caller.
     */
    @NonNull
    public static FragmentInstallAioStepDiagLedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallAioStepDiagLedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build for the view.
        return (FragmentInstallAioStepDiagLedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_aio_step_diag_led);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallAioStepDiagLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStepDiagLedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step_diag_led, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallAioStepDiagLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStepDiagLedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step_diag_led, null, false, bindingComponent);
    }
}
