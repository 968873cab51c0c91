/*
 * Binds the views of the title loading cell layout. A static table sends each of five view ids to
 * a numbered slot, the constructor casts those slots into the parent binding's fields, and a
 * dirty-flag word records whether a rebind is pending. No variables or observable fields feed this
 * binding, so executeBindings only clears the flag. The slots must be mapped before the parent
 * constructor runs, so the public constructor builds the array and passes it to a private
 * constructor.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.titleloading.LoadingCircleView;
import com.lorvivik.protect.components.common.TintableImageView;

public class TitleLoadingCellBindingImpl extends TitleLoadingCellBinding  {

    /**
     * Slot 0 is kept for the root view, so the ids start at 1; for example tlCircleProgress goes
     * to slot 5, and bindings[5] later fills the first circle view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlTitle, 1);
        sViewsWithIds.put(R.id.tlSubtitle, 2);
        sViewsWithIds.put(R.id.tlIconRight, 3);
        sViewsWithIds.put(R.id.tlCircleProgressBackground, 4);
        sViewsWithIds.put(R.id.tlCircleProgress, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to one bit.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps the views of the layout by id and passes them to the binding's fields.
     *
     * @param bindingComponent The component used by the bindings.
     * @param views            The root views of the layout.
     */
    public TitleLoadingCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Six slots are the root plus the five ids in sViewsWithIds. The array is built here so
        // the private constructor can read it before any field is set.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 6, null, sViewsWithIds));
    }
    private TitleLoadingCellBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 5 comes before slot
        // 4, and the title in slot 1 comes last. If a view in the layout has a different class
        // than its cast, this throws ClassCastException. The zero means no observable fields are
        // tracked.
        super(bindingComponent, root[0], 0
            , (ConstraintLayout) bindings[0]
            , (LoadingCircleView) bindings[5]
            , (LoadingCircleView) bindings[4]
            , (TintableImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.titleLoadingCell.setTag(null);
        // Records this binding on the root views so a later bind on the same views can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // With zero local fields registered, no field change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole batch; hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
