package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for activity_invitation_community. The root carries the tag
 * "layout/activity_invitation_community_0"; the other views are found by id, included layouts by their root tag.
 */
public class ActivityInvitationCommunityBindingImpl extends ActivityInvitationCommunityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invitation_accept, 1);
        sViewsWithIds.put(R.id.invitation_accept_button, 2);
        sViewsWithIds.put(R.id.invitation_accept_button_loader, 3);
        sViewsWithIds.put(R.id.invitation_alarm, 4);
        sViewsWithIds.put(R.id.invitation_badge, 5);
        sViewsWithIds.put(R.id.invitation_refuse, 6);
        sViewsWithIds.put(R.id.invitation_refuse_button, 7);
        sViewsWithIds.put(R.id.invitation_refuse_button_loader, 8);
        sViewsWithIds.put(R.id.invitation_subtitle1, 9);
        sViewsWithIds.put(R.id.invitation_subtitle2, 10);
        sViewsWithIds.put(R.id.invitation_text_role1, 11);
        sViewsWithIds.put(R.id.invitation_text_role2, 12);
        sViewsWithIds.put(R.id.invitation_title, 13);
    }

    public ActivityInvitationCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
