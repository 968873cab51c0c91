/*
 * Binds the step-five layout, which holds a progress bar, five tappable LinearLayout rows and a
 * next button. Each view is found once by id and passed to the superclass fields. After that, the
 * binding keeps only a dirty flag. invalidateAll raises the flag and asks for a rebind, and
 * executeBindings lowers it again. Both methods change the flag while holding the binding's lock.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallSirenStep5BindingImpl extends FragmentInstallSirenStep5Binding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // The slots run from 1 to 7 in layout order, and slot 0 is the root RelativeLayout.
        viewIdToIndex.put(R.id.progress, 1);
        viewIdToIndex.put(R.id.btn_music1, 2);
        viewIdToIndex.put(R.id.btn_music2, 3);
        viewIdToIndex.put(R.id.btn_music3, 4);
        viewIdToIndex.put(R.id.btn_music4, 5);
        viewIdToIndex.put(R.id.btnExtendedFireAlarm, 6);
        viewIdToIndex.put(R.id.btn_next, 7);
    }

    /**
     * This is -1 before construction finishes, and the constructor's invalidateAll then changes it
     * to 1.
     */
    public long dirtyFlags = -1;
    /**
     * constructor
     *
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @param root         The root view of an inflated layout.  Cannot be {@code null}.
     */
    public FragmentInstallSirenStep5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 matches the highest index, 7 for btn_next, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    // Takes the views already mapped from the layout by their index
    private FragmentInstallSirenStep5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The views go in superclass parameter order, not slot order. btnExtendedFireAlarm is
        // taken from slot 6 and comes first, and progress is taken from slot 1 and comes last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (AppCompatButton) bindings[7], (ProgressBar) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that invalidateAll and executeBindings hold while
            // they write the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
