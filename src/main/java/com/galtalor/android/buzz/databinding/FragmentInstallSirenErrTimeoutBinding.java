/*
 * Binds the fragment_install_siren_err_timeout layout, exposing the quit and retry buttons, a body
 * text and a title as final fields, with no bindable variable. The short inflate and bind
 * overloads forward DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * resolve R.layout.fragment_install_siren_err_timeout through ViewDataBinding, so all factories
 * share one layout id. No click wiring exists here; callers attach listeners through the button
 * fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallSirenErrTimeoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnQuit;
    @NonNull
    public final AppCompatButton btnRetry;
    @NonNull
    public final TextView text;
    @NonNull
    public final AppCompatTextView title;

    /**
     * The order is quit, retry, text, title, and the subclass passes slots 4, 3, 2, 1 to match.
     * Swapping the two same-typed buttons would still compile but would cross the fields.
     */
    public FragmentInstallSirenErrTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnQuit, AppCompatButton btnRetry,
            TextView text, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuit = btnQuit;
        this.btnRetry = btnRetry;
        this.text = text;
        this.title = title;
    }

    @NonNull
    public static FragmentInstallSirenErrTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallSirenErrTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of a tree inflated from this layout, because the overload below
     * casts to this type.
     */
    public static FragmentInstallSirenErrTimeoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallSirenErrTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, following LayoutInflater.
        return ViewDataBinding.<FragmentInstallSirenErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_siren_err_timeout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallSirenErrTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the inflated tree detached, with no parent layout params.
        return ViewDataBinding.<FragmentInstallSirenErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_siren_err_timeout, null, false, component);
    }

    @Deprecated
    public static FragmentInstallSirenErrTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInstallSirenErrTimeoutBinding)bind(component, view, R.layout.fragment_install_siren_err_timeout);
    }
}
