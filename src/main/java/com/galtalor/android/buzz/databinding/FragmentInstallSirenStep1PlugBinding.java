package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Binding for fragment_install_siren_step1_plug. Each factory below passes that one layout id, and
 * each cast to this type only holds for views inflated from it.
 */
public abstract class FragmentInstallSirenStep1PlugBinding extends ViewDataBinding{
    /**
     * The four view fields are final and non-null. The constructor fills them once and nothing
     * reassigns them.
     */
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final TextView text;

    /**
     * Creates the binding for the given root view and its bound child views.
     *
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @param root         The root view of an inflated layout.  Cannot be {@code null}.
     * @param localFieldCount The number of observed local fields.
     */
    public FragmentInstallSirenStep1PlugBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout contentContainer, ProgressBar progress, ProgressWheel progressWheel, TextView text) {
        // The superclass is set up before the views are stored; localFieldCount tells it how many
        // observed fields to track.
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.progress = progress;
        this.progressWheel = progressWheel;
        this.text = text;
    }

    /**
     * Get the DataBinding from root view.
     *
     * @param view The root view of the inflated layout.  Cannot be {@code null}.
     * @return The DataBinding by using default data binding component.
     */
    public static FragmentInstallSirenStep1PlugBinding bind(@NonNull View view) {
        // Goes through the deprecated overload with the current default component, so the view
        // passed must be the root of this same layout.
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
    public static FragmentInstallSirenStep1PlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on every call, so changing it through DataBindingUtil
        // affects later inflations only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a type-safe access to the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout. Cannot be {@code null}.
     * @return The DataBinding by using default data binding component.
     */
    @NonNull
    public static FragmentInstallSirenStep1PlugBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout_ attributes on the layout's root element are not
        // applied by this inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Get the DataBinding from root view with provided bindingComponent.
     *
     * @param root The root view of the inflated layout.  Cannot be {@code null}.
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @return The DataBinding by using data binding component.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentInstallSirenStep1PlugBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id here picks which binding the view maps to; the cast assumes root was
        // inflated from this layout.
        return (FragmentInstallSirenStep1PlugBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_install_siren_step1_plug);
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
    public static FragmentInstallSirenStep1PlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to inflation; as in the three-argument form, a null
        // root should come with attachToRoot false.
        return (FragmentInstallSirenStep1PlugBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_siren_step1_plug, root, attachToRoot, bindingComponent);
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
    public static FragmentInstallSirenStep1PlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixes the parent to null and attaching to false; the one-argument inflate depends on
        // this.
        return (FragmentInstallSirenStep1PlugBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_siren_step1_plug, null, false, bindingComponent);
    }

}
