/*
 * Gives typed access to the views of the community invitation screen and to its bound view model.
 * Thirteen public final fields hold the accept and refuse containers, their buttons and progress
 * wheels, the images and the text views of R.layout.activity_invitation_community. The static
 * inflate and bind methods all pass that layout id and a binding component to ViewDataBinding,
 * which returns the concrete binding. The views are fixed once construction finishes, while
 * setViewModel, implemented by a subclass, sets the model that getViewModel returns.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class ActivityInvitationCommunityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout invitationAccept;

    @NonNull
    public final AppCompatButton invitationAcceptButton;

    @NonNull
    public final ProgressWheel invitationAcceptButtonLoader;

    @NonNull
    public final ImageView invitationAlarm;

    @NonNull
    public final ImageView invitationBadge;

    @NonNull
    public final FrameLayout invitationRefuse;

    @NonNull
    public final AppCompatButton invitationRefuseButton;

    @NonNull
    public final ProgressWheel invitationRefuseButtonLoader;

    @NonNull
    public final TextView invitationSubtitle1;

    @NonNull
    public final TextView invitationSubtitle2;

    @NonNull
    public final TextView invitationTextRole1;

    @NonNull
    public final TextView invitationTextRole2;

    @NonNull
    public final TextView invitationTitle;

    @Bindable
    public InvitationCommunityActivityViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The views are stored
     * exactly as received, so the arguments must follow this order and these types.
     */
    public ActivityInvitationCommunityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout invitationAccept, AppCompatButton invitationAcceptButton,
        ProgressWheel invitationAcceptButtonLoader, ImageView invitationAlarm,
        ImageView invitationBadge, FrameLayout invitationRefuse,
        AppCompatButton invitationRefuseButton, ProgressWheel invitationRefuseButtonLoader,
        TextView invitationSubtitle1, TextView invitationSubtitle2, TextView invitationTextRole1,
        TextView invitationTextRole2, TextView invitationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invitationAccept = invitationAccept;
        this.invitationAcceptButton = invitationAcceptButton;
        this.invitationAcceptButtonLoader = invitationAcceptButtonLoader;
        this.invitationAlarm = invitationAlarm;
        this.invitationBadge = invitationBadge;
        this.invitationRefuse = invitationRefuse;
        this.invitationRefuseButton = invitationRefuseButton;
        this.invitationRefuseButtonLoader = invitationRefuseButtonLoader;
        this.invitationSubtitle1 = invitationSubtitle1;
        this.invitationSubtitle2 = invitationSubtitle2;
        this.invitationTextRole1 = invitationTextRole1;
        this.invitationTextRole2 = invitationTextRole2;
        this.invitationTitle = invitationTitle;
    }

    /**
     * Implementations decide how the stored model is pushed to the views. A null argument is
     * accepted.
     */
    public abstract void setViewModel(@Nullable InvitationCommunityActivityViewModel viewModel);

    @Nullable
    public InvitationCommunityActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in DataBindingUtil's default component and hands off to the four-argument overload.
     * attachToRoot true adds the layout to root.
     */
    @NonNull
    public static ActivityInvitationCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is not attached and gets no parent layout params.
     */
    @NonNull
    public static ActivityInvitationCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityInvitationCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass their own binding component. inflateInternal inflates
     * activity_invitation_community and returns its binding.
     */
    @Deprecated
    @NonNull
    public static ActivityInvitationCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvitationCommunityBinding>inflateInternal(inflater, R.layout.activity_invitation_community, root, attachToRoot, component);
    }

    /**
     * Same as above but with no parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static ActivityInvitationCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInvitationCommunityBinding>inflateInternal(inflater, R.layout.activity_invitation_community, null, false, component);
    }

    /**
     * The inherited static bind finds the binding for the layout id. The cast holds only if the
     * view was inflated from activity_invitation_community.
     */
    @Deprecated
    public static ActivityInvitationCommunityBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityInvitationCommunityBinding)bind(component, view, R.layout.activity_invitation_community);
    }
}
