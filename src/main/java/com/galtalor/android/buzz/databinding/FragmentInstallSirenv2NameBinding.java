/*
 * Abstract binding for the fragment_install_sirenv2_name layout. It holds the FlexibleHeader view
 * and the current Page020_NameViewModel. Its static factories either inflate the layout or attach
 * to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which cast the result of
 * inflateInternal or bind to this type. The concrete subclass implements setViewModel and
 * schedules the rebind.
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

import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page020_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallSirenv2NameBinding extends ViewDataBinding {

    /**
     * The layout's single bound view, supplied by the subclass constructor after the view tree has
     * been mapped.
     */
    @NonNull
    public final FlexibleHeader flexibleHeaderTemplate;

    /**
     * Marked bindable so notifyPropertyChanged(BR.viewModel) in setViewModel reaches listeners of the
     * viewModel property.
     */
    @Bindable
    public Page020_NameViewModel mViewModel;

    public FragmentInstallSirenv2NameBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
        // _localFieldCount tells the base class how many observable fields this binding may listen
        // to.
        super(_bindingComponent, _root, _localFieldCount);
        this.flexibleHeaderTemplate = flexibleHeaderTemplate;
    }
    public abstract void setViewModel(@Nullable Page020_NameViewModel viewModel);

    @Nullable
    public Page020_NameViewModel getViewModel() {
        // Returns the value last passed to setViewModel, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallSirenv2NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, which then must not be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallSirenv2NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInstallSirenv2NameBinding)ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_name, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInstallSirenv2NameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallSirenv2NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return (FragmentInstallSirenv2NameBinding)ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_name, null, false, component);
    }
    public static FragmentInstallSirenv2NameBinding bind(@NonNull View view) {
        // Builds a binding over a view tree inflated elsewhere, using the layout id to pick the
        // binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallSirenv2NameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInstallSirenv2NameBinding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_name);
    }
}
