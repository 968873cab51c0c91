/*
 * Gives typed access to the stick page layout: the page view model and its ContentButtons template
 * view. All inflate and bind entry points resolve to R.layout.fragment_install_tagv2_stick. The
 * short overloads pass DataBindingUtil's default binding component to the longer deprecated ones,
 * which do the actual inflating or binding. A concrete subclass implements setViewModel and the
 * logic that moves the view model into the template. getViewModel only returns the stored field.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page030_StickViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallTagv2StickBinding extends ViewDataBinding {

    @Bindable
    public Page030_StickViewModel mViewModel;

    /**
     * Final and assigned once in the constructor, so the template view reference never changes for
     * the life of the binding.
     */
    @NonNull
    public final ContentButtons contentButtonsTemplate;

    public FragmentInstallTagv2StickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentButtons contentButtonsTemplate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;
    }
    public abstract void setViewModel(@Nullable Page030_StickViewModel viewModel);

    @Nullable
    public Page030_StickViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallTagv2StickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallTagv2StickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentInstallTagv2StickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallTagv2StickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through data binding. The returned binding is cast
        // to this type.
        return (FragmentInstallTagv2StickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_stick, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentInstallTagv2StickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching, so the returned root
        // carries no parent layout params.
        return (FragmentInstallTagv2StickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_stick, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentInstallTagv2StickBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2StickBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_tagv2_stick);
    }
}
