/*
 * Gives typed access to the content_buttons layout. Eight final fields cover an illustration
 * image, a header animation, a constraint barrier, a toolbar, a title cell, a circular loading
 * cell, a two-button row and a primary button. The constructor stores the views the subclass
 * passes in, and the static factories create or wrap the layout and return this type. All inflate
 * overloads end in inflateInternal with R.layout.content_buttons, and bind calls
 * ViewDataBinding.bind with that id and casts the result. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell;
import com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCell;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public abstract class ContentButtonsBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier draws nothing and only positions itself by the views it
     * references. It still gets a field because it has an id.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CircularLoadingCell circularLoadingCell;
    @NonNull
    public final LottieAnimationView headerAnimation;
    @NonNull
    public final ImageView illustration;
    @NonNull
    public final Toolbar illustrationContentToolbar;
    @NonNull
    public final PrimaryButtonCell primaryButton;
    @NonNull
    public final TitleContentCell titleContentCell;
    @NonNull
    public final TwoButtonsRowCell twoButtonsRowCell;

    /**
     * The argument order is alphabetical by field, not by slot. For example, barrier is first here
     * but comes from slot 3, and illustration is fourth but comes from slot 1.
     */
    public ContentButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, CircularLoadingCell circularLoadingCell, LottieAnimationView headerAnimation,
        ImageView illustration, Toolbar illustrationContentToolbar, PrimaryButtonCell primaryButton,
        TitleContentCell titleContentCell, TwoButtonsRowCell twoButtonsRowCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.circularLoadingCell = circularLoadingCell;
        this.headerAnimation = headerAnimation;
        this.illustration = illustration;
        this.illustrationContentToolbar = illustrationContentToolbar;
        this.primaryButton = primaryButton;
        this.titleContentCell = titleContentCell;
        this.twoButtonsRowCell = twoButtonsRowCell;
    }

    @NonNull
    public static ContentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, giving a root with no parent that is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag unchanged and supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, but every inflate overload above still reaches this line, which
        // passes the layout id content_buttons.
        return ViewDataBinding.<ContentButtonsBinding>inflateInternal(inflater, R.layout.content_buttons, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContentButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false, otherwise the same call as the four-argument form.
        return ViewDataBinding.<ContentButtonsBinding>inflateInternal(inflater, R.layout.content_buttons, null, false, component);
    }

    public static ContentButtonsBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast down to this layout's
        // binding.
        return (ContentButtonsBinding)bind(component, view, R.layout.content_buttons);
    }
}
