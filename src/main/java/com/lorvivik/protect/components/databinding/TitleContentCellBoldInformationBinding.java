/*
 * Gives access to the two nested cell views of this layout: a TitleContentCell and a
 * SimpleTextCell. It also provides static factories that inflate
 * R.layout.title_content_cell_bold_information or bind a view already inflated from it. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated
 * component-taking ones, which pass the layout id to ViewDataBinding. A subclass locates both
 * views and supplies them through the constructor. The fields are typed as the custom cell
 * classes, so callers reach those classes' own methods directly.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell;

public abstract class TitleContentCellBoldInformationBinding extends ViewDataBinding {
  /**
   * A TitleContentCell view placed inside this layout.
   */
  @NonNull
  public final TitleContentCell tcc;

  /**
   * A SimpleTextCell view placed inside this layout.
   */
  @NonNull
  public final SimpleTextCell tccBoldInformation;

  /**
   * The two views have distinct types, so a swapped argument would not compile.
   */
  public TitleContentCellBoldInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleContentCell tcc, SimpleTextCell tccBoldInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcc = tcc;
    this.tccBoldInformation = tccBoldInformation;
  }

  @NonNull
  public static TitleContentCellBoldInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleContentCellBoldInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleContentCellBoldInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates title_content_cell_bold_information and creates its binding with the given
    // component.
    return ViewDataBinding.<TitleContentCellBoldInformationBinding>inflateInternal(inflater, R.layout.title_content_cell_bold_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleContentCellBoldInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached and has no parent layout params.
    return ViewDataBinding.<TitleContentCellBoldInformationBinding>inflateInternal(inflater, R.layout.title_content_cell_bold_information, null, false, component);
  }

  public static TitleContentCellBoldInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleContentCellBoldInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from title_content_cell_bold_information.
    return (TitleContentCellBoldInformationBinding)bind(component, view, R.layout.title_content_cell_bold_information);
  }
}
