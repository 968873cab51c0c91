/*
 * Builds the concrete binding for the calendar add layout by walking its view tree once into a
 * 21-slot array, using a static id-to-slot table. Each slot is handed to the base constructor as a
 * typed view. It holds a view model variable and a dirty-flag word: invalidateAll sets a flag and
 * asks for a rebind, hasPendingBindings reads it, and executeBindings clears it without writing to
 * any view.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddCalendarEntrySettingsFragmentViewModel;

public class FragmentSettingsCalendarAddBindingImpl extends FragmentSettingsCalendarAddBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.title_scenario, 2);
        sViewsWithIds.put(R.id.container_group_seclev, 3);
        sViewsWithIds.put(R.id.spinner_title, 4);
        sViewsWithIds.put(R.id.spinner_seclev, 5);
        sViewsWithIds.put(R.id.spinner_hkp, 6);
        sViewsWithIds.put(R.id.container_group_time, 7);
        sViewsWithIds.put(R.id.txt_hour, 8);
        sViewsWithIds.put(R.id.spinner_hour, 9);
        sViewsWithIds.put(R.id.img1, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.img3, 12);
        sViewsWithIds.put(R.id.img4, 13);
        sViewsWithIds.put(R.id.img5, 14);
        sViewsWithIds.put(R.id.img6, 15);
        sViewsWithIds.put(R.id.img7, 16);
        sViewsWithIds.put(R.id.container_delay, 17);
        sViewsWithIds.put(R.id.container_group_delay, 18);
        sViewsWithIds.put(R.id.spinner_delay, 19);
        sViewsWithIds.put(R.id.container_trash, 20);
    }

    public long mDirtyFlags = -1L;

    public FragmentSettingsCalendarAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // mapBindings fills the array by matching view ids against sViewsWithIds; a size of 21
        // covers slot 20, the highest in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentSettingsCalendarAddBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // Arguments go in the base constructor's field order, not slot order. For example,
        // containerDelay, the first field, comes from bindings[17] because R.id.container_delay
        // was put at slot 17, so changing a slot needs both the table and this cast updated.
        super(bindingComponent, root, 0, (LinearLayout) bindings[17], (LinearLayout) bindings[18],
                (LinearLayout) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[20],
                (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12],
                (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15],
                (ImageView) bindings[16], (ProgressBar) bindings[1], (Spinner) bindings[19],
                (Spinner) bindings[6], (Spinner) bindings[9], (Spinner) bindings[5],
                (TextView) bindings[4], (AppCompatTextView) bindings[2], (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view finds it
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true. This sets only bit 0x2, and
            // the lock keeps the write from racing with the clear in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((AddCalendarEntrySettingsFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable AddCalendarEntrySettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
