/*
 * Gives typed access to the success page layout: the page view model and its AnimatedHeaderContent
 * template view. Every inflate and bind method targets R.layout.fragment_install_tagv2_success.
 * The overloads without a binding component forward DataBindingUtil's default component to the
 * deprecated variants, which call inflateInternal or ViewDataBinding.bind. A concrete subclass
 * implements setViewModel and pushes the view model into the template.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page090_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallTagv2SuccessBinding extends ViewDataBinding {

    @Bindable
    public Page090_SuccessViewModel mViewModel;

    /**
     * Non-null and final, so it is assigned once in the constructor and points at the same
     * template view for the binding's lifetime.
     */
    @NonNull
    public final AnimatedHeaderContent animatedHeaderContentTemplate;

    public FragmentInstallTagv2SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnimatedHeaderContent animatedHeaderContentTemplate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
    }
    public abstract void setViewModel(@Nullable Page090_SuccessViewModel viewModel);

    @Nullable
    public Page090_SuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallTagv2SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallTagv2SuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view from this layout rather than inflating a fresh copy.
     */
    public static FragmentInstallTagv2SuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallTagv2SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout through data binding and casts the resulting binding to this type.
        return (FragmentInstallTagv2SuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_success, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentInstallTagv2SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and no attaching, so the view
        // gets no parent layout params.
        return (FragmentInstallTagv2SuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_success, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentInstallTagv2SuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2SuccessBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_tagv2_success);
    }
}
