/*
 * Fills ScenarioOnBoardingBinding from an inflated tree with a ConstraintLayout root. mapBindings
 * collects twelve slots, with the root at 0 and the eleven ids from sViewsWithIds at 1 to 11,
 * which follow the layout order. The private constructor then reorders them into the superclass's
 * parameter order. The layout has no variables or expressions, so the dirty-flag methods only set,
 * test and clear a single bit.
 */
package com.lorvivik.protect.templates.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.cell.beltador.BeltaDor;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCell;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public class ScenarioOnBoardingBindingImpl extends ScenarioOnBoardingBinding  {

    /**
     * Maps each view id to its slot; slot 0 is left for the root, which the constructor casts to
     * ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexibleHeaderCoordinatorLayout, 1);
        sViewsWithIds.put(R.id.flexibleHeaderAppbar, 2);
        sViewsWithIds.put(R.id.flexibleHeaderCollapsingToolbar, 3);
        sViewsWithIds.put(R.id.illustration, 4);
        sViewsWithIds.put(R.id.illustrationContentToolbar, 5);
        sViewsWithIds.put(R.id.flexibleHeaderScrollView, 6);
        sViewsWithIds.put(R.id.flexibleHeaderScrollContent, 7);
        sViewsWithIds.put(R.id.titleContentBoldInformationCell, 8);
        sViewsWithIds.put(R.id.bottomDescriptionTextContentCell, 9);
        sViewsWithIds.put(R.id.beltaDor, 10);
        sViewsWithIds.put(R.id.primaryButtonCell, 11);
    }

    public ScenarioOnBoardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ScenarioOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: bottomDescriptionTextContentCell is
        // first but comes from slot 9, and flexibleHeaderCoordinatorLayout is fourth but comes
        // from slot 1, so the map and these indices must change together.
        super(bindingComponent, root, 0
            , (SimpleTextCell) bindings[9]
            , (AppBarLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[3]
            , (CoordinatorLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (Toolbar) bindings[5]
            , (PrimaryButtonCell) bindings[11]
            , (BeltaDor) bindings[10]
            , (TitleContentBoldInformationCell) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding as the root's tag, so a lookup of the binding on the root returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending rebind before requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings first runs, because the
            // constructor ends with invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the bit, because no view depends on an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
