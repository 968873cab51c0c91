/*
 * Supplies the concrete binding for abstract_flexible_header. The public constructor has
 * mapBindings collect the root and each view listed in sViewsWithIds into a thirteen-slot array.
 * The private constructor casts those slots into the base class fields. The layout binds no
 * variables, so the dirty-flag methods only schedule and clear an empty rebind.
 */
package com.lorvivik.protect.templates.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.cell.beltador.BeltaDor;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public class AbstractFlexibleHeaderBindingImpl extends AbstractFlexibleHeaderBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these slots
     * run from 1 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexibleHeaderCoordinatorLayout, 1);
        sViewsWithIds.put(R.id.flexibleHeaderAppbar, 2);
        sViewsWithIds.put(R.id.flexibleHeaderCollapsingToolbar, 3);
        sViewsWithIds.put(R.id.flexibleHeaderHeaderImage, 4);
        sViewsWithIds.put(R.id.flexibleHeaderSuppViewWhite, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.flexibleHeaderImageDeviceInstall, 7);
        sViewsWithIds.put(R.id.flexibleHeaderToolbar, 8);
        sViewsWithIds.put(R.id.flexibleHeaderScrollView, 9);
        sViewsWithIds.put(R.id.flexibleHeaderScrollContent, 10);
        sViewsWithIds.put(R.id.flexibleHeaderSecondaryButton, 11);
        sViewsWithIds.put(R.id.flexibleHeaderPrimaryButton, 12);
    }

    public AbstractFlexibleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id slots plus the root at index 0, so a new id needs a new slot and a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private AbstractFlexibleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each index follows
        // sViewsWithIds; for example, slot 2 holds the flexibleHeaderAppbar view and goes into the
        // first view parameter.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[3]
            , (CoordinatorLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (PrimaryButtonCell) bindings[12]
            , (LinearLayout) bindings[10]
            , (NestedScrollView) bindings[9]
            , (BeltaDor) bindings[11]
            , (View) bindings[5]
            , (Toolbar) bindings[8]
            , (ProgressBar) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared and attaches this binding to the root view.
        setRootTag(root);
        // Marks the binding dirty, so a first rebind is requested.
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1 and requests a rebind, which leads to executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so a change here never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has nothing to push into the views; it only resets dirtyFlags, which turns
     * hasPendingBindings false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
