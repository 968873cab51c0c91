/*
 * Declares the binding type for the fragment_mount_outdoor_siren_step2 layout, which carries no
 * data variables. It only exposes nine views by id for the fragment to drive directly: two
 * buttons, the scroll frame, a header, four images and a progress bar. Its static inflate and bind
 * methods load the layout or attach to an existing view, then cast to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentMountOutdoorSirenStep2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    @NonNull
    public final android.widget.ScrollView contentFrame;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final android.widget.ImageView pic1;
    @NonNull
    public final android.widget.ImageView pic2;
    @NonNull
    public final android.widget.ImageView pic3;
    @NonNull
    public final android.widget.ImageView pic4;
    @NonNull
    public final ProgressBar progress;

    /**
     * Each view argument is stored as given. The concrete subclass decides which array slot fills
     * each parameter, so its call must follow this parameter order.
     */
    public FragmentMountOutdoorSirenStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnBack, androidx.appcompat.widget.AppCompatButton btnNext
        , android.widget.ScrollView contentFrame, android.widget.TextView header
        , android.widget.ImageView pic1, android.widget.ImageView pic2
        , android.widget.ImageView pic3, android.widget.ImageView pic4
        , ProgressBar progress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.contentFrame = contentFrame;
        this.header = header;
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic3 = pic3;
        this.pic4 = pic4;
        this.progress = progress;
    }
    @NonNull
    public static FragmentMountOutdoorSirenStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component; the deprecated overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMountOutdoorSirenStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMountOutdoorSirenStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the view is built without being added to any group, so
        // the caller attaches the returned root itself.
        return (FragmentMountOutdoorSirenStep2Binding)inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step2, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMountOutdoorSirenStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMountOutdoorSirenStep2Binding)inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step2, root, attachToRoot, component);
    }
    public static FragmentMountOutdoorSirenStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMountOutdoorSirenStep2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from the step2 layout.
        return (FragmentMountOutdoorSirenStep2Binding)bind(component, view, R.layout.fragment_mount_outdoor_siren_step2);
    }
}
