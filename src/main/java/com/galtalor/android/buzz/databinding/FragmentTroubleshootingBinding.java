/*
 * Declares the typed binding for fragment_troubleshooting, with six child views as final fields
 * and no variables. The short factory forms pass DataBindingUtil's default component to the longer
 * ones. The long forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and cast the result to this type. The concrete subclass locates the views and hands
 * them to the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTroubleshootingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;

    /**
     * A second AppCompatButton, held apart from button.
     */
    @NonNull
    public final AppCompatButton buttonPrimary;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView text;

    /**
     * AppCompatTextView, not a plain TextView like text.
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * The views arrive already resolved. The local field count tells ViewDataBinding how many
     * observer slots to keep.
     */
    public FragmentTroubleshootingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton button, AppCompatButton buttonPrimary,
            ImageView image, ProgressBar progress, TextView text, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonPrimary = buttonPrimary;
        this.image = image;
        this.progress = progress;
        this.text = text;
        this.title = title;
    }

    @NonNull
    public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller set the parent and whether to attach, and uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is unattached and has no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTroubleshootingBinding bind(@NonNull View view) {
        // For a view that was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_troubleshooting and builds its binding in one call.
        return ViewDataBinding.<FragmentTroubleshootingBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_troubleshooting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The same as the four-argument inflate with a null parent and no attaching.
        return ViewDataBinding.<FragmentTroubleshootingBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_troubleshooting, null, false, component);
    }

    @Deprecated
    public static FragmentTroubleshootingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout resolves to a binding of this class.
        return (FragmentTroubleshootingBinding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_troubleshooting);
    }
}
