/*
 * Builds data-binding objects for this module's three layouts and answers the reverse lookups a
 * merged mapper asks for. A layout id is first turned into a local id from 1 to 3. The root view's
 * tag must then equal "layout/<name>_0" before that binding class is built. Two holder classes
 * fill their tag table and variable-name table on first use.
 */
package com.britevan.anchorcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.databinding.ActivityAnchorCenterBindingImpl;
import com.britevan.anchorcenter.databinding.ActivityAnchorVideoRecordBindingImpl;
import com.britevan.anchorcenter.databinding.ActivityApplyAnchorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root-view tags to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYANCHORCENTER = 1;

  private static final int LAYOUT_ACTIVITYANCHORVIDEORECORD = 2;

  private static final int LAYOUT_ACTIVITYAPPLYANCHOR = 3;

  /**
   * Keyed by layout resource id. An id not put here reads back as 0, which getDataBinder takes to
   * mean "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_center, LAYOUT_ACTIVITYANCHORCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_video_record, LAYOUT_ACTIVITYANCHORVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_anchor, LAYOUT_ACTIVITYAPPLYANCHOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of zero or below means the layout belongs to another module, so the method falls
    // through to null and the merged mapper can try its next mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a binding, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANCHORCENTER: {
          // Example: for activity_anchor_center the tag must be exactly
          // "layout/activity_anchor_center_0". Any other value, such as another layout's tag,
          // throws below.
          if ("layout/activity_anchor_center_0".equals(tag)) {
            return new ActivityAnchorCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANCHORVIDEORECORD: {
          if ("layout/activity_anchor_video_record_0".equals(tag)) {
            return new ActivityAnchorVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYANCHOR: {
          if ("layout/activity_apply_anchor_0".equals(tag)) {
            return new ActivityApplyAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_anchor is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always returns null, because none of the three layouts here binds several root views at
    // once.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers test for 0 rather than
    // catch an exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Hands the base-adapters mapper to the merged mapper as a dependency, so that mapper is added
    // alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the layout lookup, keyed by tag string. Like InnerBrLookup, it fills on first
   * access, and it must list the same three layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_anchor_center_0", com.britevan.anchorcenter.R.layout.activity_anchor_center);
      sKeys.put("layout/activity_anchor_video_record_0", com.britevan.anchorcenter.R.layout.activity_anchor_video_record);
      sKeys.put("layout/activity_apply_anchor_0", com.britevan.anchorcenter.R.layout.activity_apply_anchor);
    }
  }
}
