/*
 * Maps this module's three layout resource ids and view tags to their generated binding classes,
 * and lists the mappers of other modules that are consulted as well. getDataBinder first turns a
 * layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected tag string before building the binding. getLayoutId goes the
 * other way, from tag to layout id, and convertBrIdToString turns a BR id into its name. The two
 * inner holder classes fill their static tables once, when each class is first used.
 */
package com.britevan.homepage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.homepage.databinding.ActivityHomePageBindingImpl;
import com.britevan.homepage.databinding.ActivityQuestionsDetailPageBindingImpl;
import com.britevan.homepage.databinding.ItemHomePageIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYHOMEPAGE = 1;

  private static final int LAYOUT_ACTIVITYQUESTIONSDETAILPAGE = 2;

  private static final int LAYOUT_ITEMHOMEPAGEINDICATOR = 3;

  /**
   * Capacity 3 matches the three puts below, and the array still grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.homepage.R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.homepage.R.layout.activity_questions_detail_page, LAYOUT_ACTIVITYQUESTIONSDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.homepage.R.layout.item_home_page_indicator, LAYOUT_ITEMHOMEPAGEINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, the lookup yields 0, the guard fails and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names which variant of the layout was inflated, so an untagged root is an error
      // here, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          // Only the _0 variant is accepted: activity_home_page with tag
          // "layout/activity_home_page_0" builds ActivityHomePageBindingImpl, and any other tag
          // throws.
          if ("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONSDETAILPAGE: {
          if ("layout/activity_questions_detail_page_0".equals(tag)) {
            return new ActivityQuestionsDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questions_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEINDICATOR: {
          if ("layout/item_home_page_indicator_0".equals(tag)) {
            return new ItemHomePageIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, since every known local number has a case that either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root variant returns null for a null or empty array before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tagged first view ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so a miss gives null, and the check avoids unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table, such as 19 or a negative number.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of mappers added, and the list keeps them in the order of the
    // add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.home.DataBinderMapperImpl());
    result.add(new com.britevan.me.DataBinderMapperImpl());
    result.add(new com.britevan.message.DataBinderMapperImpl());
    result.add(new com.britevan.shortvideo.DataBinderMapperImpl());
    result.add(new com.britevan.trend.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 18 match the constants in BR one to one, so a changed id in BR must be changed
     * here too.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "phoneTextWatcher");
      sKeys.put(6, "isSureEnabled");
      sKeys.put(7, "codeTextWatcher");
      sKeys.put(8, "isCodeEnabled");
      sKeys.put(9, "stateVisibility");
      sKeys.put(10, "model");
      sKeys.put(11, "ac");
      sKeys.put(12, "callbackRecharge");
      sKeys.put(13, "callbackAllBroadcast");
      sKeys.put(14, "vipbean");
      sKeys.put(15, "callbackContribute");
      sKeys.put(16, "callbackLive");
      sKeys.put(17, "callbackAllVideoClose");
      sKeys.put(18, "MessageCenterViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, each mapped to its R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_home_page_0", com.britevan.homepage.R.layout.activity_home_page);
      sKeys.put("layout/activity_questions_detail_page_0", com.britevan.homepage.R.layout.activity_questions_detail_page);
      sKeys.put("layout/item_home_page_indicator_0", com.britevan.homepage.R.layout.item_home_page_indicator);
    }
  }
}
