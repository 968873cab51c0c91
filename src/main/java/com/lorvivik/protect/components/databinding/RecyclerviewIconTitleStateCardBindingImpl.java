/*
 * Passes an IconTitleStateCardViewModel to an IconTitleStateCard. Any new model, set directly or
 * through setVariable, raises dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * zeroes the bits under the instance lock and hands a non-null model to the card. Construction
 * calls invalidateAll, whose 0x2 bit makes the first pass bind whatever model is there. Changes
 * inside the model go unobserved.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for recyclerview_icon_title_state_card. The root carries the tag
 * "layout/recyclerview_icon_title_state_card_0"; it is the only mapped view.
 */
public class RecyclerviewIconTitleStateCardBindingImpl extends RecyclerviewIconTitleStateCardBinding {

    /**
     * Null tables mean no included layouts and no id-mapped views, so the root is the single
     * mapped view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerviewIconTitleStateCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 1 slot, with the root at index 0, cast to IconTitleStateCard in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewIconTitleStateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable inside the model can trigger a rebind.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.card.icontitle.IconTitleStateCard) bindings[0]
            );
        // Removes the layout tag after mapping has read it.
        this.iconTitleStateCard.setTag(null);
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits; 0x2 by itself passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a bind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state as it was and returns false; a value of the wrong type throws
        // ClassCastException.
        if (com.lorvivik.protect.components.BR.viewModel == variableId) {
            setViewModel((com.lorvivik.protect.components.card.icontitle.IconTitleStateCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvivik.protect.components.card.icontitle.IconTitleStateCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A pending 0x2 survives the OR, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told viewModel changed, and only then is the rebind
        // queued.
        notifyPropertyChanged(com.lorvivik.protect.components.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the bits out under one lock keeps a concurrent setter's bit from being
            // dropped between the read and the clear.
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.card.icontitle.IconTitleStateCardViewModel viewModel = mViewModel;
        // The template takes a non-null view model, so it is bound once there is one.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // With a null model nothing is called and the card keeps its current state.
            this.iconTitleStateCard.setViewModel(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
