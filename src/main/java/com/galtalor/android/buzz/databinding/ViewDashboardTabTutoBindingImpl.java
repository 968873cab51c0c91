/*
 * Concrete binding for view_dashboard_tab_tuto, with no variables and a single dirty flag. The
 * constructor maps ten views by id into an eleven-slot array, with slot 0 for the FrameLayout
 * root. It then passes the views to the parent constructor in its parameter order and marks the
 * binding dirty. executeBindings only clears that flag.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.tutorials.TabTutoBackgroundView;

public class ViewDashboardTabTutoBindingImpl extends ViewDashboardTabTutoBinding {
    /**
     * Maps each view id to a slot; slot 0 is left for the root, so ids take slots 1 to 10.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.background_view, 1);
        idToIndex.put(R.id.foreground_container, 2);
        idToIndex.put(R.id.tuto_left_cancel, 3);
        idToIndex.put(R.id.tuto_right_cancel, 4);
        idToIndex.put(R.id.tuto_title_left, 5);
        idToIndex.put(R.id.tuto_text_left, 6);
        idToIndex.put(R.id.tuto_title_right, 7);
        idToIndex.put(R.id.tuto_text_right, 8);
        idToIndex.put(R.id.tuto_next, 9);
        idToIndex.put(R.id.tuto_prev, 10);
    }

    /**
     * Nonzero while a pass is pending; invalidateAll sets it to 1 and executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public ViewDashboardTabTutoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, the root plus ten ids; for example, tuto_next resolves to slot 9 and
        // tuto_prev to slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, idToIndex));
    }

    // The bound views have to be mapped before the super constructor can receive them.
    private ViewDashboardTabTutoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots differ from the parameter order: next is slot 9, prev 10, right cancel 4, left
        // text 6, right text 8, left title 5 and right title 7.
        super(bindingComponent, root
            , 0
            , (TabTutoBackgroundView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so later lookups on the same view return it.
        setRootTag(root);
        // Leaves the binding dirty after construction, so a first pass is requested.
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
            // Any nonzero flag means the pending pass has not run yet.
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
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
