/*
 * Holds the views of the paged illustration layout for data binding. The public constructor walks
 * the inflated tree once and fills a six-slot array: the root sits at index 0 and each id listed
 * in sViewsWithIds sits at its mapped slot. It then hands the five child views to the superclass
 * in that class's parameter order. The layout has no variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit.
 */
package com.lorvivik.protect.templates.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public class IllustrationContentPagerBindingImpl extends IllustrationContentPagerBinding  {

    /**
     * Maps each view id to its slot in the bindings array; the numbering starts at 1 because the
     * constructor reads the root LinearLayout from slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cpViewPager, 1);
        sViewsWithIds.put(R.id.cpToolbar, 2);
        sViewsWithIds.put(R.id.cpTabLayout, 3);
        sViewsWithIds.put(R.id.cpCircularLoadingCell, 4);
        sViewsWithIds.put(R.id.cpButton, 5);
    }

    public IllustrationContentPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five mapped ids; if a mapped id is absent from the
        // inflated tree, its slot stays null and the cast passes null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private IllustrationContentPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass parameter order, not the map order, so the button comes
        // from slot 5 and the ViewPager from slot 1; the indices here must change with the map.
        super(bindingComponent, root, 0
            , (PrimaryButtonCell) bindings[5]
            , (CircularLoadingCell) bindings[4]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[2]
            , (ViewPager) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the single pending rebind; requestRebind then asks the
                // library to run executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the bit is cleared, since there is no expression whose view needs updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
