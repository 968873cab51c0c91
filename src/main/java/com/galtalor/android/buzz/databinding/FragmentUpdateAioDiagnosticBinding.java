/*
 * Declares the typed binding for fragment_update_aio_diagnostic, which exposes only btnRetry. The
 * short factories supply DataBindingUtil's default component. The long ones call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type.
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

public abstract class FragmentUpdateAioDiagnosticBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnRetry;

    /**
     * btnRetry arrives already resolved. The local field count sizes the observer slots held by
     * ViewDataBinding.
     */
    public FragmentUpdateAioDiagnosticBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
    }

    @NonNull
    public static FragmentUpdateAioDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether to attach, with the default component
        // supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdateAioDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view is returned unattached and without container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpdateAioDiagnosticBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpdateAioDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_update_aio_diagnostic and creates its binding.
        return ViewDataBinding.<FragmentUpdateAioDiagnosticBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_update_aio_diagnostic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUpdateAioDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false, as in the two-argument form.
        return ViewDataBinding.<FragmentUpdateAioDiagnosticBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_update_aio_diagnostic, null, false, component);
    }

    @Deprecated
    public static FragmentUpdateAioDiagnosticBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Valid only for a view whose layout maps to a binding of this class.
        return (FragmentUpdateAioDiagnosticBinding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_update_aio_diagnostic);
    }
}
