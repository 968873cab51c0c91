/*
 * Declares the typed handles for the fragment_install_tag_step3_close layout, a ProgressWheel and
 * a TextView, plus the static factories that produce them. Every inflate overload ends in
 * inflateInternal with that same layout resource. The bind overloads wrap a view that was already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() along, so every call funnels into the deprecated variants.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallTagStep3CloseBinding extends ViewDataBinding {
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final TextView text;

    /**
     * Both fields are final and set once here, from views the concrete subclass found in the tree.
     * _localFieldCount is the number of observable fields the base class must track.
     */
    public FragmentInstallTagStep3CloseBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressWheel progressWheel, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressWheel = progressWheel;
        this.text = text;
    }

    @NonNull
    public static FragmentInstallTagStep3CloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagStep3CloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only sized against
        // it; root may be null.
        return ViewDataBinding.<FragmentInstallTagStep3CloseBinding>inflateInternal(inflater, R.layout.fragment_install_tag_step3_close, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstallTagStep3CloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagStep3CloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to anything.
        return ViewDataBinding.<FragmentInstallTagStep3CloseBinding>inflateInternal(inflater, R.layout.fragment_install_tag_step3_close, null, false, component);
    }

    public static FragmentInstallTagStep3CloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallTagStep3CloseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_install_tag_step3_close.
        return (FragmentInstallTagStep3CloseBinding)bind(component, view, R.layout.fragment_install_tag_step3_close);
    }
}
