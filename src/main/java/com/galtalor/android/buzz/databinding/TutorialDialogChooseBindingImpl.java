/*
 * Concrete binding for tutorial_dialog_choose, holding no variables, so it tracks only a dirty
 * flag. The constructor maps each button by view id into a slot array and passes the slots to the
 * parent constructor, then marks itself dirty. executeBindings only clears the flag.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class TutorialDialogChooseBindingImpl extends TutorialDialogChooseBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so ids start
     * at 1.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.btn_dashboard, 1);
        idToIndex.put(R.id.btn_camera, 2);
        idToIndex.put(R.id.btn_cancel, 3);
    }

    /**
     * Nonzero while a pass is pending; invalidateAll sets it to 1 and executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public TutorialDialogChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, one for the root plus one per id in idToIndex; for example, btn_camera
        // lands in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    // The bound views have to be mapped before the super constructor can receive them.
    private TutorialDialogChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parameter order: camera comes from slot 2, cancel
        // from 3 and dashboard from 1, which matches idToIndex.
        super(bindingComponent, root
            , 0
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so a later lookup of the same view returns it.
        setRootTag(root);
        // Ends construction with the binding dirty so the first pass gets scheduled.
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
        // No observed fields exist, so there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
