/*
 * Gives typed access to three views of the camera already-installed layout: a quit button, an
 * image and a text view. It also creates or attaches the binding for that layout. Each static
 * factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_install_camera_already_installed. The overloads without a component insert
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads forward the given component.
 * The fields are final and are set only in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallCameraAlreadyInstalledBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnQuit;
    @NonNull
    public final ImageView illustration;
    @NonNull
    public final TextView textView6;

    /**
     * The arguments are button, image, text, which is not the order the subclass finds them in, so
     * it reorders them before the call; it also passes 0 observed fields.
     */
    public FragmentInstallCameraAlreadyInstalledBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnQuit, ImageView illustration, TextView textView6) {
        super(bindingComponent, root, localFieldCount);
        this.btnQuit = btnQuit;
        this.illustration = illustration;
        this.textView6 = textView6;
    }

    /**
     * Attaches to a tree already inflated from this layout, using the default component.
     */
    public static FragmentInstallCameraAlreadyInstalledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout; parent supplies layout params, and the root is added to parent only
     * when attachToParent is true.
     */
    @NonNull
    public static FragmentInstallCameraAlreadyInstalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, which leaves a detached root for the caller to
     * place.
     */
    @NonNull
    public static FragmentInstallCameraAlreadyInstalledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallCameraAlreadyInstalledBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding choose the matching binding class for the view.
        return (FragmentInstallCameraAlreadyInstalledBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_camera_already_installed);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallCameraAlreadyInstalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentInstallCameraAlreadyInstalledBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_camera_already_installed, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallCameraAlreadyInstalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInstallCameraAlreadyInstalledBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_camera_already_installed, null, false, bindingComponent);
    }
}
