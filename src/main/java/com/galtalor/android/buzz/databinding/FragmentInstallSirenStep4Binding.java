package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Binding for fragment_install_siren_step4 with its five child views. All factories use this one
 * layout id, and casts to this type are valid only for views from that layout.
 */
public abstract class FragmentInstallSirenStep4Binding extends ViewDataBinding{
    /**
     * Each view field is final, non-null and assigned only in the constructor.
     */
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final AppCompatButton btnTest;
    @NonNull
    public final AppCompatTextView installCongrats;
    @NonNull
    public final RelativeLayout sirenIllustration;
    @NonNull
    public final TextView text;

    /**
     * Creates the binding for the given root view and its bound child views.
     *
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @param root         The root view of an inflated layout.  Cannot be {@code null}.
     * @param localFieldCount The number of observed local fields.
     */
    public FragmentInstallSirenStep4Binding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnNext, AppCompatButton btnTest, AppCompatTextView installCongrats, RelativeLayout sirenIllustration, TextView text) {
        // The superclass must be built before the view fields are stored; localFieldCount is how
        // many observed fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.btnTest = btnTest;
        this.installCongrats = installCongrats;
        this.sirenIllustration = sirenIllustration;
        this.text = text;
    }

    /**
     * Get the DataBinding from root view.
     *
     * @param view The root view of the inflated layout.  Cannot be {@code null}.
     * @return The DataBinding by using default data binding component.
     */
    public static FragmentInstallSirenStep4Binding bind(@NonNull View view) {
        // Relies on the current default component; the view passed must be the root of this
        // layout.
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
    public static FragmentInstallSirenStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on each call; replacing it through DataBindingUtil affects
        // only later inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a type-safe access to the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout. Cannot be {@code null}.
     * @return The DataBinding by using default data binding component.
     */
    @NonNull
    public static FragmentInstallSirenStep4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so layout_ attributes on the layout's root element are not
        // applied here.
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
    public static FragmentInstallSirenStep4Binding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id chooses the binding for the view; the cast to this type assumes root was
        // inflated from this layout.
        return (FragmentInstallSirenStep4Binding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_install_siren_step4);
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
    public static FragmentInstallSirenStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed on unchanged; a null root should come with attachToRoot
        // false.
        return (FragmentInstallSirenStep4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_siren_step4, root, attachToRoot, bindingComponent);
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
    public static FragmentInstallSirenStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is fixed to null and attaching to false; the one-argument inflate depends on
        // exactly this.
        return (FragmentInstallSirenStep4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_siren_step4, null, false, bindingComponent);
    }

}
