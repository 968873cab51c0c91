/*
 * Holds typed references to an ImageView, a ScrollView and a TitleContentCell from the
 * illustration_content_page layout, with static factories that inflate it or attach to an existing
 * tree. Each factory ends in the base class's bind or inflateInternal with
 * R.layout.illustration_content_page. The overloads without a component delegate to the deprecated
 * ones with DataBindingUtil's default component.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell;
import com.lorvivik.protect.templates.R;

public abstract class IllustrationContentPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleContentCell titleContent;

  /**
   * The subclass locates the views and passes them in. _localFieldCount goes to the base class to
   * size its observed-field tracking.
   */
  public IllustrationContentPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView illustration, ScrollView scrollView,
      TitleContentCell titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustration = illustration;
    this.scrollView = scrollView;
    this.titleContent = titleContent;
  }

  /**
   * The view must have been inflated from illustration_content_page for the cast in the component
   * overload to succeed.
   */
  public static IllustrationContentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IllustrationContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root, if not null, only contributes layout parameters; with true,
    // the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IllustrationContentPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class the library creates, which is why this cast holds.
    return (IllustrationContentPageBinding)bind(component, view, R.layout.illustration_content_page);
  }

  @Deprecated
  @NonNull
  public static IllustrationContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IllustrationContentPageBinding)inflateInternal(inflater, R.layout.illustration_content_page, root, attachToRoot, component);
  }

  @NonNull
  public static IllustrationContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IllustrationContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without layout parameters from a container at inflate time.
    return (IllustrationContentPageBinding)inflateInternal(inflater, R.layout.illustration_content_page, null, false, component);
  }
}
