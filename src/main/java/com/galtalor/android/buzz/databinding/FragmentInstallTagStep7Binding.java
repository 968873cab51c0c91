/*
 * Gives typed access to four views of the fragment_install_tag_step7 layout: a done button, an
 * image, a second text and a title. It also provides the static factories that create the binding.
 * Inflate overloads build the tree through inflateInternal with that layout. Bind overloads wrap
 * an existing tree. The variants without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated variants.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallTagStep7Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final ImageView picOk;
    @NonNull
    public final TextView text2;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Takes the views in the order btnDone, picOk, text2, title, which is not the slot order the
     * subclass uses. Each view is stored once in a final field.
     */
    public FragmentInstallTagStep7Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnDone, ImageView picOk, TextView text2, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.picOk = picOk;
        this.text2 = text2;
        this.title = title;
    }

    @NonNull
    public static FragmentInstallTagStep7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagStep7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root; otherwise root only shapes its
        // layout params.
        return ViewDataBinding.<FragmentInstallTagStep7Binding>inflateInternal(inflater, R.layout.fragment_install_tag_step7, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstallTagStep7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagStep7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached tree with no parent, so the caller must add the view itself.
        return ViewDataBinding.<FragmentInstallTagStep7Binding>inflateInternal(inflater, R.layout.fragment_install_tag_step7, null, false, component);
    }

    public static FragmentInstallTagStep7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallTagStep7Binding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast on the basis that the view came from fragment_install_tag_step7.
        return (FragmentInstallTagStep7Binding)bind(component, view, R.layout.fragment_install_tag_step7);
    }
}
