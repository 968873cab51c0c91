/*
 * Declares typed handles for the five views of the step 160 layout and the static entry points
 * that yield a binding from an existing view or by inflation. Each overload without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil's default component. The
 * deprecated twin calls ViewDataBinding's bind or inflateInternal with the fixed layout resource
 * and casts the result to this type. The view fields are final and are assigned once, when a
 * subclass constructor hands over the views it has already located.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallSocStep160Binding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ProgressWheel btnOkLoader;

    @NonNull
    public final ImageView picOk;

    @NonNull
    public final TextView text;

    @NonNull
    public final AppCompatTextView title;

    /**
     * _localFieldCount is the number of observable fields a subclass watches. The step 160
     * subclass passes 0 because it observes nothing.
     */
    public FragmentInstallSocStep160Binding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnOk, ProgressWheel btnOkLoader, ImageView picOk,
        TextView text, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btnOkLoader = btnOkLoader;
        this.picOk = picOk;
        this.text = text;
        this.title = title;
    }

    public static FragmentInstallSocStep160Binding bind(@NonNull View view) {
        // Funnels every bind call through the deprecated overload, so the layout id and the cast
        // live in one place.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallSocStep160Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and keeps parent and attachToParent unchanged for the
        // four-argument inflate.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentInstallSocStep160Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout resource id given here, which selects the concrete binding
        // class that bind returns.
        return (FragmentInstallSocStep160Binding)bind(component, view, R.layout.fragment_install_soc_step160);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallSocStep160Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When parent is non-null and attachToParent is false, LayoutInflater still takes layout
        // parameters from parent but does not add the root to it.
        return (FragmentInstallSocStep160Binding)inflateInternal(inflater, R.layout.fragment_install_soc_step160, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentInstallSocStep160Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallSocStep160Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the root receives no container
        // layout parameters until the caller adds it to a parent.
        return (FragmentInstallSocStep160Binding)inflateInternal(inflater, R.layout.fragment_install_soc_step160, null, false, component);
    }
}
