package com.galtalor.android.buzz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.ToolbarAlarmSecurityBindingImpl;
import com.galtalor.android.buzz.databinding.ToolbarAlarmSmokeBindingImpl;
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
import com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetDetectionRegionsBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetRadioBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetSiteChooserBindingImpl;
import com.galtalor.android.buzz.databinding.WidgetUsersListBindingImpl;
import java.util.HashMap;

import strings.StringConcatenator;

/**
 * Maps an internal layout id plus its inflated root views to the generated binding class for that
 * layout. Each supported layout has one constant below, one switch case, and one exact tag string,
 * and all three must agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These values are only switch labels. They must stay distinct and equal to the values stored
     * in INTERNAL_LAYOUT_ID_LOOKUP. Numbers with no constant here, such as 661 or 683 to 686,
     * match no case and yield null.
     */
    private static final int LAYOUT_TOOLBAR = 658;

    private static final int LAYOUT_TOOLBARALARMSECURITY = 659;

    private static final int LAYOUT_TOOLBARALARMSMOKE = 660;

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

    private static final int LAYOUT_WIDGETALARMTOOLBARS = 687;

    private static final int LAYOUT_WIDGETDETECTIONREGIONS = 689;

    private static final int LAYOUT_WIDGETRADIO = 691;

    private static final int LAYOUT_WIDGETSITECHOOSER = 692;

    private static final int LAYOUT_WIDGETUSERSLIST = 694;

    /**
     * SparseIntArray.get returns 0 for a key it does not hold, so 0 means "no layout" and no
     * constant may be 0 or negative. The initial capacity 695 is one above the highest constant,
     * 694. It only presizes the array and does not limit which keys it can hold.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(695);

    /**
     * Returns a new binding, or null when the views are null or empty or the id is unknown or
     * unhandled. Callers cannot tell these null cases apart. It throws when a known layout's root
     * view has a missing or mismatched tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int internalLayoutId) {
        // This check runs before any lookup, so views[0] below is never read from an empty array.
        // Null and length zero are treated the same way.
        if(views == null || views.length == 0) {
            return null;
        }
        // The id passed in is translated before the switch. Passing a constant from this class
        // directly only works if the lookup happens to map it to itself.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalLayoutId);
        // A missing key reads as 0 and skips to the final return null, with no exception and no
        // tag check.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. Any other entries in views are passed on to
            // the binding constructor unchecked.
            final Object tag = views[0].getTag();
            // A null tag on a known layout is an error rather than a null result. Unknown layouts
            // never reach this check.
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // There is no default branch. A positive lookup value that is not one of the constants
            // leaves the switch and returns null.
            switch(localizedLayoutId) {
                case  LAYOUT_TOOLBAR: {
                    // The literal is the receiver of equals, so a tag that is not a String, or a
                    // String that differs by even the "_0" suffix, is simply unequal and never
                    // throws here. The match is exact and case-sensitive.
                    if ("layout/toolbar_0".equals(tag)) {
                        return new ToolbarBindingImpl(component, views);
                    }
                    // A wrong tag is rejected instead of falling back to null. The message
                    // includes the received tag so the mismatching layout can be found. Every case
                    // below follows this same pattern with its own tag and binding class.
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARALARMSECURITY: {
                    if ("layout/toolbar_alarm_security_0".equals(tag)) {
                        return new ToolbarAlarmSecurityBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_alarm_security is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARALARMSMOKE: {
                    if ("layout/toolbar_alarm_smoke_0".equals(tag)) {
                        return new ToolbarAlarmSmokeBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_alarm_smoke is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARBACK: {
                    if ("layout/toolbar_back_0".equals(tag)) {
                        return new ToolbarBackBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_back is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARBACKWHITE: {
                    if ("layout/toolbar_back_white_0".equals(tag)) {
                        return new ToolbarBackWhiteBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_back_white is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARCALENDAR: {
                    if ("layout/toolbar_calendar_0".equals(tag)) {
                        return new ToolbarCalendarBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_calendar is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARCLEAR: {
                    if ("layout/toolbar_clear_0".equals(tag)) {
                        return new ToolbarClearBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_clear is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARCLEARRIGHT: {
                    if ("layout/toolbar_clear_right_0".equals(tag)) {
                        return new ToolbarClearRightBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_clear_right is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARCLOSE: {
                    if ("layout/toolbar_close_0".equals(tag)) {
                        return new ToolbarCloseBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_close is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARDISCONNECT: {
                    if ("layout/toolbar_disconnect_0".equals(tag)) {
                        return new ToolbarDisconnectBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_disconnect is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBAREDIT: {
                    if ("layout/toolbar_edit_0".equals(tag)) {
                        return new ToolbarEditBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_edit is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARLOGOUTWHITE: {
                    if ("layout/toolbar_log_out_white_0".equals(tag)) {
                        return new ToolbarLogOutWhiteBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_log_out_white is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARNEXTBUTTON: {
                    if ("layout/toolbar_next_button_0".equals(tag)) {
                        return new ToolbarNextButtonBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_next_button is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARPOWERPRIMARY: {
                    if ("layout/toolbar_power_primary_0".equals(tag)) {
                        return new ToolbarPowerPrimaryBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_power_primary is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARSEARCH: {
                    if ("layout/toolbar_search_0".equals(tag)) {
                        return new ToolbarSearchBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_search is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARSEARCHICON: {
                    if ("layout/toolbar_search_icon_0".equals(tag)) {
                        return new ToolbarSearchIconBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_search_icon is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARSHARE: {
                    if ("layout/toolbar_share_0".equals(tag)) {
                        return new ToolbarShareBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_share is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARSIMPLETITLE: {
                    if ("layout/toolbar_simple_title_0".equals(tag)) {
                        return new ToolbarSimpleTitleBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_simple_title is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARSITETITLECHOOSER: {
                    if ("layout/toolbar_site_title_chooser_0".equals(tag)) {
                        return new ToolbarSiteTitleChooserBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_site_title_chooser is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARSTOP: {
                    if ("layout/toolbar_stop_0".equals(tag)) {
                        return new ToolbarStopBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_stop is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARSYNC: {
                    if ("layout/toolbar_sync_0".equals(tag)) {
                        return new ToolbarSyncBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_sync is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARTRANSPARENT: {
                    if ("layout/toolbar_transparent_0".equals(tag)) {
                        return new ToolbarTransparentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_transparent is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARVALIDATEPRIMARY: {
                    if ("layout/toolbar_validate_primary_0".equals(tag)) {
                        return new ToolbarValidatePrimaryBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_validate_primary is invalid. Received: ", tag));
                }
                case  LAYOUT_TOOLBARVIEW: {
                    if ("layout/toolbar_view_0".equals(tag)) {
                        return new ToolbarViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for toolbar_view is invalid. Received: ", tag));
                }
                // The widget constants are not contiguous with the toolbar ones: 687, 689, 691,
                // 692 and 694. Renumbering one requires changing the lookup entry that produces
                // it.
                case  LAYOUT_WIDGETALARMTOOLBARS: {
                    if ("layout/widget_alarm_toolbars_0".equals(tag)) {
                        return new WidgetAlarmToolbarsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for widget_alarm_toolbars is invalid. Received: ", tag));
                }
                case  LAYOUT_WIDGETDETECTIONREGIONS: {
                    if ("layout/widget_detection_regions_0".equals(tag)) {
                        return new WidgetDetectionRegionsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for widget_detection_regions is invalid. Received: ", tag));
                }
                case  LAYOUT_WIDGETRADIO: {
                    if ("layout/widget_radio_0".equals(tag)) {
                        return new WidgetRadioBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for widget_radio is invalid. Received: ", tag));
                }
                case  LAYOUT_WIDGETSITECHOOSER: {
                    if ("layout/widget_site_chooser_0".equals(tag)) {
                        return new WidgetSiteChooserBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for widget_site_chooser is invalid. Received: ", tag));
                }
                case  LAYOUT_WIDGETUSERSLIST: {
                    if ("layout/widget_users_list_0".equals(tag)) {
                        return new WidgetUsersListBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat(
                                    "The tag for widget_users_list is invalid. Received: ", tag));
                }
            }
        }
        // Reached when views are present but the lookup gives 0 or a value matched by no case.
        return null;
    }

    /**
     * Holds a static String-to-Integer map. The class is abstract and has only this static member.
     */
    public abstract static class InnerLayoutIdLookup {
        /**
         * Presized to 695 like the id lookup. HashMap rounds this to a table of 1024 buckets,
         * which holds about 768 entries before resizing at the default load factor. The map is
         * public, static and mutable, so every caller shares the same instance.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(695);
    }
}
