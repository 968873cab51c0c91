/*
 * Binds a layout that declares no variables, so its only work is finding views and tracking
 * rebinds. The static table gives each of 13 view ids a slot from 1 to 13. The public constructor
 * has mapBindings fill a 14-slot array from the root. The private constructor then casts each slot
 * to its view type for the superclass. The dirty flags only record that a rebind is pending, and
 * executeBindings clears them.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.R;

/**
 * What the data binding compiler generates for small_header_list. The root carries the tag
 * "layout/small_header_list_0"; the other views are found by id, included layouts by their root tag.
 */
public class JalsaDexBindingImpl extends JalsaDexBinding {

    /**
     * Left null, so mapBindings receives no table of included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the index in the bindings array that the private constructor casts by
        // that same index, so an id and its cast must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.bottom_icon_title_cell, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
        sViewsWithIds.put(R.id.illustration, 4);
        sViewsWithIds.put(R.id.primaryButton, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.secondaryButton, 8);
        sViewsWithIds.put(R.id.jalsa_dex, 9);
        sViewsWithIds.put(R.id.jalsa_dex_recycler_view, 10);
        sViewsWithIds.put(R.id.jalsa_dex_toolbar, 11);
        sViewsWithIds.put(R.id.subTitle, 12);
        sViewsWithIds.put(R.id.swipe_refresh, 13);
    }

    public JalsaDexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: indices 1 to 13 come from the table above, and index 0 is left for
        // the root view tagged with the layout name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private JalsaDexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the view type at that
        // id in the layout, or creating the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[2]
            , (com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCell) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.lorvivik.protect.components.cell.beltador.BeltaDor) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lorvivik.protect.components.toolbar.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            );
        // Tags the root so the binding can be found again from the view. invalidateAll then
        // schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2L). Any nonzero value makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // The layout declares no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll and hasPendingBindings;
        // no view is updated from them afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
