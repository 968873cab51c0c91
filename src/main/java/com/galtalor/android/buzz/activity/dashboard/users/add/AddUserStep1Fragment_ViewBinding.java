/*
 * Attaches click handlers from the role containers (owner, kid, guest, family, neighbor) of an
 * AddUserStep1Fragment layout to the fragment's matching methods, and binds the optional owner
 * description text. Every lookup is optional, so a layout can contain any subset of these
 * containers. Each view that is found is stored in its field, so unbind can detach exactly those
 * listeners. unbind clears the description, removes the stored listeners and drops the target; a
 * second call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class AddUserStep1Fragment_ViewBinding<T extends AddUserStep1Fragment> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields stays null when its container is absent from the layout.
   */
  private View ownerView;

  private View kidView;

  private View guestView;

  private View familyView;

  private View neighborView;

  public AddUserStep1Fragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Optional lookup: mOwnerDesc is null if the layout has no owner_desc view, so the fragment
    // has to check it before use.
    target.mOwnerDesc = finder.findOptionalViewAsType(source, R.id.owner_desc, "field 'mOwnerDesc'", TextView.class);
    View view;
    // One local is reused for all five lookups. A null result skips both the listener and the
    // field.
    view = finder.findOptionalView(source, R.id.container_owner);
    if (view != null) {
      ownerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.owner();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.container_kid);
    if (view != null) {
      kidView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.kid();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.container_guest);
    if (view != null) {
      guestView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.guest();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.container_family);
    if (view != null) {
      familyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.family();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.container_neighbor);
    if (view != null) {
      neighborView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.neighbor();
        }
      });
    }
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOwnerDesc = null;

    // These null checks mirror the optional lookups: only containers that were found had a
    // listener set.
    if (ownerView != null) {
      ownerView.setOnClickListener(null);
      ownerView = null;
    }
    if (kidView != null) {
      kidView.setOnClickListener(null);
      kidView = null;
    }
    if (guestView != null) {
      guestView.setOnClickListener(null);
      guestView = null;
    }
    if (familyView != null) {
      familyView.setOnClickListener(null);
      familyView = null;
    }
    if (neighborView != null) {
      neighborView.setOnClickListener(null);
      neighborView = null;
    }

    this.target = null;
  }
}
