/*
 * Declares the binding for the outdoor siren v2 advice layout: one ContentPager view plus the
 * Page020_AdviceViewModel variable. The setter is left abstract for the subclass, which also
 * schedules the rebind. Static factories either inflate
 * R.layout.fragment_install_outdoorsirenv2_advice or bind an existing view, and the short forms
 * supply DataBindingUtil's default component.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page020_AdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallOutdoorsirenv2AdviceBinding extends ViewDataBinding {

    /**
     * This pager receives the model's content pager view model on each binding pass.
     */
    @NonNull
    public final ContentPager illustrationContentPagerTemplate;

    @Bindable
    public Page020_AdviceViewModel mViewModel;

    /**
     * The subclass passes the pager it pulled from the inflated tree, plus its observable slot
     * count.
     */
    public FragmentInstallOutdoorsirenv2AdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentPager illustrationContentPagerTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable Page020_AdviceViewModel viewModel);

    /**
     * Returns the last model set, or null if none has been set yet.
     */
    @Nullable
    public Page020_AdviceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This inflates a new view tree using the default component.
     */
    @NonNull
    public static FragmentInstallOutdoorsirenv2AdviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallOutdoorsirenv2AdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This wraps an already inflated view of this layout.
     */
    @NonNull
    public static FragmentInstallOutdoorsirenv2AdviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallOutdoorsirenv2AdviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInstallOutdoorsirenv2AdviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_advice, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallOutdoorsirenv2AdviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // It inflates without a parent, so the returned root is detached.
        return ViewDataBinding.<FragmentInstallOutdoorsirenv2AdviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_advice, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallOutdoorsirenv2AdviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base call returning a binding for this layout id.
        return (FragmentInstallOutdoorsirenv2AdviceBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_advice);
    }
}
