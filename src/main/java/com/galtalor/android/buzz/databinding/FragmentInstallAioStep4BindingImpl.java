/*
 * Builds the concrete binding for fragment_install_aio_step4. The public constructor maps the
 * ConstraintLayout root's tree into a seven-slot array, and the private one casts each slot into
 * the parent's fields. The layout defines no variables, so the rebind cycle consists of
 * invalidateAll setting a dirty flag and executeBindings clearing it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;

public class FragmentInstallAioStep4BindingImpl extends FragmentInstallAioStep4Binding  {

    /**
     * Maps the six view ids to slots 1 to 6; slot 0 holds the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.pic_qrcode, 2);
        sViewsWithIds.put(R.id.text_question, 3);
        sViewsWithIds.put(R.id.container_questions, 4);
        sViewsWithIds.put(R.id.btn_no, 5);
        sViewsWithIds.put(R.id.btn_yes, 6);
    }

    public FragmentInstallAioStep4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the highest slot, 6, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInstallAioStep4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: slot 5 btnNo, 6 btnYes, 4 containerQuestions, 2
        // picQrcode, 1 progress and 3 textQuestion. If a view's type in the layout changes, its
        // cast fails here.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[6]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[2]
            , (CircularLoadingCell) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; setRootTag records this binding on the root
        // view instead.
        setRootTag(root);
        // Must run after the field initializer so that the all-ones default is replaced by 1 and
        // the first rebind is scheduled.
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
        // Returns true for any id while ignoring the value, since the layout has no variables to
        // store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Sets the flags to 0 with nothing else to apply, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
