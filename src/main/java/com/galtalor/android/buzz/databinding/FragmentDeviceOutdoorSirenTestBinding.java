/*
 * Declares typed handles for the four id-bearing views of the fragment_device_outdoor_siren_test
 * layout, the trigger, flash and done controls and a progress bar, plus static methods that
 * inflate or bind it. The layout declares no binding variables, so callers use only the view
 * fields. Every factory overload ends in a ViewDataBinding call with
 * R.layout.fragment_device_outdoor_siren_test, and the library returns the concrete binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentDeviceOutdoorSirenTestBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final LinearLayout btnFlash;

    @NonNull
    public final LinearLayout btnTrigger;

    @NonNull
    public final ProgressBar progress;

    /**
     * _localFieldCount is the number of observables the subclass may register; the views arrive
     * already cast from the mapped array.
     */
    public FragmentDeviceOutdoorSirenTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnDone, LinearLayout btnFlash, LinearLayout btnTrigger,
        ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnFlash = btnFlash;
        this.btnTrigger = btnTrigger;
        this.progress = progress;
    }

    /**
     * Inflates detached, using the default component set on DataBindingUtil.
     */
    @NonNull
    public static FragmentDeviceOutdoorSirenTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass root to give the inflated root layout params; attachToRoot true also adds it to that
     * parent.
     */
    @NonNull
    public static FragmentDeviceOutdoorSirenTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-taking overloads are deprecated; the component may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentDeviceOutdoorSirenTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceOutdoorSirenTestBinding>inflateInternal(inflater, R.layout.fragment_device_outdoor_siren_test, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceOutdoorSirenTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceOutdoorSirenTestBinding>inflateInternal(inflater, R.layout.fragment_device_outdoor_siren_test, root, attachToRoot, component);
    }

    /**
     * Binds a view tree already inflated from this same layout.
     */
    public static FragmentDeviceOutdoorSirenTestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceOutdoorSirenTestBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id passed names this layout.
        return (FragmentDeviceOutdoorSirenTestBinding)bind(component, view, R.layout.fragment_device_outdoor_siren_test);
    }
}
