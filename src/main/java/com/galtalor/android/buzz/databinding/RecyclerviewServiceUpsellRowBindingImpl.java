/*
 * Concrete binding for the upsell row that only wires views: the constructor maps the inflated
 * tree into a seven-slot array, hands the views to the base class and schedules one initial pass.
 * No expressions are bound and no observables are watched, so the dirty-flag methods only track
 * whether that pass has run.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class RecyclerviewServiceUpsellRowBindingImpl extends RecyclerviewServiceUpsellRowBinding {

    // index of each view with an id in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is left for the root, which is found by its tag; the six child views are found
        // by id and take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picto, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.before_price, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.after_price, 6);
    }
    // bits of the bindings that must be re-evaluated
    public long mDirtyFlags = -1;

    public RecyclerviewServiceUpsellRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RecyclerviewServiceUpsellRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tells the base class that no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the lookup tag on the root before setRootTag attaches this binding to it.
        this.cell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses; executeBindings clears it.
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
        // Stores nothing and reports success for every variable id.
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
            // There is nothing to write to the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
