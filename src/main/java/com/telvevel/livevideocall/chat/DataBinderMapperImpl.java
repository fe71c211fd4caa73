/*
 * Maps five layouts to their data binding classes. getDataBinder turns a layout resource id into a
 * local index 1 to 5 through layoutIdToIndex, checks the root view's tag, and only then builds the
 * matching binding. getLayoutId goes the other way, from a tag to a layout id, through
 * LayoutNames. collectDependencies hands back the mappers of two other modules so their layouts
 * resolve too.
 */
package com.telvevel.livevideocall.chat;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.telvevel.livevideocall.chat.c.CallConnectingBindingImpl;
import com.telvevel.livevideocall.chat.c.CallControlsBindingImpl;
import com.telvevel.livevideocall.chat.c.CallScreenBindingImpl;
import com.telvevel.livevideocall.chat.c.GenderSelectBindingImpl;
import com.telvevel.livevideocall.chat.c.VideoCallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 means the
   * layout has no case below.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(5);

  static {
    layoutIdToIndex.put(com.telvevel.livevideocall.chat.R.layout.activity_calling, 1);
    layoutIdToIndex.put(com.telvevel.livevideocall.chat.R.layout.activity_main, 2);
    layoutIdToIndex.put(com.telvevel.livevideocall.chat.R.layout.fragment_call, 3);
    layoutIdToIndex.put(com.telvevel.livevideocall.chat.R.layout.gender_activity, 4);
    layoutIdToIndex.put(com.telvevel.livevideocall.chat.R.layout.time_over, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, the id of R.layout.fragment_call gives 3 and goes to CallControlsBindingImpl,
    // while a layout id not in the table gives 0 and falls through to return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag carries the layout name plus the "_0" suffix, and it is the only check that the
      // view really came from the layout being bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The binding classes go by the code, not by the layout names: activity_calling builds
          // VideoCallBindingImpl, and time_over builds CallConnectingBindingImpl.
          if ("layout/activity_calling_0".equals(tag)) {
            return new VideoCallBindingImpl(bindingComponent, view);
          }
          // A known layout id whose root view carries any other tag throws instead of returning
          // null.
          throw new IllegalArgumentException("The tag for activity_calling is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new CallScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_call_0".equals(tag)) {
            return new CallControlsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/gender_activity_0".equals(tag)) {
            return new GenderSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gender_activity is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/time_over_0".equals(tag)) {
            return new CallConnectingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for time_over is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and none of the five layouts has a
    // multi-view case, so a known layout only has its first view's tag checked and then gets null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // The keys must match exactly the tag strings tested in getDataBinder, or a tag that binds
    // there would report layout 0 here.
    Integer tmpVal = LayoutNames.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", is registered, so SparseArray.get returns null for any other id.
    return BrIds.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each returned mapper is asked for binders as well, so layouts from these modules resolve
    // without entries in this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.webrtc.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on first access, not when the outer class loads.
   */
  private static class BrIds {
    static final SparseArray<String> brIdNames = new SparseArray<String>(2);
    static {
      brIdNames.put(0, "_all");
    }
  }

  private static class LayoutNames {
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(5);

    static {
      layoutTags.put("layout/activity_calling_0", com.telvevel.livevideocall.chat.R.layout.activity_calling);
      layoutTags.put("layout/activity_main_0", com.telvevel.livevideocall.chat.R.layout.activity_main);
      layoutTags.put("layout/fragment_call_0", com.telvevel.livevideocall.chat.R.layout.fragment_call);
      layoutTags.put("layout/gender_activity_0", com.telvevel.livevideocall.chat.R.layout.gender_activity);
      layoutTags.put("layout/time_over_0", com.telvevel.livevideocall.chat.R.layout.time_over);
    }
  }
}
