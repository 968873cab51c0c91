/*
 * Declares the data binding API for this layout: a final reference to its JalsaDex view, the
 * current Page060_DiscoverSoundViewModel, and static factories. The factories inflate the layout
 * or attach to an existing view tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * inflateInternal or bind with this layout id and cast the result to this type. A concrete
 * subclass implements setViewModel and decides how the view is refreshed.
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

import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page060_DiscoverSoundViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

/**
 * Base type for fragment_install_sirenv2_step_discover_sound. The JalsaDex root is exposed
 * as animatedHeaderContentTemplate.
 */
public abstract class FragmentInstallSirenv2StepDiscoverSoundBinding extends ViewDataBinding {

    /**
     * Assigned once from the mapped view array by the subclass constructor and never reassigned.
     */
    @NonNull
    public final JalsaDex animatedHeaderContentTemplate;

    /**
     * Bindable, so the notifyPropertyChanged(BR.viewModel) raised in setViewModel reaches listeners of this
     * property.
     */
    @Bindable
    public Page060_DiscoverSoundViewModel mViewModel;

    public FragmentInstallSirenv2StepDiscoverSoundBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, JalsaDex animatedHeaderContentTemplate) {
        // _localFieldCount sets how many observable fields the base class will track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
    }
    public abstract void setViewModel(@Nullable Page060_DiscoverSoundViewModel viewModel);

    @Nullable
    public Page060_DiscoverSoundViewModel getViewModel() {
        // Returns the value last given to setViewModel, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallSirenv2StepDiscoverSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, which then must not be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallSirenv2StepDiscoverSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInstallSirenv2StepDiscoverSoundBinding)ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_step_discover_sound, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInstallSirenv2StepDiscoverSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallSirenv2StepDiscoverSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root view still has to be
        // added to a hierarchy.
        return (FragmentInstallSirenv2StepDiscoverSoundBinding)ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_step_discover_sound, null, false, component);
    }
    public static FragmentInstallSirenv2StepDiscoverSoundBinding bind(@NonNull View view) {
        // Builds a binding for a view tree that was inflated elsewhere, with the layout id
        // selecting the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallSirenv2StepDiscoverSoundBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInstallSirenv2StepDiscoverSoundBinding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_step_discover_sound);
    }
}
