/*
 * Declares the abstract binding for the fob select-user layout: it holds the bindable view-model
 * reference and offers static factories that inflate or bind that layout. The short factory
 * overloads add DataBindingUtil's default component and delegate to the component-taking
 * overloads. Those in turn call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_install_fobv2_select_user. Callers then hand over a model through
 * setViewModel, which the concrete class implements to schedule a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page040_SelectUserViewModel;

abstract public class FragmentInstallFobv2SelectUserBinding extends ViewDataBinding {
    /**
     * Read back by getViewModel; write it through setViewModel, because a direct assignment sets
     * no dirty bit and requests no rebind.
     */
    @Bindable
    public Page040_SelectUserViewModel mViewModel;

    /**
     * Takes no child view arguments, unlike the sibling bindings, so the concrete class keeps its
     * own view reference.
     */
    public FragmentInstallFobv2SelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model, set a dirty bit and request a rebind; null is accepted and
     * leads to a null nested model on the next bind.
     */
    public abstract void setViewModel(@Nullable Page040_SelectUserViewModel viewModel);

    @Nullable
    public Page040_SelectUserViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater rules, so with a null root the inflated view is never
     * attached.
     */
    @NonNull
    public static FragmentInstallFobv2SelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, the same as the component overload called with a
     * null root and false.
     */
    @NonNull
    public static FragmentInstallFobv2SelectUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentInstallFobv2SelectUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallFobv2SelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads end here, tying the returned binding to this one layout
        // resource.
        return inflateInternal(inflater, R.layout.fragment_install_fobv2_select_user, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallFobv2SelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_install_fobv2_select_user, null, false, component);
    }

    @Deprecated
    public static FragmentInstallFobv2SelectUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind building a binding for this layout id from the given
        // view.
        return (FragmentInstallFobv2SelectUserBinding)bind(component, view, R.layout.fragment_install_fobv2_select_user);
    }
}
