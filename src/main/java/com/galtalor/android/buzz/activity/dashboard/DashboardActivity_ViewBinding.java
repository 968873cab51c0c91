/*
 * Connects a DashboardActivity to its layout. The constructor looks up each view by resource id
 * through the Finder, stores it in the activity's fields, and attaches click listeners that
 * forward to the activity's toolbar and menu handlers. Clickable views are also kept in private
 * fields so unbind can remove their listeners. The layout must exist before binding, and unbind
 * may run only once.
 */
package com.galtalor.android.buzz.activity.dashboard;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class DashboardActivity_ViewBinding<T extends DashboardActivity> implements Unbinder {
  /**
   * The activity that receives views and click calls; unbind sets it to null, and that null is how
   * a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view so unbind can detach its listener; views
   * bound without a handler, such as the services text, are not kept.
   */
  private View recentActivityView;

  private View menuHomeView;

  private View menuUsersView;

  private View menuCommunityView;

  private View menuSettingsView;

  private View menuSiteSettingsView;

  private View menuServicesView;

  private View menuAxaAssistanceView;

  private View menuAxaServicesView;

  private View menuAccountView;

  private View menuHelpView;

  private View menuLogoutView;

  /**
   * Views are looked up in a fixed order; a missing or wrongly typed required view throws partway,
   * leaving earlier fields and listeners already set on the target and returning no binding.
   */
  public DashboardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and the quoted description is what the
    // error names if the view is absent.
    target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLeftDrawer = finder.findRequiredViewAsType(source, R.id.left_drawer, "field 'mLeftDrawer'", LinearLayout.class);
    target.mGreyOverlay = finder.findRequiredView(source, R.id.grey_overlay, "field 'mGreyOverlay'");
    // A view that is both a field and a click target is found once with a description naming both,
    // then castView checks its type, here ViewGroup rather than the LinearLayout used for menu
    // rows.
    view = finder.findRequiredView(source, R.id.toolbar_recent_activity, "field 'recentActivity' and method 'recent_activity'");
    target.recentActivity = finder.castView(view, R.id.toolbar_recent_activity, "field 'recentActivity'", ViewGroup.class);
    recentActivityView = view;
    // The debouncing listener drops further clicks on any debounced view until the accepted
    // click's re-enable step has run, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // recent_activity takes no argument, unlike most menu handlers below, which receive the
        // clicked view p0.
        target.recent_activity();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_home, "field 'mHomeRow' and method 'menu_home'");
    target.mHomeRow = finder.castView(view, R.id.menu_home, "field 'mHomeRow'", LinearLayout.class);
    menuHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_home();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_users, "field 'mUsersRow' and method 'menu_users'");
    target.mUsersRow = finder.castView(view, R.id.menu_users, "field 'mUsersRow'", LinearLayout.class);
    menuUsersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_users(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_community, "field 'mCommunityRow' and method 'menu_community'");
    target.mCommunityRow = finder.castView(view, R.id.menu_community, "field 'mCommunityRow'", LinearLayout.class);
    menuCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_community(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_settings, "field 'mSettingsRow' and method 'menu_settings'");
    target.mSettingsRow = finder.castView(view, R.id.menu_settings, "field 'mSettingsRow'", LinearLayout.class);
    menuSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_settings(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_site_settings, "field 'mSiteSettingsRow' and method 'menu_site_settings'");
    target.mSiteSettingsRow = finder.castView(view, R.id.menu_site_settings, "field 'mSiteSettingsRow'", LinearLayout.class);
    menuSiteSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_site_settings(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_services, "field 'mServicesRow' and method 'menu_services'");
    target.mServicesRow = finder.castView(view, R.id.menu_services, "field 'mServicesRow'", LinearLayout.class);
    menuServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_services(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_axa_assistance, "field 'mAxaItRow' and method 'menu_axa_assistance'");
    target.mAxaItRow = finder.castView(view, R.id.menu_axa_assistance, "field 'mAxaItRow'", LinearLayout.class);
    menuAxaAssistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_axa_assistance(p0);
      }
    });
    // The services label gets no listener, so it has no private view field and no listener cleanup
    // in unbind.
    target.mServicesRowText = finder.findRequiredViewAsType(source, R.id.menu_services_text, "field 'mServicesRowText'", TextView.class);
    view = finder.findRequiredView(source, R.id.menu_axa_services, "field 'mAxaServices' and method 'menu_axa_services'");
    target.mAxaServices = finder.castView(view, R.id.menu_axa_services, "field 'mAxaServices'", LinearLayout.class);
    menuAxaServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_axa_services(p0);
      }
    });
    // Account, help and logout rows have handlers but no activity field, so the view is kept only
    // here for unbind to detach its listener.
    view = finder.findRequiredView(source, R.id.menu_account, "method 'menu_account'");
    menuAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_account(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_help, "method 'menu_help'");
    menuHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_help(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_logout, "method 'menu_logout'");
    menuLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like recent_activity, menu_logout is called without the clicked view.
        target.menu_logout();
      }
    });
  }

  /**
   * Releases views from the activity and listeners from views, after which this binding holds no
   * references.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only fields set in the constructor are cleared; the account, help and logout rows have none.
    target.mDrawerLayout = null;
    target.mToolbar = null;
    target.mLeftDrawer = null;
    target.mGreyOverlay = null;
    target.recentActivity = null;
    target.mHomeRow = null;
    target.mUsersRow = null;
    target.mCommunityRow = null;
    target.mSettingsRow = null;
    target.mSiteSettingsRow = null;
    target.mServicesRow = null;
    target.mAxaItRow = null;
    target.mServicesRowText = null;
    target.mAxaServices = null;

    // Every private view is non-null here because the constructor either assigned all of them or
    // threw before a binding existed; each listener is removed before its reference is dropped.
    recentActivityView.setOnClickListener(null);
    recentActivityView = null;
    menuHomeView.setOnClickListener(null);
    menuHomeView = null;
    menuUsersView.setOnClickListener(null);
    menuUsersView = null;
    menuCommunityView.setOnClickListener(null);
    menuCommunityView = null;
    menuSettingsView.setOnClickListener(null);
    menuSettingsView = null;
    menuSiteSettingsView.setOnClickListener(null);
    menuSiteSettingsView = null;
    menuServicesView.setOnClickListener(null);
    menuServicesView = null;
    menuAxaAssistanceView.setOnClickListener(null);
    menuAxaAssistanceView = null;
    menuAxaServicesView.setOnClickListener(null);
    menuAxaServicesView = null;
    menuAccountView.setOnClickListener(null);
    menuAccountView = null;
    menuHelpView.setOnClickListener(null);
    menuHelpView = null;
    menuLogoutView.setOnClickListener(null);
    menuLogoutView = null;

    // Clearing target last arms the guard above against a repeated unbind.
    this.target = null;
  }
}
