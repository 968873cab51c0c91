/*
 * Fills the eight fields of ContentButtonsBinding from an inflated content_buttons tree. The
 * public constructor has mapBindings walk the view tree into a nine-slot array, with the
 * ConstraintLayout root at 0 and each id at the slot viewIdIndexMap assigns. The private
 * constructor then casts those slots in the super constructor's order. mDirtyFlags records whether
 * a rebind is due: invalidateAll sets it and requests one, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.R;

public class ContentButtonsBindingImpl extends ContentButtonsBinding {

    /**
     * Eight ids map to slots 1 to 8. The Barrier takes slot 3 like any other view with an id.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.illustration, 1);
        viewIdIndexMap.put(R.id.headerAnimation, 2);
        viewIdIndexMap.put(R.id.barrier, 3);
        viewIdIndexMap.put(R.id.illustrationContentToolbar, 4);
        viewIdIndexMap.put(R.id.titleContentCell, 5);
        viewIdIndexMap.put(R.id.circularLoadingCell, 6);
        viewIdIndexMap.put(R.id.twoButtonsRowCell, 7);
        viewIdIndexMap.put(R.id.primaryButton, 8);
    }

    public ContentButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus eight mapped ids; a new id needs both a map entry and a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndexMap));
    }
    private ContentButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.lorvivik.protect.components.toolbar.Toolbar) bindings[4]
            , (com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell) bindings[8]
            , (com.lorvivik.protect.components.cell.titlecontent.TitleContentCell) bindings[5]
            , (com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCell) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root after the root's plain tag has been cleared.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound that would need its own flag.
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
        // Returns true for every id and keeps nothing, so setting a variable has no effect on the
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind consists only of this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
