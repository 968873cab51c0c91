/*
 * Concrete binding for the step055 layout. The public constructor collects the root and seven id'd
 * views with a single mapBindings walk, and the private constructor casts them into the superclass
 * fields, clears the root's plain tag, stores the binding on the root and marks it dirty. No
 * variables or observed fields exist, so the only moving part is mDirtyFlags: it is set by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings, always under the
 * binding's monitor.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class FragmentInstallSocStep055BindingImpl extends FragmentInstallSocStep055Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout. progress is 1, container_questions 2, btn_no 3,
        // btn_yes 4, text_question 5, container_qrcode 6 and pic_qrcode 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.container_questions, 2);
        sViewsWithIds.put(R.id.btn_no, 3);
        sViewsWithIds.put(R.id.btn_yes, 4);
        sViewsWithIds.put(R.id.text_question, 5);
        sViewsWithIds.put(R.id.container_qrcode, 6);
        sViewsWithIds.put(R.id.pic_qrcode, 7);
    }

    public FragmentInstallSocStep055BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven mapped views. A mapped id missing from the tree
        // leaves its slot null, and the matching superclass field then holds null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentInstallSocStep055BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fail with ClassCastException if, for example, btn_no is not an AppCompatButton
        // or container_qrcode is not a PercentRelativeLayout.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (PercentRelativeLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[7]
            , (ProgressWheel) bindings[1]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1 and requests a pass, so
        // hasPendingBindings is true on a new binding.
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
            // Returns true for every variable id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
