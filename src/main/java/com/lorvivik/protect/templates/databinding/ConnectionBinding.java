/*
 * Gives typed access to the connection layout. Two Lottie animation views and a text view are held
 * in final fields that the constructor sets once. The inflate overloads all reach inflateInternal
 * with R.layout.connection, and the bind overloads reach ViewDataBinding.bind with the same id.
 * Overloads without a component take DataBindingUtil's default one.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvivik.protect.templates.R;

public abstract class ConnectionBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LottieAnimationView animationView2;
    @NonNull
    public final TextView connectionText;

    /**
     * Takes views already cast by the subclass; the first Lottie view arrives in slot 1 and the
     * second in slot 2.
     */
    public ConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, LottieAnimationView animationView2,
        TextView connectionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.animationView2 = animationView2;
        this.connectionText = connectionText;
    }

    @NonNull
    public static ConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, by way of the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConnectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path meets here with the connection layout id.
        return ViewDataBinding.<ConnectionBinding>inflateInternal(inflater, R.layout.connection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ConnectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above with a null parent, so the new root stands alone.
        return ViewDataBinding.<ConnectionBinding>inflateInternal(inflater, R.layout.connection, null, false, component);
    }

    public static ConnectionBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the default component is filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding that ViewDataBinding.bind returns for the connection layout.
        return (ConnectionBinding)bind(component, view, R.layout.connection);
    }
}
