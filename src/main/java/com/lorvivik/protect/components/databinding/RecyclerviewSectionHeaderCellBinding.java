/*
 * Ties the recyclerview_section_header_cell layout to a SectionHeaderCellViewModel. The bound
 * SectionHeaderCell is exposed as discoverAdviceCell, and the model is held in mViewModel. How the
 * model reaches the cell is left to the subclass that implements setViewModel. The static inflate
 * and bind overloads without a component supply DataBindingUtil's default component and delegate
 * to the deprecated overloads. Only those deprecated overloads pass the
 * recyclerview_section_header_cell layout id to the ViewDataBinding helpers.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.sectionheadercell.SectionHeaderCell;
import com.lorvivik.protect.components.cell.sectionheadercell.SectionHeaderCellViewModel;

/**
 * Holds a single bound view, declared as a SectionHeaderCell under the name discoverAdviceCell,
 * plus its view model.
 */
public abstract class RecyclerviewSectionHeaderCellBinding extends ViewDataBinding {
    @NonNull
    public final SectionHeaderCell discoverAdviceCell;
    @Bindable
    public SectionHeaderCellViewModel mViewModel;

    /**
     * The cell is taken as given and kept in a final field, so it cannot be changed after
     * construction.
     */
    public RecyclerviewSectionHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   SectionHeaderCell discoverAdviceCell
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoverAdviceCell = discoverAdviceCell;
    }

    /**
     * Subclasses decide how the new model is stored and pushed into discoverAdviceCell.
     */
    public abstract void setViewModel(@Nullable SectionHeaderCellViewModel viewModel);

    @Nullable
    public SectionHeaderCellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewSectionHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerviewSectionHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerviewSectionHeaderCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewSectionHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. With false, root only provides layout
        // params.
        return ViewDataBinding.<RecyclerviewSectionHeaderCellBinding>inflateInternal(inflater, R.layout.recyclerview_section_header_cell, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewSectionHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, so the caller must add getRoot() to a container
        // itself.
        return ViewDataBinding.<RecyclerviewSectionHeaderCellBinding>inflateInternal(inflater, R.layout.recyclerview_section_header_cell, null, false, component);
    }

    @Deprecated
    public static RecyclerviewSectionHeaderCellBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so ViewDataBinding can bind a view inflated from
        // recyclerview_section_header_cell.
        return (RecyclerviewSectionHeaderCellBinding)bind(component, view, R.layout.recyclerview_section_header_cell);
    }
}
