/*
 * Base binding for the illustration description layout: it exposes a title, an image, a text
 * container, plain and bold texts, and two buttons as final fields that the subclass fills from
 * the inflated tree. The inflate overloads all funnel into inflateInternal with
 * R.layout.illustration_description and use the default binding component when the caller gives
 * none. bind wraps a view that was already inflated from that layout. Callers reach the views
 * through these fields instead of looking them up by id.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.templates.R;

public abstract class IllustrationDescriptionBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once, in the constructor, and refers to a view inside the same
     * tree as getRoot().
     */
    @NonNull
    public final LinearLayout containerText;
    @NonNull
    public final AppCompatButton illustrationDescriptionBtnPrimary;
    @NonNull
    public final AppCompatButton illustrationDescriptionBtnSecondary;
    @NonNull
    public final AppCompatImageView illustrationDescriptionImg;
    @NonNull
    public final TextView illustrationDescriptionText;
    @NonNull
    public final TextView illustrationDescriptionTextBold;
    @NonNull
    public final TextView illustrationDescriptionTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
     * observes no fields.
     */
    public IllustrationDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerText, AppCompatButton illustrationDescriptionBtnPrimary,
        AppCompatButton illustrationDescriptionBtnSecondary,
        AppCompatImageView illustrationDescriptionImg,
        TextView illustrationDescriptionText,
        TextView illustrationDescriptionTextBold,
        TextView illustrationDescriptionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerText = containerText;
        this.illustrationDescriptionBtnPrimary = illustrationDescriptionBtnPrimary;
        this.illustrationDescriptionBtnSecondary = illustrationDescriptionBtnSecondary;
        this.illustrationDescriptionImg = illustrationDescriptionImg;
        this.illustrationDescriptionText = illustrationDescriptionText;
        this.illustrationDescriptionTextBold = illustrationDescriptionTextBold;
        this.illustrationDescriptionTitle = illustrationDescriptionTitle;
    }

    /**
     * Uses the component set on DataBindingUtil as the default, which is null unless one was
     * configured.
     */
    @NonNull
    public static IllustrationDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned tree is not attached and gets no layout params from
     * a parent.
     */
    @NonNull
    public static IllustrationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IllustrationDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IllustrationDescriptionBinding>inflateInternal(inflater, R.layout.illustration_description, null, false, component);
    }
    @Deprecated
    @NonNull
    public static IllustrationDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root; the binding is returned either
        // way.
        return ViewDataBinding.<IllustrationDescriptionBinding>inflateInternal(inflater, R.layout.illustration_description, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from illustration_description, for example by a plain
     * LayoutInflater call, using the default component.
     */
    public static IllustrationDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IllustrationDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being an
        // IllustrationDescriptionBinding.
        return (IllustrationDescriptionBinding)bind(component, view, R.layout.illustration_description);
    }
}
