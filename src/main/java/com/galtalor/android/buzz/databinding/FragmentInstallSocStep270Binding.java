/*
 * Declares typed handles for the four views of the step 270 layout (two buttons, a text and a
 * title) and the factory methods that produce a binding for it. Calls without a component argument
 * fill in DataBindingUtil's default component and then go through the deprecated overloads. Those
 * overloads pass the fixed step 270 layout resource to ViewDataBinding's bind or inflateInternal
 * and cast the result. The subclass supplies the views through the constructor, and the fields
 * cannot change afterward.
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

public abstract class FragmentInstallSocStep270Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnRetry;

    @NonNull
    public final AppCompatButton btnUsePicot;

    @NonNull
    public final TextView text;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Subclasses call this once, after finding each view in the inflated tree. _localFieldCount is
     * 0 for the step 270 subclass.
     */
    public FragmentInstallSocStep270Binding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnRetry, AppCompatButton btnUsePicot, TextView text,
        AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.btnUsePicot = btnUsePicot;
        this.text = text;
        this.title = title;
    }

    public static FragmentInstallSocStep270Binding bind(@NonNull View view) {
        // Uses the default component so that callers with no custom component share the deprecated
        // overload's cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallSocStep270Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards unchanged except for the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentInstallSocStep270Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree inflated from the step 270 layout, because the
        // layout id chooses which binding class is created.
        return (FragmentInstallSocStep270Binding)bind(component, view, R.layout.fragment_install_soc_step270);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallSocStep270Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent controls whether the root is added to parent. Layout parameters still
        // come from parent whenever it is not null.
        return (FragmentInstallSocStep270Binding)inflateInternal(inflater, R.layout.fragment_install_soc_step270, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentInstallSocStep270Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallSocStep270Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is returned detached and without
        // container layout parameters.
        return (FragmentInstallSocStep270Binding)inflateInternal(inflater, R.layout.fragment_install_soc_step270, null, false, component);
    }
}
