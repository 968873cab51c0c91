/*
 * Declares the typed binding for the keypad name layout, holding its single FlexibleHeader view
 * and a Page030_NameViewModel. bind and inflate without a component supply DataBindingUtil's
 * default component and delegate to the overloads that take one. Those pass
 * R.layout.fragment_install_keypad_name to the ViewDataBinding helpers and cast the result. The
 * subclass implements setViewModel; getViewModel simply returns the stored field.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallKeypadNameBinding extends ViewDataBinding {

    /**
     * Set once from the view found when the layout is mapped; the subclass pushes the header view
     * model into it.
     */
    @NonNull
    public final FlexibleHeader flexibleHeaderTemplate;

    @Bindable
    public Page030_NameViewModel mViewModel;

    public FragmentInstallKeypadNameBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexibleHeaderTemplate = flexibleHeaderTemplate;
    }

    /**
     * Implementations must update mViewModel and request a rebind so the header reflects the new
     * model.
     */
    public abstract void setViewModel(@Nullable Page030_NameViewModel viewModel);

    @Nullable
    public Page030_NameViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentInstallKeypadNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallKeypadNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Gives the name layout's id so the base class builds this binding, and narrows the
        // returned type with a cast.
        return (FragmentInstallKeypadNameBinding)bind(component, view, R.layout.fragment_install_keypad_name);
    }
    @NonNull
    public static FragmentInstallKeypadNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallKeypadNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallKeypadNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation with attachToRoot false; the caller attaches the returned root.
        return (FragmentInstallKeypadNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_keypad_name, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentInstallKeypadNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInstallKeypadNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_keypad_name, root, attachToRoot, component);
    }
}
