/*
 * Declares the binding for the outdoor siren v2 autoprotect layout: one FlexibleHeader view plus a
 * Page110_AutoprotectViewModel variable whose setter the subclass provides. Static factories
 * inflate R.layout.fragment_install_outdoorsirenv2_autoprotect or attach to an existing view; the
 * short forms use DataBindingUtil's default component.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page110_AutoprotectViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallOutdoorsirenv2AutoprotectBinding extends ViewDataBinding {

    /**
     * The header view that each binding pass feeds with the model's header content.
     */
    @NonNull
    public final FlexibleHeader animatedHeaderContentTemplate;

    @Bindable
    public Page110_AutoprotectViewModel mViewModel;

    /**
     * The subclass hands in the header it found at index 0, plus its observable slot count.
     */
    public FragmentInstallOutdoorsirenv2AutoprotectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FlexibleHeader animatedHeaderContentTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
    }

    /**
     * The subclass stores the model, sets the dirty bit and asks for a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable Page110_AutoprotectViewModel viewModel);

    /**
     * Returns the current model, or null before any has been set.
     */
    @Nullable
    public Page110_AutoprotectViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a new tree of this layout with the default component.
     */
    @NonNull
    public static FragmentInstallOutdoorsirenv2AutoprotectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallOutdoorsirenv2AutoprotectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view of this layout that is already inflated.
     */
    @NonNull
    public static FragmentInstallOutdoorsirenv2AutoprotectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallOutdoorsirenv2AutoprotectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInstallOutdoorsirenv2AutoprotectBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_autoprotect, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallOutdoorsirenv2AutoprotectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent here, so the new root stays detached.
        return ViewDataBinding.<FragmentInstallOutdoorsirenv2AutoprotectBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_autoprotect, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallOutdoorsirenv2AutoprotectBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type on the assumption that the layout id matches.
        return (FragmentInstallOutdoorsirenv2AutoprotectBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_autoprotect);
    }
}
