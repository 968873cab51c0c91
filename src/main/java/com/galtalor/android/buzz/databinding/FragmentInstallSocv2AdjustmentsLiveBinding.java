/*
 * Declares the binding type for the socv2 adjustments-live layout, whose root is a
 * SmallHeaderContainer held in the field contentButtonsTemplate, plus a bindable view-model
 * property. The subclass implements setViewModel to store the model, set a dirty bit and request a
 * rebind. The rebind later hands the model's header-container data to the root view. The static
 * factories fill in DataBindingUtil's default component when none is given, then call
 * ViewDataBinding's bind or inflateInternal with the adjustments-live layout resource and cast the
 * result to this type.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page061_AdjustmentsLiveViewModel;
import com.lorvivik.protect.templates.v2.smallheadercontainer.SmallHeaderContainer;

public abstract class FragmentInstallSocv2AdjustmentsLiveBinding extends ViewDataBinding {

    @NonNull
    public final SmallHeaderContainer contentButtonsTemplate;

    @Bindable
    public Page061_AdjustmentsLiveViewModel mViewModel;

    /**
     * Receives the root view found by the subclass. _localFieldCount is 0 because nothing is
     * observed.
     */
    public FragmentInstallSocv2AdjustmentsLiveBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmallHeaderContainer contentButtonsTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;
    }

    /**
     * The model's header-container data reaches the view only on the next executeBindings, not
     * inside this call.
     */
    public abstract void setViewModel(@Nullable Page061_AdjustmentsLiveViewModel viewModel);

    @Nullable
    public Page061_AdjustmentsLiveViewModel getViewModel() {
        // Null until setViewModel has been called with a model.
        return mViewModel;
    }

    public static FragmentInstallSocv2AdjustmentsLiveBinding bind(@NonNull View view) {
        // Delegates with the default component so one overload holds the layout id and cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallSocv2AdjustmentsLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the default component is added. parent and attachToParent pass through unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentInstallSocv2AdjustmentsLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the adjustments-live layout id given here picks the concrete
        // binding that is created.
        return (FragmentInstallSocv2AdjustmentsLiveBinding)bind(component, view, R.layout.fragment_install_socv2_adjustments_live);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallSocv2AdjustmentsLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // If parent is non-null and attachToParent is false, layout parameters come from parent
        // but the root stays detached.
        return (FragmentInstallSocv2AdjustmentsLiveBinding)inflateInternal(inflater, R.layout.fragment_install_socv2_adjustments_live, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentInstallSocv2AdjustmentsLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallSocv2AdjustmentsLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means no container layout parameters are applied to the root until the
        // caller adds it somewhere.
        return (FragmentInstallSocv2AdjustmentsLiveBinding)inflateInternal(inflater, R.layout.fragment_install_socv2_adjustments_live, null, false, component);
    }
}
