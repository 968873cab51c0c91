/*
 * Gives typed access to the first Wi-Fi step layout. Its add button, WifiRecyclerView list,
 * ProgressWheel and TextView are final fields assigned once in the constructor. No view model is
 * held, so callers drive the views directly. Every inflate and bind method targets
 * R.layout.fragment_install_wifi_step1_new. The short overloads forward DataBindingUtil's default
 * binding component to the deprecated variants that call inflateInternal or ViewDataBinding.bind.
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
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallWifiStep1NewBinding extends ViewDataBinding {

    /**
     * Each view field is non-null and final. It is set only in the constructor and never
     * reassigned.
     */
    @NonNull
    public final AppCompatButton btnAdd;

    @NonNull
    public final WifiRecyclerView listWifi;

    @NonNull
    public final ProgressWheel progress;

    @NonNull
    public final TextView text;

    /**
     * The subclass locates the views and passes them in. Their order must match the slot unpacking
     * there, or fields receive the wrong views.
     */
    public FragmentInstallWifiStep1NewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnAdd
        , WifiRecyclerView listWifi
        , ProgressWheel progress
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.listWifi = listWifi;
        this.progress = progress;
        this.text = text;
    }

    @NonNull
    public static FragmentInstallWifiStep1NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallWifiStep1NewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static FragmentInstallWifiStep1NewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallWifiStep1NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates through data binding, then casts to this binding type.
        return (FragmentInstallWifiStep1NewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_wifi_step1_new, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentInstallWifiStep1NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Matches the four-argument form with a null parent and no attaching, so no parent layout
        // params are applied.
        return (FragmentInstallWifiStep1NewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_wifi_step1_new, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentInstallWifiStep1NewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets or creates the binding for the given view against this layout, cast to this type.
        return (FragmentInstallWifiStep1NewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_wifi_step1_new);
    }
}
