/*
 * Gives typed access to four views of the help contact-us layout and to one view model variable,
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. The short factories pass the library's default binding component to the longer ones.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_help_contact_us and cast the result to this type. The view model is written
 * only by a subclass's setViewModel, and getViewModel reads it back.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivityViewModel;
import com.lorvivik.protect.components.cell.description.DescriptionCell;

@SuppressWarnings("unchecked")
public abstract class ActivityHelpContactUsBinding extends ViewDataBinding {

    /**
     * The four view fields are final and set once in the constructor, so they refer to the same
     * views for the whole life of the binding.
     */
    @NonNull
    public final AppCompatButton illustrationDescriptionBtnPrimary;
    @NonNull
    public final AppCompatImageView illustrationDescriptionImg;
    @NonNull
    public final DescriptionCell illustrationDescriptionText;
    @NonNull
    public final TextView illustrationDescriptionText2;
    /**
     * This stays null until setViewModel is called, and getViewModel returns null before then.
     */
    @Bindable
    public ContactUsActivityViewModel mViewModel;

    /**
     * The _localFieldCount goes to the superclass as the number of observable slots a subclass can
     * register; ActivityHelpContactUsBindingImpl passes 4.
     */
    public ActivityHelpContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton illustrationDescriptionBtnPrimary, AppCompatImageView illustrationDescriptionImg, DescriptionCell illustrationDescriptionText,
            TextView illustrationDescriptionText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.illustrationDescriptionBtnPrimary = illustrationDescriptionBtnPrimary;
        this.illustrationDescriptionImg = illustrationDescriptionImg;
        this.illustrationDescriptionText = illustrationDescriptionText;
        this.illustrationDescriptionText2 = illustrationDescriptionText2;
    }

    /**
     * In ActivityHelpContactUsBindingImpl this stores the model, marks every model-derived view
     * dirty and asks for a rebind.
     */
    public abstract void setViewModel(@Nullable ContactUsActivityViewModel viewModel);

    @Nullable
    public ContactUsActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHelpContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These annotated overloads are the only places that name the layout id, and they take an
     * explicit component that may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityHelpContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHelpContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_contact_us, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHelpContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHelpContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_contact_us, null, false, component);
    }

    @Deprecated
    public static ActivityHelpContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_help_contact_us, so that the
        // library returns this binding type.
        return (ActivityHelpContactUsBinding)ViewDataBinding.bind(component, view, R.layout.activity_help_contact_us);
    }
}
