/*
 * Connects the fixed mounting advices layout to its view model and exposes the illustration pager.
 * Every static factory ends in a ViewDataBinding call keyed to the
 * fragment_install_keypad_fixed_mounting_advices layout. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads that take it explicitly. The concrete
 * subclass implements setViewModel and decides when the pager is refreshed.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page017_FixedMountingAdvicesViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

/**
 * Binding for the fixed mounting advices layout. It exposes the one pager view and the view model
 * that the pager reads from.
 */
public abstract class FragmentInstallKeypadFixedMountingAdvicesBinding extends ViewDataBinding {

    /**
     * Annotated non-null and assigned once in the constructor; public final, so callers reach the
     * pager directly but cannot replace it.
     */
    @NonNull
    public final ContentPager illustrationContentPagerTemplate;

    /**
     * Holds the last model passed to setViewModel. It is null until then, and getViewModel returns
     * it unchanged.
     */
    @Bindable
    public Page017_FixedMountingAdvicesViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    public FragmentInstallKeypadFixedMountingAdvicesBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
    }

    public abstract void setViewModel(@Nullable Page017_FixedMountingAdvicesViewModel viewModel);

    @Nullable
    public Page017_FixedMountingAdvicesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The view must be the root of the fragment_install_keypad_fixed_mounting_advices layout,
     * otherwise the cast of the lookup result fails.
     */
    public static FragmentInstallKeypadFixedMountingAdvicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallKeypadFixedMountingAdvicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is forwarded as given, and a null component is allowed by its annotation.
        return (FragmentInstallKeypadFixedMountingAdvicesBinding)bind(component, view, R.layout.fragment_install_keypad_fixed_mounting_advices);
    }
    @NonNull
    public static FragmentInstallKeypadFixedMountingAdvicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallKeypadFixedMountingAdvicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallKeypadFixedMountingAdvicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root has no parent, so the
        // caller must add it to a view hierarchy.
        return (FragmentInstallKeypadFixedMountingAdvicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_keypad_fixed_mounting_advices, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentInstallKeypadFixedMountingAdvicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root, which supplies layout params, and attaches the result only when
        // attachToRoot is true.
        return (FragmentInstallKeypadFixedMountingAdvicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_keypad_fixed_mounting_advices, root, attachToRoot, component);
    }
}
