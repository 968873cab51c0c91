/*
 * Supplies the concrete binding for fragment_advice_siren. A static table maps view ids to slots
 * in the array that mapBindings fills, and the constructor casts each slot into its field. The
 * dirty flags only record whether a pass is pending, and a pass just clears them.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentAdviceSirenBindingImpl extends FragmentAdviceSirenBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids start at 1. For example, siren_radio_text maps to 2,
        // and the constructor casts bindings[2] to TextView for sirenRadioText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.siren_radio_img, 1);
        sViewsWithIds.put(R.id.siren_radio_text, 2);
        sViewsWithIds.put(R.id.pic2, 3);
        sViewsWithIds.put(R.id.img_indoor_siren_wall, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public FragmentAdviceSirenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ScrollView in slot 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentAdviceSirenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are needed because nothing here observes data.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since a pass has nothing to select between.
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
        // Binds nothing; it only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
