package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Binding for fragment_install_siren_step3, exposing the next button and the text view. Every
 * factory uses this layout id, and the cast to this type assumes the view came from it.
 */
public abstract class FragmentInstallSirenStep3Binding extends ViewDataBinding{
    /**
     * Both view fields are final and set only in the constructor.
     */
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final TextView text;

    /**
     * Creates the binding for the given root view and its bound child views.
     *
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @param root         The root view of an inflated layout.  Cannot be {@code null}.
     * @param localFieldCount The number of observed local fields.
     */
    public FragmentInstallSirenStep3Binding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnNext, TextView text) {
        // Superclass set up first; the two views are stored afterwards and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.text = text;
    }

    /**
     * Get the DataBinding from root view.
     *
     * @param view The root view of the inflated layout.  Cannot be {@code null}.
     * @return The DataBinding by using default data binding component.
     */
    public static FragmentInstallSirenStep3Binding bind(@NonNull View view) {
        // Uses the current default component; the view must be the root inflated from this layout.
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
    public static FragmentInstallSirenStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the default component per call, so a component set later applies only to bindings
        // made after it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a type-safe access to the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout. Cannot be {@code null}.
     * @return The DataBinding by using default data binding component.
     */
    @NonNull
    public static FragmentInstallSirenStep3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the layout's root element are not
        // applied.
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
    public static FragmentInstallSirenStep3Binding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Looks the binding up by this layout id; a root from a different layout does not fit the
        // cast to this type.
        return (FragmentInstallSirenStep3Binding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_install_siren_step3);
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
    public static FragmentInstallSirenStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both root and attachToRoot pass through unchanged; a null root should come with
        // attachToRoot false.
        return (FragmentInstallSirenStep3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_siren_step3, root, attachToRoot, bindingComponent);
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
    public static FragmentInstallSirenStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attaching are fixed here, which the one-argument inflate relies on.
        return (FragmentInstallSirenStep3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_siren_step3, null, false, bindingComponent);
    }

}
