/*
 * Holds typed references to six views of the illustration_content layout: a loading cell, an
 * image, two button cells, a toolbar and a TitleContentCell. Static factories either inflate that
 * layout or attach to a tree built from it. Each factory ends in the base class's bind or
 * inflateInternal with R.layout.illustration_content. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.cell.beltador.BeltaDor;
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public abstract class IllustrationContentBinding extends ViewDataBinding {
  @NonNull
  public final CircularLoadingCell circularLoadingCell;

  @NonNull
  public final AppCompatImageView illustration;

  @NonNull
  public final PrimaryButtonCell illustrationContentPrimaryButton;

  /**
   * Typed as BeltaDor, so the secondary action exposes that cell's API rather than a plain
   * button's.
   */
  @NonNull
  public final BeltaDor illustrationContentSecondaryButton;

  @NonNull
  public final Toolbar illustrationContentToolbar;

  @NonNull
  public final TitleContentCell titleContent;

  /**
   * The views arrive already located by a subclass, in the order of this parameter list rather
   * than the order of any id map. _localFieldCount tells the base class how many observable fields
   * to track.
   */
  public IllustrationContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularLoadingCell circularLoadingCell, AppCompatImageView illustration,
      PrimaryButtonCell illustrationContentPrimaryButton,
      BeltaDor illustrationContentSecondaryButton, Toolbar illustrationContentToolbar,
      TitleContentCell titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLoadingCell = circularLoadingCell;
    this.illustration = illustration;
    this.illustrationContentPrimaryButton = illustrationContentPrimaryButton;
    this.illustrationContentSecondaryButton = illustrationContentSecondaryButton;
    this.illustrationContentToolbar = illustrationContentToolbar;
    this.titleContent = titleContent;
  }

  /**
   * Valid only for a view inflated from illustration_content; another layout makes the cast in the
   * component overload fail.
   */
  public static IllustrationContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IllustrationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still gives the inflated view its layout parameters,
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IllustrationContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, which is what makes this cast hold.
    return (IllustrationContentBinding)bind(component, view, R.layout.illustration_content);
  }

  @Deprecated
  @NonNull
  public static IllustrationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is the one the three-argument inflate reaches, with the default component
    // filled in.
    return (IllustrationContentBinding)inflateInternal(inflater, R.layout.illustration_content, root, attachToRoot, component);
  }

  @NonNull
  public static IllustrationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IllustrationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment: the returned root is unparented, and its layout parameters
    // apply only once the caller adds it.
    return (IllustrationContentBinding)inflateInternal(inflater, R.layout.illustration_content, null, false, component);
  }
}
