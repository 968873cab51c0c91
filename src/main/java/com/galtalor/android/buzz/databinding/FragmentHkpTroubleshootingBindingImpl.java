/*
 * Concrete binding for fragment_hkp_troubleshooting with no variables and no observed values. The
 * constructor only collects fifteen views into their typed fields, and rebinding does nothing
 * beyond clearing the dirty flag. The root ScrollView sits in slot 0, and the other fourteen views
 * are found through sViewsWithIds.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.ZoomImageView;

public class FragmentHkpTroubleshootingBindingImpl extends FragmentHkpTroubleshootingBinding {

    /**
     * Fills slots 1 to 14 by view id, leaving slot 0 for the root. Together with mapBindings' size
     * of 15, every slot is used.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.title_1, 2);
        sViewsWithIds.put(R.id.img_notice_1, 3);
        sViewsWithIds.put(R.id.title_2, 4);
        sViewsWithIds.put(R.id.img_notice_2, 5);
        sViewsWithIds.put(R.id.title_3, 6);
        sViewsWithIds.put(R.id.img_notice_3, 7);
        sViewsWithIds.put(R.id.title_4, 8);
        sViewsWithIds.put(R.id.img_notice_4, 9);
        sViewsWithIds.put(R.id.title_5, 10);
        sViewsWithIds.put(R.id.img_notice_5, 11);
        sViewsWithIds.put(R.id.title_6, 12);
        sViewsWithIds.put(R.id.img_notice_6, 13);
        sViewsWithIds.put(R.id.button_next, 14);
    }
    @NonNull
    private final ScrollView mboundView0;
    /**
     * After construction only bit 0x1 is ever set. The starting value of -1 makes the binding
     * count as pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentHkpTroubleshootingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentHkpTroubleshootingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so there is never a registered field for onFieldChange to report.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[14]
            , (ZoomImageView) bindings[3]
            , (ZoomImageView) bindings[5]
            , (ZoomImageView) bindings[7]
            , (ZoomImageView) bindings[9]
            , (ZoomImageView) bindings[11]
            , (ZoomImageView) bindings[13]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and keeps no value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound expressions; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
