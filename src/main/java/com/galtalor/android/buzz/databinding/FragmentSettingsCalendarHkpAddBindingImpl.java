/*
 * Concrete binding for the five-container layout. The root ScrollView takes slot 0 and the ids in
 * sViewsWithIds take slots 1 to 5, a six-slot array that the constructor unpacks into the base
 * fields. It binds no variable, so its flag word only tracks whether a rebind was requested, and
 * executeBindings clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentSettingsCalendarHkpAddBindingImpl extends FragmentSettingsCalendarHkpAddBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_alarm, 1);
        sViewsWithIds.put(R.id.container_rolling_shutter, 2);
        sViewsWithIds.put(R.id.container_lighting, 3);
        sViewsWithIds.put(R.id.container_gate_door, 4);
        sViewsWithIds.put(R.id.container_gate, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentSettingsCalendarHkpAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // Six slots cover slot 0 for the root plus 5, the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSettingsCalendarHkpAddBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // Arguments follow the base order, not slot order: containerGate is second but comes from
        // bindings[5], since R.id.container_gate was put at slot 5.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[5],
                (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 under the lock; requestRebind then schedules executeBindings, which
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
