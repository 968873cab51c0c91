/*
 * Binds the fragment_install_siren_diag layout, holding its ProgressWheel and TextView with no
 * bindable variables. The short inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate or bind against
 * R.layout.fragment_install_siren_diag through ViewDataBinding, so every entry point shares one
 * layout id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallSirenDiagBinding extends ViewDataBinding {
    @NonNull
    public final com.pnikosis.materialishprogress.ProgressWheel progressWheel;
    @NonNull
    public final TextView text;

    /**
     * The subclass passes the views already looked up and 0 for _localFieldCount, since it
     * observes nothing.
     */
    public FragmentInstallSirenDiagBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pnikosis.materialishprogress.ProgressWheel progressWheel, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressWheel = progressWheel;
        this.text = text;
    }

    @NonNull
    public static FragmentInstallSirenDiagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallSirenDiagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInstallSirenDiagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallSirenDiagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, as in LayoutInflater.
        return ViewDataBinding.<FragmentInstallSirenDiagBinding>inflateInternal(inflater, R.layout.fragment_install_siren_diag, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallSirenDiagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the tree is left detached and gets no parent layout params.
        return ViewDataBinding.<FragmentInstallSirenDiagBinding>inflateInternal(inflater, R.layout.fragment_install_siren_diag, null, false, component);
    }

    @Deprecated
    public static FragmentInstallSirenDiagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree inflated from this layout, because the result is
        // cast to this type.
        return (FragmentInstallSirenDiagBinding)bind(component, view, R.layout.fragment_install_siren_diag);
    }
}
