/*
 * Exposes typed references to each view of the keypad layout: ten digit buttons, a back button,
 * four round images in a container, a title, an error message and the coordinator root. A subclass
 * constructor passes them in a fixed order, and each is stored once. The static inflate and bind
 * methods build or wrap the layout and return its binding, using the default DataBindingComponent
 * when none is given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ActivityCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;
    /**
     * The ten digit buttons share one type, so nothing here catches two of them being swapped;
     * this class sets no listeners or text on them.
     */
    @NonNull
    public final Button btnN0;
    @NonNull
    public final Button btnN1;
    @NonNull
    public final Button btnN2;
    @NonNull
    public final Button btnN3;
    @NonNull
    public final Button btnN4;
    @NonNull
    public final Button btnN5;
    @NonNull
    public final Button btnN6;
    @NonNull
    public final Button btnN7;
    @NonNull
    public final Button btnN8;
    @NonNull
    public final Button btnN9;
    @NonNull
    public final LinearLayout containerRounds;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView errorMsg;
    /**
     * The four round images are separate fields rather than an array, so code walking them has to
     * name each one.
     */
    @NonNull
    public final ImageView picRound1;
    @NonNull
    public final ImageView picRound2;
    @NonNull
    public final ImageView picRound3;
    @NonNull
    public final ImageView picRound4;
    @NonNull
    public final TextView txtTitle;

    /**
     * Arguments follow the alphabetical order of the field names, not screen order; since most
     * share a type, a wrong order still compiles but wires the wrong views.
     */
    public ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, Button btnN0, Button btnN1, Button btnN2, Button btnN3, Button btnN4, Button btnN5, Button btnN6, Button btnN7, Button btnN8, Button btnN9, LinearLayout containerRounds, CoordinatorLayout coordinatorLayout, TextView errorMsg, ImageView picRound1, ImageView picRound2, ImageView picRound3, ImageView picRound4, TextView txtTitle) {
        // The count tells the base class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnN0 = btnN0;
        this.btnN1 = btnN1;
        this.btnN2 = btnN2;
        this.btnN3 = btnN3;
        this.btnN4 = btnN4;
        this.btnN5 = btnN5;
        this.btnN6 = btnN6;
        this.btnN7 = btnN7;
        this.btnN8 = btnN8;
        this.btnN9 = btnN9;
        this.containerRounds = containerRounds;
        this.coordinatorLayout = coordinatorLayout;
        this.errorMsg = errorMsg;
        this.picRound1 = picRound1;
        this.picRound2 = picRound2;
        this.picRound3 = picRound3;
        this.picRound4 = picRound4;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return (ActivityCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach returns a detached tree.
        return (ActivityCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code, null, false, component);
    }

    public static ActivityCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating one.
        return (ActivityCodeBinding) ViewDataBinding.bind(component, view, R.layout.activity_code);
    }
}
