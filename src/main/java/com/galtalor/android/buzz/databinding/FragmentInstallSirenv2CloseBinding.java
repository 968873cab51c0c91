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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page015_CloseViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

/**
 * Binding for fragment_install_sirenv2_close. Beside its single view, flexibleHeaderTemplate, it
 * carries a Page015_CloseViewModel variable.
 */
public abstract class FragmentInstallSirenv2CloseBinding extends ViewDataBinding{
    /**
     * Public, yet setViewModel is the setter this class declares; it is abstract here, so any
     * notifying or rebinding belongs to the subclass, and a direct field write bypasses it.
     */
    @Bindable
    public Page015_CloseViewModel mViewModel;

    /**
     * The only view exposed; final and set once in the constructor.
     */
    @NonNull
    public final ContentButtons flexibleHeaderTemplate;

    /**
     * Creates the binding for the given root view and its bound child views.
     *
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @param root         The root view of an inflated layout.  Cannot be {@code null}.
     * @param localFieldCount The number of observed local fields.
     */
    public FragmentInstallSirenv2CloseBinding(Object bindingComponent, View root, int localFieldCount, ContentButtons flexibleHeaderTemplate) {
        // The constructor does not take the view model, so the field starts null.
        super(bindingComponent, root, localFieldCount);
        this.flexibleHeaderTemplate = flexibleHeaderTemplate;
    }

    /**
     * Get the DataBinding from root view.
     *
     * @param view The root view of the inflated layout.  Cannot be {@code null}.
     * @return The DataBinding by using default data binding component.
     */
    public static FragmentInstallSirenv2CloseBinding bind(@NonNull View view) {
        // Uses the current default component; the view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a type-safe access to the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout. Cannot be {@code null}.
     * @param root     For inflation, this is used as the parent (container) for the root view,
     *                 but not attached unless {@code attachToRoot} is {@code true}. May be {@code null}. If {@code root}
     *                 is {@code null}, {@code attachToRoot} must be {@code false}.
     * @param attachToRoot True to attach and inflate the view as a child of {@code root} as well
     *                     as binding the view, false to just inflate without attaching to anything.
     * @return The DataBinding by using default data binding component.
     */
    @NonNull
    public static FragmentInstallSirenv2CloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read per call, so replacing it later affects only later
        // inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a type-safe access to the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout. Cannot be {@code null}.
     * @return The DataBinding by using default data binding component.
     */
    @NonNull
    public static FragmentInstallSirenv2CloseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so layout_ attributes on the layout's root element are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the viewmodel.
     */
    @Nullable
    public Page015_CloseViewModel getViewModel() {
        // Returns the field as is, so null when no view model has been set.
        return mViewModel;
    }

    /**
     * Sets the viewmodel.
     *
     * @param viewModel The viewmodel
     */
    public abstract void setViewModel(@Nullable Page015_CloseViewModel viewModel);

    /**
     * Get the DataBinding from root view with provided bindingComponent.
     *
     * @param root The root view of the inflated layout.  Cannot be {@code null}.
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @return The DataBinding by using data binding component.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentInstallSirenv2CloseBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id picks the binding for this view; the cast assumes root came from this
        // layout.
        return (FragmentInstallSirenv2CloseBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_install_sirenv2_close);
    }

    /**
     * Inflates and binds the layout for a type-safe access to the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout. Cannot be {@code null}.
     * @param root     For inflation, this is used as the parent (container) for the root view,
     *                 but not attached unless {@code attachToRoot} is {@code true}.
     * @param attachToRoot True to attach and inflate the view as a child of {@code root} as well
     *                     as binding the view, false to just inflate without attaching to anything.
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @return The DataBinding by using data binding component.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentInstallSirenv2CloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass through unchanged; a null root should come with attachToRoot
        // false.
        return (FragmentInstallSirenv2CloseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_sirenv2_close, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates and binds the layout for a type-safe access to the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout. Cannot be {@code null}.
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @return The DataBinding by using data binding component.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentInstallSirenv2CloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attaching are fixed here; the one-argument inflate relies on this.
        return (FragmentInstallSirenv2CloseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_sirenv2_close, null, false, bindingComponent);
    }

}
