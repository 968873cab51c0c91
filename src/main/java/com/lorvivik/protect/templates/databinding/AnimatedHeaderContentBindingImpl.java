/*
 * Connects the views of the animated header layout that have ids to the typed fields of
 * AnimatedHeaderContentBinding, and runs a rebind cycle that does nothing. The public constructor
 * has mapBindings walk the root and fill a ten-slot array, with the root at slot 0 and each view
 * at the slot viewIdIndexMap gives its id. The private constructor then casts each slot to its
 * field type. mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.R;

public class AnimatedHeaderContentBindingImpl extends AnimatedHeaderContentBinding {

    /**
     * Maps view ids to slots 1 to 9 for mapBindings. Slot 0 is kept for the root, which is why the
     * array size passed below is 10.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.headerAnimation, 1);
        viewIdIndexMap.put(R.id.toolbar, 2);
        viewIdIndexMap.put(R.id.headerSuppView, 3);
        viewIdIndexMap.put(R.id.headerImage, 4);
        viewIdIndexMap.put(R.id.secondaryImage, 5);
        viewIdIndexMap.put(R.id.scrollView, 6);
        viewIdIndexMap.put(R.id.titleContentCell, 7);
        viewIdIndexMap.put(R.id.secondaryButton, 8);
        viewIdIndexMap.put(R.id.primaryButton, 9);
    }

    public AnimatedHeaderContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Runs mapBindings before the private constructor so the super call can receive finished
        // views. If a slot stays empty, the matching field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndexMap));
    }
    private AnimatedHeaderContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.lorvivik.protect.components.cell.beltador.BeltaDor) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lorvivik.protect.components.cell.titlecontent.TitleContentCell) bindings[7]
            , (com.lorvivik.protect.components.toolbar.Toolbar) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so a later bind of the same root can find it.
        setRootTag(root);
        // Runs last, after the field initializer has filled mDirtyFlags with all ones, and
        // replaces that value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value makes hasPendingBindings return
                // true until executeBindings runs.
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
        // Reports every variable id as set and does not store the value, so no call here changes a
        // view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields; the local field count given to the super constructor is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because no expression writes to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
