/*
 * Declares the typed binding for the install failure layout, which exposes its single
 * IllustrationContent view as errorTemplate together with a Page100_InstallFailViewModel. The bind
 * and inflate calls without a component add DataBindingUtil's default component and forward to the
 * component-taking overloads. Those pass R.layout.fragment_install_keypad_install_fail to the
 * ViewDataBinding helpers and cast the result. The subclass implements setViewModel; getViewModel
 * returns mViewModel unchanged.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page100_InstallFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallKeypadInstallFailBinding extends ViewDataBinding {

    /**
     * Non-null view taken from the mapped layout in the constructor; the subclass binds the error
     * illustration content to it.
     */
    @NonNull
    public final IllustrationContent errorTemplate;

    @Bindable
    public Page100_InstallFailViewModel mViewModel;

    public FragmentInstallKeypadInstallFailBinding(Object _bindingComponent, View _root, int _localFieldCount, IllustrationContent errorTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTemplate = errorTemplate;
    }

    /**
     * Implementations must keep mViewModel in step and trigger a rebind so the error content is
     * refreshed.
     */
    public abstract void setViewModel(@Nullable Page100_InstallFailViewModel viewModel);

    @Nullable
    public Page100_InstallFailViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentInstallKeypadInstallFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallKeypadInstallFailBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the failure layout's id so the base class creates this binding type, then casts the
        // result down.
        return (FragmentInstallKeypadInstallFailBinding)bind(component, view, R.layout.fragment_install_keypad_install_fail);
    }
    @NonNull
    public static FragmentInstallKeypadInstallFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallKeypadInstallFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallKeypadInstallFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, leaving the caller to attach
        // the root.
        return (FragmentInstallKeypadInstallFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_keypad_install_fail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentInstallKeypadInstallFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInstallKeypadInstallFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_keypad_install_fail, root, attachToRoot, component);
    }
}
