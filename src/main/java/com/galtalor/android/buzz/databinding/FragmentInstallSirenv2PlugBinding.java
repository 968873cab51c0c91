/*
 * Abstract binding for the fragment_install_sirenv2_plug layout. It holds the ContentButtons view
 * and the current Page010_PlugViewModel. Its static factories inflate the layout or bind to a view
 * tree that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind and cast the result to this type. The concrete subclass implements setViewModel and
 * triggers the rebind.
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

import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page010_PlugViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallSirenv2PlugBinding extends ViewDataBinding {

    /**
     * The layout's single bound view, a ContentButtons, set once by the subclass constructor from
     * the mapped view array.
     */
    @NonNull
    public final ContentButtons flexibleHeaderTemplate;

    /**
     * Bindable, so notifyPropertyChanged(BR.viewModel) in setViewModel reaches viewModel listeners.
     */
    @Bindable
    public Page010_PlugViewModel mViewModel;

    public FragmentInstallSirenv2PlugBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
        // _localFieldCount tells the base class how many observable fields this binding may listen
        // to.
        super(_bindingComponent, _root, _localFieldCount);
        this.flexibleHeaderTemplate = flexibleHeaderTemplate;
    }
    public abstract void setViewModel(@Nullable Page010_PlugViewModel viewModel);

    @Nullable
    public Page010_PlugViewModel getViewModel() {
        // Returns the value last passed to setViewModel, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallSirenv2PlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, which then must not be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallSirenv2PlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInstallSirenv2PlugBinding)ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_plug, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInstallSirenv2PlugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallSirenv2PlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned root
        // view.
        return (FragmentInstallSirenv2PlugBinding)ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_plug, null, false, component);
    }
    public static FragmentInstallSirenv2PlugBinding bind(@NonNull View view) {
        // Builds a binding over an existing view tree, with the layout id choosing the binding
        // class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallSirenv2PlugBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInstallSirenv2PlugBinding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_plug);
    }
}
