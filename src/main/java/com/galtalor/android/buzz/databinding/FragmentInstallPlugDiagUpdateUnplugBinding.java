package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Holds the three views with ids in fragment_install_plug_diag_update_unplug. The fields are
 * final, non-null and set once by the implementing subclass.
 */
public abstract class FragmentInstallPlugDiagUpdateUnplugBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable slots the base class tracks. The
     * implementation passes 0 because nothing here is observed.
     */
    public FragmentInstallPlugDiagUpdateUnplugBinding(Object component, View root, int localFieldCount
              , @NonNull AppCompatButton btnNext
              , @NonNull ImageView illustration
              , @NonNull TextView textView
            ) {
        super(component, root, localFieldCount
        );
        this.btnNext = btnNext;
        this.illustration = illustration;
        this.textView = textView;
    }

    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final ImageView illustration;
    @NonNull
    public final TextView textView;

    /**
     * Binds an already inflated view hierarchy.
     *
     * @param v The root view of `R.layout.fragment_install_plug_diag_update_unplug`.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding.
     */
    @Deprecated
    public static FragmentInstallPlugDiagUpdateUnplugBinding bind(@NonNull View v, @Nullable Object component) {
        // The result is cast to this type, so v must be the root of
        // fragment_install_plug_diag_update_unplug.
        return (FragmentInstallPlugDiagUpdateUnplugBinding) ViewDataBinding.bind(component, v, R.layout.fragment_install_plug_diag_update_unplug);
    }

    /**
     * Binds an already inflated view hierarchy with the default component.
     *
     * @param v The root view of `R.layout.fragment_install_plug_diag_update_unplug`.
     * @return The XML expression binding.
     */
    public static FragmentInstallPlugDiagUpdateUnplugBinding bind(@NonNull View v) {
        // Same as the two-argument form, using the process-wide default component. That component
        // is null when none has been set.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_diag_update_unplug` and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param container The parent to which it should be added.
     * @param attachToRoot Whether it should be added to the parent.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding class.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPlugDiagUpdateUnplugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the container still supplies layout params for the root, but
        // the view is not added to it.
        return (FragmentInstallPlugDiagUpdateUnplugBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_plug_diag_update_unplug, container, attachToRoot, component);
    }

    /**
     * Inflates `R.layout.fragment_install_plug_diag_update_unplug` and binds it with the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param container The parent to which it should be added.
     * @param attachToRoot Whether it should be added to the parent.
     * @return The XML expression binding.
     */
    @NonNull
    public static FragmentInstallPlugDiagUpdateUnplugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Only the component argument differs from the deprecated four-argument form.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_diag_update_unplug` without a parent and binds it with the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The XML expression binding.
     */
    @NonNull
    public static FragmentInstallPlugDiagUpdateUnplugBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the no-parent form, so the new view is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_diag_update_unplug` without a parent and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPlugDiagUpdateUnplugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root element's layout_ attributes are not applied. The caller's
        // parent decides the final layout params.
        return (FragmentInstallPlugDiagUpdateUnplugBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_plug_diag_update_unplug, null, false, component);
    }
}
