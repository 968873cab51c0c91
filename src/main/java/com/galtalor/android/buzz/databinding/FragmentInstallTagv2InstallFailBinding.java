/*
 * Declares the binding for the fragment_install_tagv2_install_fail layout. It holds the layout's
 * IllustrationContent view and the current page view model. Its static inflate and bind methods
 * create the concrete binding for that layout, and the variants without a component fill in the
 * default binding component. setViewModel is left to the subclass in this package, which stores
 * the model in mViewModel and schedules a rebind.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page100_InstallFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallTagv2InstallFailBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view found in the inflated layout. It is final, so a
     * binding never switches to another view.
     */
    @NonNull
    public final IllustrationContent errorTemplate;

    @Bindable
    public Page100_InstallFailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it is passed
     * on unchanged to the base class.
     */
    public FragmentInstallTagv2InstallFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     IllustrationContent errorTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTemplate = errorTemplate;
    }

    public abstract void setViewModel(@Nullable Page100_InstallFailViewModel viewModel);

    @Nullable
    public Page100_InstallFailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallTagv2InstallFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallTagv2InstallFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the view with no parent and without attaching it, so the caller must add the
        // view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInstallTagv2InstallFailBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagv2InstallFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding. When attachToRoot is false,
        // root only provides the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_install_fail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagv2InstallFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_install_fail, null, false, component);
    }

    @Deprecated
    public static FragmentInstallTagv2InstallFailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from this same layout.
        return (FragmentInstallTagv2InstallFailBinding)bind(component, view, R.layout.fragment_install_tagv2_install_fail);
    }
}
