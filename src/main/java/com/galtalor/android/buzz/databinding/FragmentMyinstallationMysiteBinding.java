/*
 * Holds nineteen views of the fragment_myinstallation_mysite layout as public final fields. They
 * include edit texts, three spinners, a MapView with its container, image and overlay, a progress
 * bar and some labels, and there is no data variable. The concrete subclass finds each view and
 * passes it to the constructor. Callers reach this class through the static inflate and bind
 * methods, which hand the layout id to ViewDataBinding and cast the result. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.galtalor.android.buzz.R;

public abstract class FragmentMyinstallationMysiteBinding extends ViewDataBinding {

    @NonNull
    public final TextView containerTrash;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View detectionWhiteOverlay;

    @NonNull
    public final EditText editAddress;

    @NonNull
    public final EditText editAddressMore;

    @NonNull
    public final EditText editName;

    /**
     * A TextView, not an EditText like the other edit fields.
     */
    @NonNull
    public final TextView editPhone;

    @NonNull
    public final EditText editState;

    @NonNull
    public final EditText editTown;

    @NonNull
    public final EditText editZip;

    /**
     * The binding only keeps the reference; nothing here forwards the lifecycle calls a MapView
     * needs from its owner.
     */
    @NonNull
    public final MapView geofenceMap;

    @NonNull
    public final RelativeLayout geofenceMapContainer;

    @NonNull
    public final ImageView geofenceMapPic;

    @NonNull
    public final TextView geofencingMapSubtext;

    @NonNull
    public final TextView geofencingTouchMap;

    @NonNull
    public final LinearLayout phoneContainer;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Spinner spinnerCountry;

    @NonNull
    public final Spinner spinnerState;

    @NonNull
    public final Spinner spinnerTimezone;

    /**
     * The arguments come in alphabetical field order and many share a type, so a caller that swaps
     * two EditTexts still compiles but binds the wrong views.
     */
    public FragmentMyinstallationMysiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView containerTrash, View detectionWhiteOverlay, EditText editAddress, EditText editAddressMore
        , EditText editName, TextView editPhone, EditText editState, EditText editTown, EditText editZip
        , MapView geofenceMap, RelativeLayout geofenceMapContainer, ImageView geofenceMapPic
        , TextView geofencingMapSubtext, TextView geofencingTouchMap, LinearLayout phoneContainer
        , ProgressBar progress, Spinner spinnerCountry, Spinner spinnerState, Spinner spinnerTimezone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTrash = containerTrash;
        this.detectionWhiteOverlay = detectionWhiteOverlay;
        this.editAddress = editAddress;
        this.editAddressMore = editAddressMore;
        this.editName = editName;
        this.editPhone = editPhone;
        this.editState = editState;
        this.editTown = editTown;
        this.editZip = editZip;
        this.geofenceMap = geofenceMap;
        this.geofenceMapContainer = geofenceMapContainer;
        this.geofenceMapPic = geofenceMapPic;
        this.geofencingMapSubtext = geofencingMapSubtext;
        this.geofencingTouchMap = geofencingTouchMap;
        this.phoneContainer = phoneContainer;
        this.progress = progress;
        this.spinnerCountry = spinnerCountry;
        this.spinnerState = spinnerState;
        this.spinnerTimezone = spinnerTimezone;
    }

    @NonNull
    public static FragmentMyinstallationMysiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyinstallationMysiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_myinstallation_mysite into root and attaches it only when
        // attachToRoot is true.
        return (FragmentMyinstallationMysiteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myinstallation_mysite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyinstallationMysiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyinstallationMysiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the view comes back detached.
        return (FragmentMyinstallationMysiteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myinstallation_mysite, null, false, bindingComponent);
    }
    public static FragmentMyinstallationMysiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyinstallationMysiteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating one.
        return (FragmentMyinstallationMysiteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_myinstallation_mysite);
    }
}
