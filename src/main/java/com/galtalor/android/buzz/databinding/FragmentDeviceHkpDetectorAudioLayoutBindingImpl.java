/*
 * Connects the audio detector fragment layout to its seven views with ids and its root
 * LinearLayout, with no variables or observable fields to track. The public constructor has
 * mapBindings walk the root view and fill an eight-slot array. The private constructor casts each
 * slot into the parent's fields, clears the root's tag, tags the root with this binding and marks
 * the binding dirty. mDirtyFlags, read and written under this object's lock, is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceHkpDetectorAudioLayoutBindingImpl extends FragmentDeviceHkpDetectorAudioLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_illustration, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.txt_pause, 5);
        sViewsWithIds.put(R.id.switch_pause, 6);
        sViewsWithIds.put(R.id.container_trash, 7);
    }

    public FragmentDeviceHkpDetectorAudioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout at 0 and the seven ids from sViewsWithIds at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDeviceHkpDetectorAudioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order, so containerTrash
        // comes first from bindings[7]. The 0 tells the base class that no observable fields are
        // watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id or value.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
