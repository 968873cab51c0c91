/*
 * Fills the users edit binding by walking the view tree once. The static table maps each view id
 * to a slot in a 23-entry array that mapBindings fills, and slot 0 holds the root ScrollView. The
 * private constructor casts those slots into the parent's fields. No variables or observables
 * exist, so the dirty flag only marks that a first pass is pending, and executeBindings merely
 * clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentUsersEditBindingImpl extends FragmentUsersEditBinding {

    /**
     * Key is a view id and value is its slot in the bindings array; slots run from 1 to 22,
     * leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_photo, 1);
        sViewsWithIds.put(R.id.pic_user, 2);
        sViewsWithIds.put(R.id.text_photo_label, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.container_name, 5);
        sViewsWithIds.put(R.id.edit_name, 6);
        sViewsWithIds.put(R.id.container_email, 7);
        sViewsWithIds.put(R.id.edit_email, 8);
        sViewsWithIds.put(R.id.container_group, 9);
        sViewsWithIds.put(R.id.spinner_group, 10);
        sViewsWithIds.put(R.id.container_code, 11);
        sViewsWithIds.put(R.id.edit_code, 12);
        sViewsWithIds.put(R.id.container_keyfob, 13);
        sViewsWithIds.put(R.id.spinner_keyfob, 14);
        sViewsWithIds.put(R.id.container_badge, 15);
        sViewsWithIds.put(R.id.spinner_badge, 16);
        sViewsWithIds.put(R.id.container_remote, 17);
        sViewsWithIds.put(R.id.spinner_remote, 18);
        sViewsWithIds.put(R.id.container_community, 19);
        sViewsWithIds.put(R.id.spinner_community, 20);
        sViewsWithIds.put(R.id.btn_resend, 21);
        sViewsWithIds.put(R.id.container_trash, 22);
    }

    public FragmentUsersEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus the root; adding a view to the table without raising this
        // count puts its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentUsersEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: btn_resend in
        // slot 21 comes first and text_photo_label in slot 3 comes last. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup for that view returns it.
        setRootTag(root);
        // Queues the first, empty pass so that hasPendingBindings drops to false after it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this layout uses.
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
        // Accepts any id and reports it as set while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
