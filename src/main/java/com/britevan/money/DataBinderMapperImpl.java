/*
 * Resolves data-binding classes for the module's three guard fragment layouts. getDataBinder first
 * maps an R.layout id to a local index 1 to 3. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before building the matching BindingImpl. getLayoutId maps
 * such a tag back to its R.layout id through the lazily built InnerLayoutIdLookup.
 */
package com.britevan.money;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.databinding.FragmentGuardMyBindingImpl;
import com.britevan.money.databinding.FragmentGuardTaListBindingImpl;
import com.britevan.money.databinding.FragmentMyGuardBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's three guard list layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTGUARDMY = 1;
  private static final int LAYOUT_FRAGMENTGUARDTALIST = 2;
  private static final int LAYOUT_FRAGMENTMYGUARD = 3;

  /**
   * R.layout id to local index; SparseIntArray.get returns 0 for an unknown id, which is why 0 is
   * never a local index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guard_my, LAYOUT_FRAGMENTGUARDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guard_ta_list, LAYOUT_FRAGMENTGUARDTALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_guard, LAYOUT_FRAGMENTMYGUARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in this module give 0 here and fall through to return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry its layout tag; a missing tag throws at once rather than building
      // a binding.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTGUARDMY: {
          // The tag must match exactly, for example "layout/fragment_guard_my_0"; any other tag
          // throws IllegalArgumentException naming the tag received.
          if ("layout/fragment_guard_my_0".equals(tag)) {
            return new FragmentGuardMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guard_my is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGUARDTALIST: {
          if ("layout/fragment_guard_ta_list_0".equals(tag)) {
            return new FragmentGuardTaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guard_ta_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMYGUARD: {
          if ("layout/fragment_my_guard_0".equals(tag)) {
            return new FragmentMyGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_guard is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; every path of this method returns
    // null or throws.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, matching the not-found value used by the layout lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holder class, so the tag map is built only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_guard_my_0", R.layout.fragment_guard_my);
      sKeys.put("layout/fragment_guard_ta_list_0", R.layout.fragment_guard_ta_list);
      sKeys.put("layout/fragment_my_guard_0", R.layout.fragment_my_guard);
    }
  }
}
