/*
 * Gives typed access to the camera LED check layout's no and yes buttons and its text view, and
 * creates or attaches the binding for that layout. Unlike the other layouts here, its buttons are
 * plain Button rather than AppCompatButton. Each static factory reaches ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_install_camera_check_led. The deprecated overloads take a
 * component, and the others use DataBindingUtil.getDefaultComponent(). The fields are final and
 * are set once.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallCameraCheckLedBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final TextView text;

    /**
     * Expects no button, yes button, then text; the subclass reorders its slots to match and
     * passes 0 observed fields.
     */
    public FragmentInstallCameraCheckLedBinding(Object bindingComponent, View root, int localFieldCount, Button btnNo, Button btnYes, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.text = text;
    }

    /**
     * Binds to a tree already inflated from this layout, with the default component.
     */
    public static FragmentInstallCameraCheckLedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, parent only provides layout params and the root stays detached.
     */
    @NonNull
    public static FragmentInstallCameraCheckLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the caller must add the returned root to a container.
     */
    @NonNull
    public static FragmentInstallCameraCheckLedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallCameraCheckLedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class that ViewDataBinding builds.
        return (FragmentInstallCameraCheckLedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_camera_check_led);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallCameraCheckLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentInstallCameraCheckLedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_camera_check_led, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallCameraCheckLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInstallCameraCheckLedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_camera_check_led, null, false, bindingComponent);
    }
}
