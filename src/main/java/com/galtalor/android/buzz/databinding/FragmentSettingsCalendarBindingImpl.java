/*
 * Concrete binding for the calendar settings layout. It maps the tree into four slots, with slot 0
 * the root FrameLayout and slots 1 to 3 the ids in sViewsWithIds, and passes the three views to
 * the base. No variable is declared, so setVariable stores nothing, and executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;

public class FragmentSettingsCalendarBindingImpl extends FragmentSettingsCalendarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_to_refresh, 1);
        sViewsWithIds.put(R.id.txt_calendar, 2);
        sViewsWithIds.put(R.id.list_calendar_entries, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentSettingsCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSettingsCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Order follows the base fields, not slot order: bindings[3] is the list because
        // R.id.list_calendar_entries was put at slot 3.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[1], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit, 0x1, is used here; any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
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
        // Returns true for any id without storing the value.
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
