package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Binding for fragment_install_siren_step5: four music LinearLayouts, an extended fire alarm
 * LinearLayout, the next button and a progress bar. All factories use this one layout id and the
 * casts assume it.
 */
public abstract class FragmentInstallSirenStep5Binding extends ViewDataBinding{
    /**
     * The option fields are LinearLayouts, not buttons, even with their btn prefix; all are final
     * and set only by the constructor.
     */
    @NonNull
    public final LinearLayout btnExtendedFireAlarm;
    @NonNull
    public final LinearLayout btnMusic1;
    @NonNull
    public final LinearLayout btnMusic2;
    @NonNull
    public final LinearLayout btnMusic3;
    @NonNull
    public final LinearLayout btnMusic4;
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final ProgressBar progress;

    /**
     * Creates the binding for the given root view and its bound child views.
     *
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @param root         The root view of an inflated layout.  Cannot be {@code null}.
     * @param localFieldCount The number of observed local fields.
     */
    public FragmentInstallSirenStep5Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout btnExtendedFireAlarm, LinearLayout btnMusic1, LinearLayout btnMusic2, LinearLayout btnMusic3, LinearLayout btnMusic4, AppCompatButton btnNext, ProgressBar progress) {
        // Superclass first, then the seven views; localFieldCount is the number of observed fields
        // tracked.
        super(bindingComponent, root, localFieldCount);
        this.btnExtendedFireAlarm = btnExtendedFireAlarm;
        this.btnMusic1 = btnMusic1;
        this.btnMusic2 = btnMusic2;
        this.btnMusic3 = btnMusic3;
        this.btnMusic4 = btnMusic4;
        this.btnNext = btnNext;
        this.progress = progress;
    }

    /**
     * Get the DataBinding from root view.
     *
     * @param view The root view of the inflated layout.  Cannot be {@code null}.
     * @return The DataBinding by using default data binding component.
     */
    public static FragmentInstallSirenStep5Binding bind(@NonNull View view) {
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
    public static FragmentInstallSirenStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched per call, so changing it later affects only later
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
    public static FragmentInstallSirenStep5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so layout_ attributes on the layout's root element are not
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
    public static FragmentInstallSirenStep5Binding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id picks the binding for this view; the cast assumes root came from this
        // layout.
        return (FragmentInstallSirenStep5Binding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_install_siren_step5);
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
    public static FragmentInstallSirenStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass through unchanged; a null root should come with attachToRoot
        // false.
        return (FragmentInstallSirenStep5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_siren_step5, root, attachToRoot, bindingComponent);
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
    public static FragmentInstallSirenStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attaching are fixed here; the one-argument inflate relies on that.
        return (FragmentInstallSirenStep5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_siren_step5, null, false, bindingComponent);
    }

}
