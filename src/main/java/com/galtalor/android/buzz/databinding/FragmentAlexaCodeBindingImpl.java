/*
 * Binds a layout whose views have the ids progress, txt_title, container_rounds, pic_round1 to
 * pic_round4, error_msg, pad, btn_n0 to btn_n9 and btn_back. The public constructor walks the
 * inflated tree once through mapBindings, and the private one hands the found views to the base
 * class by slot. Nothing is bound from code: there are no variables and no observed fields, so
 * mDirtyFlags only records whether the first binding pass has run.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentAlexaCodeBindingImpl extends FragmentAlexaCodeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the slot in the bindings array where mapBindings stores that view.
        // Slot 0 is kept for the root, so the ids use 1 to 20 and the array needs 21 entries; a
        // new id means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.container_rounds, 3);
        sViewsWithIds.put(R.id.pic_round1, 4);
        sViewsWithIds.put(R.id.pic_round2, 5);
        sViewsWithIds.put(R.id.pic_round3, 6);
        sViewsWithIds.put(R.id.pic_round4, 7);
        sViewsWithIds.put(R.id.error_msg, 8);
        sViewsWithIds.put(R.id.pad, 9);
        sViewsWithIds.put(R.id.btn_n1, 10);
        sViewsWithIds.put(R.id.btn_n2, 11);
        sViewsWithIds.put(R.id.btn_n3, 12);
        sViewsWithIds.put(R.id.btn_n4, 13);
        sViewsWithIds.put(R.id.btn_n5, 14);
        sViewsWithIds.put(R.id.btn_n6, 15);
        sViewsWithIds.put(R.id.btn_n7, 16);
        sViewsWithIds.put(R.id.btn_n8, 17);
        sViewsWithIds.put(R.id.btn_n9, 18);
        sViewsWithIds.put(R.id.btn_n0, 19);
        sViewsWithIds.put(R.id.btn_back, 20);
    }

    public FragmentAlexaCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentAlexaCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot numbers. btn_back
        // sits in slot 20 yet is passed first, cast to TintableImageView, and btn_n0 from slot 19
        // comes next.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // pass.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
