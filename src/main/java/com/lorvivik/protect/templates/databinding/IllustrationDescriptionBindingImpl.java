/*
 * Fills IllustrationDescriptionBinding from an inflated tree whose root is a ScrollView.
 * mapBindings collects eight slots, with the root at 0 and the seven ids from sViewsWithIds at 1
 * to 7. The private constructor then casts each slot to its view type. With no variables or
 * expressions, the dirty-flag methods only set, test and clear one bit.
 */
package com.lorvivik.protect.templates.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.templates.R;

public class IllustrationDescriptionBindingImpl extends IllustrationDescriptionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of views in the layout, while the constructor reads them
        // back in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.illustrationDescriptionTitle, 1);
        sViewsWithIds.put(R.id.illustrationDescriptionImg, 2);
        sViewsWithIds.put(R.id.containerText, 3);
        sViewsWithIds.put(R.id.illustrationDescriptionText, 4);
        sViewsWithIds.put(R.id.illustrationDescriptionTextBold, 5);
        sViewsWithIds.put(R.id.illustrationDescriptionBtnSecondary, 6);
        sViewsWithIds.put(R.id.illustrationDescriptionBtnPrimary, 7);
    }

    public IllustrationDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private IllustrationDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so containerText comes from slot 3 and
        // illustrationDescriptionTitle from slot 1; changing the map without these indices would
        // hand a view to the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (AppCompatButton) bindings[7]
            , (AppCompatButton) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        ((ScrollView) bindings[0]).setTag(null);

        // Stores this binding as the root's tag so that a later lookup of the binding on the root
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs, because the constructor
            // ends with invalidateAll.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the bit; no view changes because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
