/*
 * Declares the view fields of the fob-install step 3 layout: a tag image, a ProgressWheel named
 * progress and text. This layout has no button. Static factories inflate or bind
 * R.layout.fragment_install_fob_step3. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the versions that call the base class's
 * bind or inflateInternal.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallFobStep3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imgStickTag;

    @NonNull
    public final ProgressWheel progress;

    @NonNull
    public final TextView text;

    /**
     * The views arrive from the subclass already found in the layout, and the fields never change
     * afterwards. _localFieldCount is how many observables may be watched; the Impl class passes
     * 0.
     */
    public FragmentInstallFobStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgStickTag, ProgressWheel progress, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStickTag = imgStickTag;
        this.progress = progress;
        this.text = text;
    }

    public static FragmentInstallFobStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallFobStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallFobStep3Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view. The cast relies on the layout id selecting this binding
        // class.
        return (FragmentInstallFobStep3Binding)bind(component, view, R.layout.fragment_install_fob_step3);
    }

    @NonNull
    public static FragmentInstallFobStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallFobStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached for the caller to
        // place.
        return (FragmentInstallFobStep3Binding)inflateInternal(inflater, R.layout.fragment_install_fob_step3, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallFobStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is added to root only when root is non-null and attachToRoot is true.
        return (FragmentInstallFobStep3Binding)inflateInternal(inflater, R.layout.fragment_install_fob_step3, root, attachToRoot, component);
    }
}
