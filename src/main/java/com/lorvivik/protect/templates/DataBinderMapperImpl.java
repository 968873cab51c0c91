/*
 * Matches inflated layout roots to their binding classes for this module. getDataBinder turns an
 * R.layout value into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root's tag against the expected "layout/<name>_0" string before it builds the matching Impl.
 * getLayoutId goes the other way, from a tag string to an R.layout value, through
 * InnerLayoutIdLookup. convertBrIdToString names variable ids through InnerBrLookup. The three
 * tables are filled once in static blocks, and the two layout tables list the same eighteen
 * layouts. collectDependencies supplies two further mappers.
 */
package com.lorvivik.protect.templates;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.templates.databinding.AbstractFlexibleHeaderBindingImpl;
import com.lorvivik.protect.templates.databinding.AnimatedHeaderContentBindingImpl;
import com.lorvivik.protect.templates.databinding.AvatarListContentBindingImpl;
import com.lorvivik.protect.templates.databinding.BigSquareImageTwoButtonsBindingImpl;
import com.lorvivik.protect.templates.databinding.ConnectionBindingImpl;
import com.lorvivik.protect.templates.databinding.ContentButtonsBindingImpl;
import com.lorvivik.protect.templates.databinding.DiscoveryV1BindingImpl;
import com.lorvivik.protect.templates.databinding.FlexibleHeaderContentBindingImpl;
import com.lorvivik.protect.templates.databinding.IllustrationContentBindingImpl;
import com.lorvivik.protect.templates.databinding.IllustrationContentPageBindingImpl;
import com.lorvivik.protect.templates.databinding.IllustrationContentPagerBindingImpl;
import com.lorvivik.protect.templates.databinding.IllustrationDescriptionBindingImpl;
import com.lorvivik.protect.templates.databinding.MountingAdviceBindingImpl;
import com.lorvivik.protect.templates.databinding.ScenarioOnBoardingBindingImpl;
import com.lorvivik.protect.templates.databinding.ServiceDetailBindingImpl;
import com.lorvivik.protect.templates.databinding.SmallHeaderContainerBindingImpl;
import com.lorvivik.protect.templates.databinding.SmallHeaderKeypadBindingImpl;
import com.lorvivik.protect.templates.databinding.JalsaDexBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads back as
   * 0, which getDataBinder treats as not belonging to this module. Each constant is also the label
   * of one switch case below.
   */
  private static final int LAYOUT_ABSTRACTFLEXIBLEHEADER = 1;

  private static final int LAYOUT_ANIMATEDHEADERCONTENT = 2;

  private static final int LAYOUT_AVATARLISTCONTENT = 3;

  private static final int LAYOUT_BIGSQUAREIMAGETWOBUTTONS = 4;

  private static final int LAYOUT_CONNECTION = 5;

  private static final int LAYOUT_CONTENTBUTTONS = 6;

  private static final int LAYOUT_DISCOVERYV1 = 7;

  private static final int LAYOUT_FLEXIBLEHEADERCONTENT = 8;

  private static final int LAYOUT_ILLUSTRATIONCONTENT = 9;

  private static final int LAYOUT_ILLUSTRATIONCONTENTPAGE = 10;

  private static final int LAYOUT_ILLUSTRATIONCONTENTPAGER = 11;

  private static final int LAYOUT_ILLUSTRATIONDESCRIPTION = 12;

  private static final int LAYOUT_MOUNTINGADVICE = 13;

  private static final int LAYOUT_SCENARIOONBOARDING = 14;

  private static final int LAYOUT_SERVICEDETAIL = 15;

  private static final int LAYOUT_SMALLHEADERCONTAINER = 16;

  private static final int LAYOUT_SMALLHEADERKEYPAD = 17;

  /**
   * LAYOUT_JALSADEX pairs with the small_header_list layout and with JalsaDexBindingImpl, not with
   * a layout of its own name.
   */
  private static final int LAYOUT_JALSADEX = 18;

  /**
   * Keyed by R.layout value, with the constants above as values, and sized for the eighteen
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // For example, the connection layout maps to 5, so a lookup of R.layout.connection lands in
    // the LAYOUT_CONNECTION case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_flexible_header, LAYOUT_ABSTRACTFLEXIBLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animated_header_content, LAYOUT_ANIMATEDHEADERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_list_content, LAYOUT_AVATARLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_square_image_two_buttons, LAYOUT_BIGSQUAREIMAGETWOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection, LAYOUT_CONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_buttons, LAYOUT_CONTENTBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_v1, LAYOUT_DISCOVERYV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flexible_header_content, LAYOUT_FLEXIBLEHEADERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illustration_content, LAYOUT_ILLUSTRATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illustration_content_page, LAYOUT_ILLUSTRATIONCONTENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illustration_content_pager, LAYOUT_ILLUSTRATIONCONTENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illustration_description, LAYOUT_ILLUSTRATIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mounting_advice, LAYOUT_MOUNTINGADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenario_on_boarding, LAYOUT_SCENARIOONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_detail, LAYOUT_SERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_header_container, LAYOUT_SMALLHEADERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_header_keypad, LAYOUT_SMALLHEADERKEYPAD);
    // The small_header_list layout is stored under LAYOUT_JALSADEX.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_header_list, LAYOUT_JALSADEX);
  }

  /**
   * Returns null for a layout that is not in the table, and throws for a known layout whose root
   * has no tag or the wrong one. Otherwise it builds a new Impl over the view on each call.
   * Example: layoutId R.layout.connection gives 5, and a tag of "layout/connection_0" yields a
   * ConnectionBindingImpl, while any other tag throws an IllegalArgumentException that names
   * connection.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so layouts from other modules skip this
    // block and reach the final return of null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag is an error, not a skip, because the tag is the only check that
      // the view really came from that layout.
      if(tag == null) {
        // A RuntimeException here keeps a missing tag apart from a wrong tag, which throws
        // IllegalArgumentException in the cases below.
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one constant with one tag literal and one Impl class. Adding a layout
      // therefore needs a constant, an entry in each lookup table and a new case.
      switch(localizedLayoutId) {
        case  LAYOUT_ABSTRACTFLEXIBLEHEADER: {
          // equals is called on the literal, so a tag of a non-String type simply fails to match
          // and reaches the throw. The literal must equal the key used in InnerLayoutIdLookup.
          if ("layout/abstract_flexible_header_0".equals(tag)) {
            return new AbstractFlexibleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for abstract_flexible_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ANIMATEDHEADERCONTENT: {
          if ("layout/animated_header_content_0".equals(tag)) {
            return new AnimatedHeaderContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for animated_header_content is invalid. Received: " + tag);
        }
        case  LAYOUT_AVATARLISTCONTENT: {
          if ("layout/avatar_list_content_0".equals(tag)) {
            return new AvatarListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGSQUAREIMAGETWOBUTTONS: {
          if ("layout/big_square_image_two_buttons_0".equals(tag)) {
            return new BigSquareImageTwoButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_square_image_two_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTION: {
          if ("layout/connection_0".equals(tag)) {
            return new ConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBUTTONS: {
          if ("layout/content_buttons_0".equals(tag)) {
            return new ContentButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERYV1: {
          if ("layout/discovery_v1_0".equals(tag)) {
            return new DiscoveryV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discovery_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXIBLEHEADERCONTENT: {
          if ("layout/flexible_header_content_0".equals(tag)) {
            return new FlexibleHeaderContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flexible_header_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ILLUSTRATIONCONTENT: {
          if ("layout/illustration_content_0".equals(tag)) {
            return new IllustrationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for illustration_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ILLUSTRATIONCONTENTPAGE: {
          if ("layout/illustration_content_page_0".equals(tag)) {
            return new IllustrationContentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for illustration_content_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ILLUSTRATIONCONTENTPAGER: {
          if ("layout/illustration_content_pager_0".equals(tag)) {
            return new IllustrationContentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for illustration_content_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ILLUSTRATIONDESCRIPTION: {
          if ("layout/illustration_description_0".equals(tag)) {
            return new IllustrationDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for illustration_description is invalid. Received: " + tag);
        }
        case  LAYOUT_MOUNTINGADVICE: {
          if ("layout/mounting_advice_0".equals(tag)) {
            return new MountingAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mounting_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENARIOONBOARDING: {
          if ("layout/scenario_on_boarding_0".equals(tag)) {
            return new ScenarioOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenario_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDETAIL: {
          if ("layout/service_detail_0".equals(tag)) {
            return new ServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SMALLHEADERCONTAINER: {
          if ("layout/small_header_container_0".equals(tag)) {
            return new SmallHeaderContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for small_header_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SMALLHEADERKEYPAD: {
          if ("layout/small_header_keypad_0".equals(tag)) {
            return new SmallHeaderKeypadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for small_header_keypad is invalid. Received: " + tag);
        }
        // Checks for the small_header_list tag, which matches the LAYOUT_JALSADEX entry in the
        // table.
        case  LAYOUT_JALSADEX: {
          if ("layout/small_header_list_0".equals(tag)) {
            return new JalsaDexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for small_header_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * A null or empty array gives null. For a known layout, only the first view's tag is checked,
   * and it throws if that view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule that 0 means absent as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. A null tag, or one not in InnerLayoutIdLookup, gives
   * 0. For example, "layout/discovery_v1_0" gives R.layout.discovery_v1.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after a match, since unboxing the null from a missed HashMap lookup would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id other than 0 or 1, because SparseArray.get returns null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list with new mapper instances on each call, in the order of the add
   * calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvivik.protect.components.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the two variable names read by convertBrIdToString: _all at 0 and viewModel at 1.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Keys are the exact root tag strings that getDataBinder compares against. Changing a key here
   * without changing the matching literal there would make getLayoutId and getDataBinder disagree
   * about that layout.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/abstract_flexible_header_0", R.layout.abstract_flexible_header);
      sKeys.put("layout/animated_header_content_0", R.layout.animated_header_content);
      sKeys.put("layout/avatar_list_content_0", R.layout.avatar_list_content);
      sKeys.put("layout/big_square_image_two_buttons_0", R.layout.big_square_image_two_buttons);
      sKeys.put("layout/connection_0", R.layout.connection);
      sKeys.put("layout/content_buttons_0", R.layout.content_buttons);
      sKeys.put("layout/discovery_v1_0", R.layout.discovery_v1);
      sKeys.put("layout/flexible_header_content_0", R.layout.flexible_header_content);
      sKeys.put("layout/illustration_content_0", R.layout.illustration_content);
      sKeys.put("layout/illustration_content_page_0", R.layout.illustration_content_page);
      sKeys.put("layout/illustration_content_pager_0", R.layout.illustration_content_pager);
      sKeys.put("layout/illustration_description_0", R.layout.illustration_description);
      sKeys.put("layout/mounting_advice_0", R.layout.mounting_advice);
      sKeys.put("layout/scenario_on_boarding_0", R.layout.scenario_on_boarding);
      sKeys.put("layout/service_detail_0", R.layout.service_detail);
      sKeys.put("layout/small_header_container_0", R.layout.small_header_container);
      sKeys.put("layout/small_header_keypad_0", R.layout.small_header_keypad);
      // small_header_list is the layout that getDataBinder serves with JalsaDexBindingImpl.
      sKeys.put("layout/small_header_list_0", R.layout.small_header_list);
    }
  }
}
