package com.galtalor.android.buzz;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.RecyclerviewUsersSectionBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewWifiItemBindingImpl;
import com.galtalor.android.buzz.databinding.SettingsSectionItemBindingImpl;
import com.galtalor.android.buzz.databinding.SettingsSectionTitleBindingImpl;
import com.galtalor.android.buzz.databinding.SpinnerDropdownBindingImpl;
import com.galtalor.android.buzz.databinding.SpinnerItemBindingImpl;
import com.galtalor.android.buzz.databinding.SpinnerItemEditmodeBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarAlarmSecurityBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarAlarmSmokeBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarAlarmWaterBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarBackBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarBackWhiteBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarCalendarBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarClearBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarClearRightBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarCloseBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarDisconnectBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarEditBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarLogOutWhiteBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarNextButtonBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarPowerPrimaryBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarSearchBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarSearchIconBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarShareBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarSimpleTitleBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarSiteTitleChooserBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarStopBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarSyncBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarTransparentBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarValidatePrimaryBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarViewBindingImpl;
import com.galtalor.android.buzz.databinding.TutorialDialogChooseBindingImpl;
import com.galtalor.android.buzz.databinding.ViewCurrentValueSeekbarBindingImpl;
import com.galtalor.android.buzz.databinding.ViewDashboardTabTutoBindingImpl;
import com.galtalor.android.buzz.databinding.ViewGlobaltestingAttentionBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetBottomNavigationViewBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetDetectionRegionsBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetProtectPieBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetRadioBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetSiteChooserBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetStatusProtectPieBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetUsersListBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetUsersListItemBindingImpl;

import strings.StringConcatenator;

/**
 * Turns an internal layout id plus the view's tag into the matching generated binding. Each id
 * below is paired with exactly one tag string and one binding class, and all three must change
 * together. The same pattern of check, construct and throw repeats in every case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids run without gaps from 651 to 695, one for each binding class created in
   * createBinding. A new layout needs a fresh number here and a matching case below. Reusing a
   * number sends two layouts to one case.
   */
  private static final int LAYOUT_RECYCLERVIEWUSERSSECTION = 651;

  private static final int LAYOUT_RECYCLERVIEWWIFIITEM = 652;

  private static final int LAYOUT_SETTINGSSECTIONITEM = 653;

  private static final int LAYOUT_SETTINGSSECTIONTITLE = 654;

  private static final int LAYOUT_SPINNERDROPDOWN = 655;

  private static final int LAYOUT_SPINNERITEM = 656;

  private static final int LAYOUT_SPINNERITEMEDITMODE = 657;

  private static final int LAYOUT_TOOLBAR = 658;

  private static final int LAYOUT_TOOLBARALARMSECURITY = 659;

  private static final int LAYOUT_TOOLBARALARMSMOKE = 660;

  private static final int LAYOUT_TOOLBARALARMWATER = 661;

  private static final int LAYOUT_TOOLBARBACK = 662;

  private static final int LAYOUT_TOOLBARBACKWHITE = 663;

  private static final int LAYOUT_TOOLBARCALENDAR = 664;

  private static final int LAYOUT_TOOLBARCLEAR = 665;

  private static final int LAYOUT_TOOLBARCLEARRIGHT = 666;

  private static final int LAYOUT_TOOLBARCLOSE = 667;

  private static final int LAYOUT_TOOLBARDISCONNECT = 668;

  private static final int LAYOUT_TOOLBAREDIT = 669;

  private static final int LAYOUT_TOOLBARLOGOUTWHITE = 670;

  private static final int LAYOUT_TOOLBARNEXTBUTTON = 671;

  private static final int LAYOUT_TOOLBARPOWERPRIMARY = 672;

  private static final int LAYOUT_TOOLBARSEARCH = 673;

  private static final int LAYOUT_TOOLBARSEARCHICON = 674;

  private static final int LAYOUT_TOOLBARSHARE = 675;

  private static final int LAYOUT_TOOLBARSIMPLETITLE = 676;

  private static final int LAYOUT_TOOLBARSITETITLECHOOSER = 677;

  private static final int LAYOUT_TOOLBARSTOP = 678;

  private static final int LAYOUT_TOOLBARSYNC = 679;

  private static final int LAYOUT_TOOLBARTRANSPARENT = 680;

  private static final int LAYOUT_TOOLBARVALIDATEPRIMARY = 681;

  private static final int LAYOUT_TOOLBARVIEW = 682;

  private static final int LAYOUT_TUTORIALDIALOGCHOOSE = 683;

  private static final int LAYOUT_VIEWCURRENTVALUESEEKBAR = 684;

  private static final int LAYOUT_VIEWDASHBOARDTABTUTO = 685;

  private static final int LAYOUT_VIEWGLOBALTESTINGATTENTION = 686;

  private static final int LAYOUT_WIDGETALARMTOOLBARS = 687;

  private static final int LAYOUT_WIDGETBOTTOMNAVIGATIONVIEW = 688;

  private static final int LAYOUT_WIDGETDETECTIONREGIONS = 689;

  private static final int LAYOUT_WIDGETPROTECTPIE = 690;

  private static final int LAYOUT_WIDGETRADIO = 691;

  private static final int LAYOUT_WIDGETSITECHOOSER = 692;

  private static final int LAYOUT_WIDGETSTATUSPROTECTPIE = 693;

  private static final int LAYOUT_WIDGETUSERSLIST = 694;

  private static final int LAYOUT_WIDGETUSERSLISTITEM = 695;

  /**
   * The initial capacity of 695 equals the highest internal id declared above. Capacity only
   * preallocates storage, and a new SparseIntArray holds no entries until something puts them. A
   * lookup of a missing key returns 0, which matches no case in createBinding, so createBinding
   * returns null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(695);

  /**
   * Returns whatever InnerBrLookup.keys holds under id, cast to String. Every value stored there
   * for a requested id must be a String, or the cast throws ClassCastException. A null result
   * passes through the cast unchanged.
   */
  @Override
  public String convertBrIdToString(int id) {
    return (String) InnerBrLookup.keys.get(id);
  }

  // Creates the binding for an internal layout id once the view's tag has been checked.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case label is one of the LAYOUT_ constants, so they must stay distinct compile-time
    // constants. Two layouts with the same number would fail to compile as duplicate case labels.
    // Case order has no effect on which binding is created.
    switch(internalId) {
      case  LAYOUT_RECYCLERVIEWUSERSSECTION: {
        // The tag must equal this exact string, including the "layout/" prefix and the "_0"
        // suffix. Any other text, or a tag of another type, fails the check. Because equals is
        // called on the literal, a null tag is also rejected here and reaches the throw below
        // instead of causing a NullPointerException.
        if ("layout/recyclerview_users_section_0".equals(tag)) {
          return new RecyclerviewUsersSectionBindingImpl(component, view);
        }
        // This throw is reached only when the id matched a case but the tag did not, so the id
        // alone never picks a binding. The message names the layout and appends the received tag,
        // which shows both the expected layout and the actual tag in one line.
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_users_section is invalid. Received: ", tag));
      }
      case  LAYOUT_RECYCLERVIEWWIFIITEM: {
        if ("layout/recyclerview_wifi_item_0".equals(tag)) {
          return new RecyclerviewWifiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_wifi_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SETTINGSSECTIONITEM: {
        if ("layout/settings_section_item_0".equals(tag)) {
          return new SettingsSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for settings_section_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SETTINGSSECTIONTITLE: {
        if ("layout/settings_section_title_0".equals(tag)) {
          return new SettingsSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for settings_section_title is invalid. Received: ", tag));
      }
      case  LAYOUT_SPINNERDROPDOWN: {
        if ("layout/spinner_dropdown_0".equals(tag)) {
          return new SpinnerDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for spinner_dropdown is invalid. Received: ", tag));
      }
      case  LAYOUT_SPINNERITEM: {
        if ("layout/spinner_item_0".equals(tag)) {
          return new SpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for spinner_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SPINNERITEMEDITMODE: {
        if ("layout/spinner_item_editmode_0".equals(tag)) {
          return new SpinnerItemEditmodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for spinner_item_editmode is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          // From here on, some bindings receive the root view wrapped in a one-element array and
          // others receive the view itself. The argument form has to match the constructor that
          // each binding class declares, so changing it in one case alone will not compile. Check
          // the class before copying a neighbouring case.
          return new ToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARALARMSECURITY: {
        if ("layout/toolbar_alarm_security_0".equals(tag)) {
          return new ToolbarAlarmSecurityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_alarm_security is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARALARMSMOKE: {
        if ("layout/toolbar_alarm_smoke_0".equals(tag)) {
          return new ToolbarAlarmSmokeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_alarm_smoke is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARALARMWATER: {
        if ("layout/toolbar_alarm_water_0".equals(tag)) {
          // This toolbar binding takes the plain view, unlike the toolbar cases around it that
          // pass a View array. Keep the form matched to this class's constructor.
          return new ToolbarAlarmWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_alarm_water is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARBACK: {
        if ("layout/toolbar_back_0".equals(tag)) {
          return new ToolbarBackBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_back is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARBACKWHITE: {
        if ("layout/toolbar_back_white_0".equals(tag)) {
          return new ToolbarBackWhiteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_back_white is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARCALENDAR: {
        if ("layout/toolbar_calendar_0".equals(tag)) {
          return new ToolbarCalendarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_calendar is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARCLEAR: {
        if ("layout/toolbar_clear_0".equals(tag)) {
          return new ToolbarClearBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_clear is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARCLEARRIGHT: {
        if ("layout/toolbar_clear_right_0".equals(tag)) {
          return new ToolbarClearRightBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_clear_right is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARCLOSE: {
        if ("layout/toolbar_close_0".equals(tag)) {
          return new ToolbarCloseBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_close is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARDISCONNECT: {
        if ("layout/toolbar_disconnect_0".equals(tag)) {
          return new ToolbarDisconnectBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_disconnect is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBAREDIT: {
        if ("layout/toolbar_edit_0".equals(tag)) {
          return new ToolbarEditBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_edit is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARLOGOUTWHITE: {
        if ("layout/toolbar_log_out_white_0".equals(tag)) {
          return new ToolbarLogOutWhiteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_log_out_white is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARNEXTBUTTON: {
        if ("layout/toolbar_next_button_0".equals(tag)) {
          return new ToolbarNextButtonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_next_button is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARPOWERPRIMARY: {
        if ("layout/toolbar_power_primary_0".equals(tag)) {
          return new ToolbarPowerPrimaryBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_power_primary is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARSEARCH: {
        if ("layout/toolbar_search_0".equals(tag)) {
          return new ToolbarSearchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_search is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARSEARCHICON: {
        if ("layout/toolbar_search_icon_0".equals(tag)) {
          return new ToolbarSearchIconBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_search_icon is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARSHARE: {
        if ("layout/toolbar_share_0".equals(tag)) {
          return new ToolbarShareBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_share is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARSIMPLETITLE: {
        if ("layout/toolbar_simple_title_0".equals(tag)) {
          return new ToolbarSimpleTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_simple_title is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARSITETITLECHOOSER: {
        if ("layout/toolbar_site_title_chooser_0".equals(tag)) {
          return new ToolbarSiteTitleChooserBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_site_title_chooser is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARSTOP: {
        if ("layout/toolbar_stop_0".equals(tag)) {
          return new ToolbarStopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_stop is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARSYNC: {
        if ("layout/toolbar_sync_0".equals(tag)) {
          return new ToolbarSyncBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_sync is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARTRANSPARENT: {
        if ("layout/toolbar_transparent_0".equals(tag)) {
          return new ToolbarTransparentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_transparent is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARVALIDATEPRIMARY: {
        if ("layout/toolbar_validate_primary_0".equals(tag)) {
          return new ToolbarValidatePrimaryBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_validate_primary is invalid. Received: ", tag));
      }
      case  LAYOUT_TOOLBARVIEW: {
        if ("layout/toolbar_view_0".equals(tag)) {
          return new ToolbarViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for toolbar_view is invalid. Received: ", tag));
      }
      case  LAYOUT_TUTORIALDIALOGCHOOSE: {
        if ("layout/tutorial_dialog_choose_0".equals(tag)) {
          return new TutorialDialogChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for tutorial_dialog_choose is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWCURRENTVALUESEEKBAR: {
        if ("layout/view_current_value_seekbar_0".equals(tag)) {
          return new ViewCurrentValueSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for view_current_value_seekbar is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWDASHBOARDTABTUTO: {
        if ("layout/view_dashboard_tab_tuto_0".equals(tag)) {
          return new ViewDashboardTabTutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for view_dashboard_tab_tuto is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWGLOBALTESTINGATTENTION: {
        if ("layout/view_globaltesting_attention_0".equals(tag)) {
          return new ViewGlobaltestingAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for view_globaltesting_attention is invalid. Received: ", tag));
      }
      case  LAYOUT_WIDGETALARMTOOLBARS: {
        if ("layout/widget_alarm_toolbars_0".equals(tag)) {
          return new WidgetAlarmToolbarsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for widget_alarm_toolbars is invalid. Received: ", tag));
      }
      case  LAYOUT_WIDGETBOTTOMNAVIGATIONVIEW: {
        if ("layout/widget_bottom_navigation_view_0".equals(tag)) {
          return new WidgetBottomNavigationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for widget_bottom_navigation_view is invalid. Received: ", tag));
      }
      case  LAYOUT_WIDGETDETECTIONREGIONS: {
        if ("layout/widget_detection_regions_0".equals(tag)) {
          return new WidgetDetectionRegionsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for widget_detection_regions is invalid. Received: ", tag));
      }
      case  LAYOUT_WIDGETPROTECTPIE: {
        if ("layout/widget_protect_pie_0".equals(tag)) {
          return new WidgetProtectPieBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for widget_protect_pie is invalid. Received: ", tag));
      }
      case  LAYOUT_WIDGETRADIO: {
        if ("layout/widget_radio_0".equals(tag)) {
          return new WidgetRadioBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for widget_radio is invalid. Received: ", tag));
      }
      case  LAYOUT_WIDGETSITECHOOSER: {
        if ("layout/widget_site_chooser_0".equals(tag)) {
          return new WidgetSiteChooserBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for widget_site_chooser is invalid. Received: ", tag));
      }
      case  LAYOUT_WIDGETSTATUSPROTECTPIE: {
        if ("layout/widget_status_protect_pie_0".equals(tag)) {
          return new WidgetStatusProtectPieBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for widget_status_protect_pie is invalid. Received: ", tag));
      }
      case  LAYOUT_WIDGETUSERSLIST: {
        if ("layout/widget_users_list_0".equals(tag)) {
          return new WidgetUsersListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for widget_users_list is invalid. Received: ", tag));
      }
      case  LAYOUT_WIDGETUSERSLISTITEM: {
        if ("layout/widget_users_list_item_0".equals(tag)) {
          return new WidgetUsersListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for widget_users_list_item is invalid. Received: ", tag));
      }
    }
    // An internalId outside 651 to 695 matches no case and gets null here rather than an
    // exception. Callers must treat null as "no binding for this id". Only a known id with a wrong
    // tag throws.
    return null;
  }
}
