/*
 * Concrete binding for view_current_value_seekbar, which binds no variables and keeps only a dirty
 * flag. The constructor looks up five views by id into a six-slot array, with slot 0 for the root,
 * then passes the views up in the parent's parameter order and marks itself dirty. executeBindings
 * clears the flag.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class ViewCurrentValueSeekbarBindingImpl extends ViewCurrentValueSeekbarBinding {
    /**
     * View id to slot index; the RelativeLayout root takes slot 0, so the mapped ids use slots 1
     * to 5.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.low_light_img, 1);
        idToIndex.put(R.id.current_value, 2);
        idToIndex.put(R.id.slider, 3);
        idToIndex.put(R.id.strong_light_img, 4);
        idToIndex.put(R.id.text, 5);
    }

    /**
     * Nonzero while a pass is pending; reset to 1 by invalidateAll and to 0 by executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ViewCurrentValueSeekbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots, the root plus the five ids; for example, slider resolves to slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
    }

    // The bound views have to be mapped before the super constructor can receive them.
    private ViewCurrentValueSeekbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent: currentValue comes from slot 2, lowLightImg
        // from 1, slider from 3, strongLightImg from 4 and text from 5.
        super(bindingComponent, root
            , 0
            , (SeekBar) bindings[2]
            , (ImageView) bindings[1]
            , (SeekBar) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so later lookups find it.
        setRootTag(root);
        // Construction ends with the binding dirty, which requests the first pass.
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
            // Reports pending work while any bit of the flag is set.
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
        // With zero local fields, no field change can occur, so the answer is always no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
