/*
 * The constructor looks up three views in the source by id, each as a given view type, and stores
 * them in the target's fields, then reads one dimension in pixels. unbind drops those view
 * references and its own reference to the target, so a second call finds null and throws.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.content.res.Resources;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

/**
 * Binds LoginActivity's logo views, its content frame and the logo margin. unbind() may run only
 * once.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  public LoginActivity_ViewBinding(T target, Finder finder, Object source, Resources res) {
    this.target = target;

    target.mLogo = finder.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mLogoBg = finder.findRequiredViewAsType(source, R.id.logo_bg, "field 'mLogoBg'", ImageView.class);
    target.mContainer = finder.findRequiredViewAsType(source, R.id.content_frame, "field 'mContainer'", FrameLayout.class);

    // The margin is a plain int, not a view, so unbind leaves it in place.
    target.mHomeLogoMargin = res.getDimensionPixelSize(R.dimen.home_logo_margin);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLogo = null;
    target.mLogoBg = null;
    target.mContainer = null;

    this.target = null;
  }
}
