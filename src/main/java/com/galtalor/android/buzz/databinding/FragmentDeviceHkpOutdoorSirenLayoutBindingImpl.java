/*
 * Concrete binding for the outdoor-siren layout, whose root is a ScrollView. It collects the
 * fifteen identified views into a 16-slot array, passes them to the parent's typed fields, and
 * keeps one dirty-flag word for pending work. Because the layout has no variables and observes no
 * fields, invalidateAll sets one bit and executeBindings only clears it, with no views to refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class FragmentDeviceHkpOutdoorSirenLayoutBindingImpl extends FragmentDeviceHkpOutdoorSirenLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the
        // ScrollView root, so the ids run from 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_illustration, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.behaviorTitleSection, 5);
        sViewsWithIds.put(R.id.txt_flash_feedback, 6);
        sViewsWithIds.put(R.id.switch_flash_feedback, 7);
        sViewsWithIds.put(R.id.soundBehaviorTitleSection, 8);
        sViewsWithIds.put(R.id.txt_bip_level, 9);
        sViewsWithIds.put(R.id.spinner_bip_volume, 10);
        sViewsWithIds.put(R.id.txt_siren_level, 11);
        sViewsWithIds.put(R.id.spinner_siren_volume, 12);
        sViewsWithIds.put(R.id.txt_pause, 13);
        sViewsWithIds.put(R.id.switch_pause, 14);
        sViewsWithIds.put(R.id.container_trash, 15);
    }

    public FragmentDeviceHkpOutdoorSirenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 from the tree under root, with the root at slot 0 and
        // the fifteen ids above at their mapped slots; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentDeviceHkpOutdoorSirenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's alphabetical parameters, for example
        // behaviorTitleSection takes bindings[5], containerTrash takes bindings[15] and
        // spinnerSirenVolume takes bindings[12]; 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (SimpleTextCell) bindings[5]
            , (TextView) bindings[15]
            , (ImageView) bindings[1]
            , (EditText) bindings[4]
            , (ProgressBar) bindings[2]
            , (SimpleTextCell) bindings[8]
            , (Spinner) bindings[10]
            , (Spinner) bindings[12]
            , (SwitchCompat) bindings[7]
            , (SwitchCompat) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // The ScrollView root's tag is cleared above, and then setRootTag records this binding on
        // root so the binding can be found from that view.
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer, which runs as soon as super(...)
        // returns; invalidateAll replaces that value with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is set because no variable needs a bit of its own, and any non-zero
                // value makes hasPendingBindings report true.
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
            // Returns true for any variable id without keeping the value, as the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only zeroes the flags, so hasPendingBindings stays
            // false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
