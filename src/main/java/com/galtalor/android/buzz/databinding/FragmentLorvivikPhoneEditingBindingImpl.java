/*
 * Concrete binding for the phone-number editing layout. A static id table tells mapBindings where
 * to put each view, and the private constructor casts the slots to their widget types and passes
 * them to the parent. It then tags the root and schedules a first rebind. With no variables or
 * observed fields, the dirty flags are the only state: invalidateAll sets one bit, executeBindings
 * clears them, and hasPendingBindings reports whether any remain.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class FragmentLorvivikPhoneEditingBindingImpl extends FragmentLorvivikPhoneEditingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
        // layout root, so the eight views take slots 1 to 8. For example, R.id.btn_validate goes
        // to slot 8, which the private constructor casts to AppCompatButton for btnValidate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.phone_explain, 2);
        sViewsWithIds.put(R.id.acc_edit_country, 3);
        sViewsWithIds.put(R.id.country_name, 4);
        sViewsWithIds.put(R.id.country_chevron, 5);
        sViewsWithIds.put(R.id.phone_country_code, 6);
        sViewsWithIds.put(R.id.phone_national, 7);
        sViewsWithIds.put(R.id.btn_validate, 8);
    }

    public FragmentLorvivikPhoneEditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    // Receives the mapped views so they can be handed to the super constructor.
    private FragmentLorvivikPhoneEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (AppCompatButton) bindings[8]
            , (TintableImageView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (EditText) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout in slot 0 has no field of its own; its tag was cleared just above
        // so that setRootTag can store this binding on it.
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
            return false;
        }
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
