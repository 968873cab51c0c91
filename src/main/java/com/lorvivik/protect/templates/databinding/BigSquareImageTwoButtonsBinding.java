/*
 * Gives typed access to the big_square_image_two_buttons layout. Five final fields hold the
 * toolbar, the large image, a circular loading cell, a title cell and a two-button row, and they
 * are set once by the constructor. The static inflate overloads all pass that layout id to
 * ViewDataBinding.inflateInternal. The bind overloads pass it to ViewDataBinding.bind, and both
 * routes return the subclass built for the layout cast to this type. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell;
import com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCell;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public abstract class BigSquareImageTwoButtonsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bigSquareImage;
    @NonNull
    public final CircularLoadingCell circularLoadingCell;
    @NonNull
    public final TitleContentCell titleContent;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TwoButtonsRowCell twoButtonsRowCell;

    /**
     * The subclass passes each view here after casting it from the slot array. Argument order
     * matches the field list, not the slot order; for example, toolbar comes from slot 1 but is
     * the fourth view argument.
     */
    public BigSquareImageTwoButtonsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView bigSquareImage,
        CircularLoadingCell circularLoadingCell, TitleContentCell titleContent, Toolbar toolbar,
        TwoButtonsRowCell twoButtonsRowCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigSquareImage = bigSquareImage;
        this.circularLoadingCell = circularLoadingCell;
        this.titleContent = titleContent;
        this.toolbar = toolbar;
        this.twoButtonsRowCell = twoButtonsRowCell;
    }

    @NonNull
    public static BigSquareImageTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument form, so the result is a detached root with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigSquareImageTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag. With attachToRoot true, the new root is added
        // to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BigSquareImageTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, though still the path every inflate overload above reaches. It passes
        // the layout id big_square_image_two_buttons.
        return ViewDataBinding.<BigSquareImageTwoButtonsBinding>inflateInternal(inflater, R.layout.big_square_image_two_buttons, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BigSquareImageTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same call as the four-argument form, with a null parent and attachToRoot false.
        return ViewDataBinding.<BigSquareImageTwoButtonsBinding>inflateInternal(inflater, R.layout.big_square_image_two_buttons, null, false, component);
    }

    public static BigSquareImageTwoButtonsBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating; the default component is supplied here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BigSquareImageTwoButtonsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind returns the general type, so the result is cast to this layout's
        // binding.
        return (BigSquareImageTwoButtonsBinding)bind(component, view, R.layout.big_square_image_two_buttons);
    }
}
