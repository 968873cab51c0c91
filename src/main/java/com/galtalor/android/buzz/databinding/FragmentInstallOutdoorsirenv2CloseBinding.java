/*
 * Declares the binding for the outdoor siren v2 close layout: one ContentButtons view, kept in the
 * field flexibleHeaderTemplate, plus a Page040_CloseViewModel variable whose setter is abstract.
 * Static factories inflate R.layout.fragment_install_outdoorsirenv2_close or bind an existing
 * view, with the short forms supplying DataBindingUtil's default component.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page040_CloseViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallOutdoorsirenv2CloseBinding extends ViewDataBinding {

    /**
     * This field holds a ContentButtons, as its type shows.
     */
    @NonNull
    public final ContentButtons flexibleHeaderTemplate;

    @Bindable
    public Page040_CloseViewModel mViewModel;

    /**
     * The subclass passes the ContentButtons view it located, plus how many observable slots to
     * reserve.
     */
    public FragmentInstallOutdoorsirenv2CloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentButtons flexibleHeaderTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexibleHeaderTemplate = flexibleHeaderTemplate;
    }

    /**
     * The subclass is responsible for storing the model and scheduling the rebind; null is
     * permitted.
     */
    public abstract void setViewModel(@Nullable Page040_CloseViewModel viewModel);

    /**
     * Returns whatever model was last stored, or null.
     */
    @Nullable
    public Page040_CloseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a new tree with the default component.
     */
    @NonNull
    public static FragmentInstallOutdoorsirenv2CloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallOutdoorsirenv2CloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an already inflated view of this layout instead of inflating.
     */
    @NonNull
    public static FragmentInstallOutdoorsirenv2CloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallOutdoorsirenv2CloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInstallOutdoorsirenv2CloseBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_close, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallOutdoorsirenv2CloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This inflates without a parent, so the root is returned unattached.
        return ViewDataBinding.<FragmentInstallOutdoorsirenv2CloseBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_close, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallOutdoorsirenv2CloseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base call produced a binding for this layout.
        return (FragmentInstallOutdoorsirenv2CloseBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_close);
    }
}
