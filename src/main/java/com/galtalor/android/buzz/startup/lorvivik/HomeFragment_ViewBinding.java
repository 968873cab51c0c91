/*
 * Wires HomeFragment's views to its handlers: it looks up the discover text and the sign-in and
 * sign-up buttons in the source, assigns the discover text to the fragment's field, and attaches
 * debounced click listeners, plus long-click listeners on the first two. The constructor does all
 * binding at once and unbind reverses it; each view is kept in a field only so unbind can detach
 * its listeners later.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View discoverView;

  private View signInView;

  private View signUpView;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description text names the field and methods that depend on this view, for the lookup's
    // error message.
    view = finder.findRequiredView(source, R.id.txt_discover, "field 'mTextDiscover', method 'discover', and method 'setUpDevEnv'");
    target.mTextDiscover = finder.castView(view, R.id.txt_discover, "field 'mTextDiscover'", TextView.class);
    discoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discover();
      }
    });
    // The result of setUpDevEnv is returned as-is, so it decides whether the long press counts as
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.setUpDevEnv();
      }
    });
    // The same setUpDevEnv long-press action is reachable from both the discover text and the
    // sign-in button.
    view = finder.findRequiredView(source, R.id.btn_sign_in, "method 'signIn' and method 'setUpDevEnv'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.setUpDevEnv();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sign_up, "method 'signUp'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextDiscover = null;

    discoverView.setOnClickListener(null);
    discoverView.setOnLongClickListener(null);
    discoverView = null;
    signInView.setOnClickListener(null);
    signInView.setOnLongClickListener(null);
    signInView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;

    this.target = null;
  }
}
