/*
 * Resolves data-binding classes for the one layout this module binds and delegates everything else
 * to the mappers of its dependency modules. A layout resource id maps to a local id. The root
 * view's tag is checked, and only the exact expected tag yields a binding. The static lookup
 * classes translate tags back into layout ids and binding variable ids into names.
 */
package com.lorvivik.protect.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.sdk.databinding.GaltalorSdkFragmentVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.StringConcatenator;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MYFOXSDKFRAGMENTVIDEO = 1;

  /**
   * A resource id missing from this table reads as 0 through SparseIntArray.get. For the lookups
   * below, that means "not this module's layout" and returns null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.galtalor_sdk_fragment_video, LAYOUT_MYFOXSDKFRAGMENTVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag must be exactly "layout/galtalor_sdk_fragment_video_0". A missing tag throws
      // RuntimeException, and any other tag throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MYFOXSDKFRAGMENTVIDEO: {
          if("layout/galtalor_sdk_fragment_video_0".equals(tag)) {
            return new GaltalorSdkFragmentVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for galtalor_sdk_fragment_video is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For known layouts this only checks that the first view has a tag. With no case in the
    // switch, it then falls through to null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Maps a root tag back to its layout resource. A null or unknown tag gives 0.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and 1 gives "viewModel". Any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the three mappers that data binding also consults for layouts and ids this module does
    // not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvivik.protect.components.DataBinderMapperImpl());
    result.add(new com.lorvivik.protect.templates.DataBinderMapperImpl());
    return result;
  }

  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/galtalor_sdk_fragment_video_0", com.lorvivik.protect.sdk.R.layout.galtalor_sdk_fragment_video);
    }
  }
}
