/*
 * Fills the five fields of BigSquareImageTwoButtonsBinding from an inflated
 * big_square_image_two_buttons tree. The public constructor has mapBindings place the
 * ConstraintLayout root in slot 0 and the five id-bearing views in slots 1 to 5, and the private
 * one casts and hands them to the super constructor. mDirtyFlags alone tracks whether a rebind is
 * due, and executeBindings clears it without touching any view.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.R;

public class BigSquareImageTwoButtonsBindingImpl extends BigSquareImageTwoButtonsBinding {

    /**
     * Slot order here (toolbar 1, image 2, loading cell 3, title 4, buttons 5) decides which index
     * each cast below reads.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.toolbar, 1);
        viewIdIndexMap.put(R.id.bigSquareImage, 2);
        viewIdIndexMap.put(R.id.circularLoadingCell, 3);
        viewIdIndexMap.put(R.id.titleContent, 4);
        viewIdIndexMap.put(R.id.twoButtonsRowCell, 5);
    }

    public BigSquareImageTwoButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one root slot plus five mapped ids; a slot index above 5 would not fit the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }
    private BigSquareImageTwoButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell) bindings[3]
            , (com.lorvivik.protect.components.cell.titlecontent.TitleContentCell) bindings[4]
            , (com.lorvivik.protect.components.toolbar.Toolbar) bindings[1]
            , (com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCell) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's plain tag has been cleared, and links this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value set by the field initializer, leaving a single
                // pending flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept: the value is ignored and true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
