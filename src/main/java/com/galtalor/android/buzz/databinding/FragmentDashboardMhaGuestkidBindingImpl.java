/*
 * Implements the guestkid binding, which has nothing to bind: it finds the layout's views once and
 * keeps the rebind cycle trivial. Its only dirty bit, 0x1, is set by invalidateAll and cleared by
 * executeBindings without touching any view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDashboardMhaGuestkidBindingImpl extends FragmentDashboardMhaGuestkidBinding {

    /**
     * The fourteen exposed views are found by id in slots 1 to 14; slot 0 is the root FrameLayout,
     * found through its tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_to_refresh, 1);
        sViewsWithIds.put(R.id.dashboard_header, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.text_protect, 4);
        sViewsWithIds.put(R.id.text_status, 5);
        sViewsWithIds.put(R.id.container_offline, 6);
        sViewsWithIds.put(R.id.img_offline, 7);
        sViewsWithIds.put(R.id.text_offline, 8);
        sViewsWithIds.put(R.id.lastUpdateDate, 9);
        sViewsWithIds.put(R.id.more_info, 10);
        sViewsWithIds.put(R.id.container_protect, 11);
        sViewsWithIds.put(R.id.protect_pie, 12);
        sViewsWithIds.put(R.id.progress_pie, 13);
        sViewsWithIds.put(R.id.progress_circle, 14);
    }

    public FragmentDashboardMhaGuestkidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentDashboardMhaGuestkidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since there are no variables or observable fields for change
        // callbacks.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (com.galtalor.android.buzz.common.widget.PieCircleProgressWidget) bindings[14]
            , (com.galtalor.android.buzz.common.widget.PieProgressWidget) bindings[13]
            , (com.galtalor.android.buzz.common.widget.ProtectPieWidget) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings reports true until the first executeBindings
        // clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask under the lock is the whole pass; the views keep whatever callers set
        // on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
