/*
 * Base binding for the scenario onboarding layout. It exposes eleven views as final fields: the
 * coordinator layout, app bar and collapsing toolbar of a flexible header, a nested scroll view
 * and its linear content, an image, a Toolbar, and four cells. The subclass fills these fields
 * from the inflated tree. The inflate overloads pass R.layout.scenario_on_boarding to
 * inflateInternal and use the default component when none is given. bind wraps a view already
 * inflated from that layout. The root ConstraintLayout has no field and is reached through
 * getRoot().
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.cell.beltador.BeltaDor;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCell;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public abstract class ScenarioOnBoardingBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, and belongs to the same tree
     * as getRoot().
     */
    @NonNull
    public final SimpleTextCell bottomDescriptionTextContentCell;
    @NonNull
    public final AppBarLayout flexibleHeaderAppbar;
    @NonNull
    public final CollapsingToolbarLayout flexibleHeaderCollapsingToolbar;
    @NonNull
    public final CoordinatorLayout flexibleHeaderCoordinatorLayout;
    @NonNull
    public final LinearLayout flexibleHeaderScrollContent;
    @NonNull
    public final NestedScrollView flexibleHeaderScrollView;
    @NonNull
    public final AppCompatImageView illustration;
    /**
     * This Toolbar is the project's own component class, as the import shows, not the platform or
     * AppCompat one.
     */
    @NonNull
    public final Toolbar illustrationContentToolbar;
    @NonNull
    public final PrimaryButtonCell primaryButtonCell;
    @NonNull
    public final BeltaDor beltaDor;
    @NonNull
    public final TitleContentBoldInformationCell titleContentBoldInformationCell;

    /**
     * The view parameters arrive in field-declaration order, not in the layout order of the
     * subclass's id map, so every caller must pass them in this order.
     */
    public ScenarioOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleTextCell bottomDescriptionTextContentCell,
        AppBarLayout flexibleHeaderAppbar,
        CollapsingToolbarLayout flexibleHeaderCollapsingToolbar,
        CoordinatorLayout flexibleHeaderCoordinatorLayout,
        LinearLayout flexibleHeaderScrollContent,
        NestedScrollView flexibleHeaderScrollView,
        AppCompatImageView illustration,
        Toolbar illustrationContentToolbar,
        PrimaryButtonCell primaryButtonCell,
        BeltaDor beltaDor,
        TitleContentBoldInformationCell titleContentBoldInformationCell) {
        // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDescriptionTextContentCell = bottomDescriptionTextContentCell;
        this.flexibleHeaderAppbar = flexibleHeaderAppbar;
        this.flexibleHeaderCollapsingToolbar = flexibleHeaderCollapsingToolbar;
        this.flexibleHeaderCoordinatorLayout = flexibleHeaderCoordinatorLayout;
        this.flexibleHeaderScrollContent = flexibleHeaderScrollContent;
        this.flexibleHeaderScrollView = flexibleHeaderScrollView;
        this.illustration = illustration;
        this.illustrationContentToolbar = illustrationContentToolbar;
        this.primaryButtonCell = primaryButtonCell;
        this.beltaDor = beltaDor;
        this.titleContentBoldInformationCell = titleContentBoldInformationCell;
    }

    /**
     * Supplies the component set on DataBindingUtil, which is null unless one was configured.
     */
    @NonNull
    public static ScenarioOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the tree is returned detached and without layout params from a
     * parent.
     */
    @NonNull
    public static ScenarioOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScenarioOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScenarioOnBoardingBinding>inflateInternal(inflater, R.layout.scenario_on_boarding, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ScenarioOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; the binding is returned in
        // both cases.
        return ViewDataBinding.<ScenarioOnBoardingBinding>inflateInternal(inflater, R.layout.scenario_on_boarding, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from scenario_on_boarding, using the default component.
     */
    public static ScenarioOnBoardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScenarioOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup by layout id returns a general binding, which is cast to
        // ScenarioOnBoardingBinding.
        return (ScenarioOnBoardingBinding)bind(component, view, R.layout.scenario_on_boarding);
    }
}
