/*
 * Resolves this module's item layouts to their binding classes for the data binding framework. A
 * layout resource id is first reduced to a small internal index through INTERNAL_LAYOUT_ID_LOOKUP.
 * The view's root tag is then checked against the expected tag before the matching binding is
 * built. Reverse lookups go from a root tag to a layout id and from a property id to its name, and
 * the mappers of dependent modules are listed so their layouts can be resolved too.
 */
package com.britevan.trend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.trend.databinding.ItemQuestionsDetailBindingImpl;
import com.britevan.trend.databinding.ItemTrendBindingImpl;
import com.britevan.trend.databinding.ItemTrendPictureBindingImpl;
import com.britevan.trend.databinding.ItemTrendPlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes 1 to 4 belong to the four item layouts. 0 stays free because
   * SparseIntArray.get returns 0 for a missing key, which marks a layout as not belonging to this
   * module.
   */
  private static final int LAYOUT_ITEMQUESTIONSDETAIL = 1;
  
  private static final int LAYOUT_ITEMTREND = 2;
  
  private static final int LAYOUT_ITEMTRENDPICTURE = 3;
  
  private static final int LAYOUT_ITEMTRENDPLAY = 4;
  
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questions_detail, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_picture, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_play, 4);
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
    // map the layout resource id to the internal layout index
    id = INTERNAL_LAYOUT_ID_LOOKUP.get(id);
    // Example: R.layout.item_trend maps to 2. A layout outside the table maps to 0, so the method
    // returns null.
    if (id > 0) {
      Object tag = view.getTag();
      // A tagged view is matched by index. A view without a tag falls through to the
      // RuntimeException below.
      if (tag != null)
        if (id != 1) {
          if (id != 2) {
            if (id != 3) {
              if (id != 4)
                return null; 
              // The root tag must equal the layout's expected tag exactly, such as
              // layout/item_trend_play_0. Any other tag raises IllegalArgumentException naming the
              // received value, and no binding is built.
              if ("layout/item_trend_play_0".equals(tag))
                return (ViewDataBinding)new ItemTrendPlayBindingImpl(component, view); 
              StringBuilder stringBuilder = new StringBuilder();
              stringBuilder.append("The tag for item_trend_play is invalid. Received: ");
              stringBuilder.append(tag);
              throw new IllegalArgumentException(stringBuilder.toString());
            } 
            if ("layout/item_trend_picture_0".equals(tag))
              return (ViewDataBinding)new ItemTrendPictureBindingImpl(component, view); 
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("The tag for item_trend_picture is invalid. Received: ");
            stringBuilder.append(tag);
            throw new IllegalArgumentException(stringBuilder.toString());
          } 
          if ("layout/item_trend_0".equals(tag))
            return (ViewDataBinding)new ItemTrendBindingImpl(component, view); 
          StringBuilder stringBuilder1 = new StringBuilder();
          stringBuilder1.append("The tag for item_trend is invalid. Received: ");
          stringBuilder1.append(tag);
          throw new IllegalArgumentException(stringBuilder1.toString());
        } else {
          if ("layout/item_questions_detail_0".equals(tag))
            return (ViewDataBinding)new ItemQuestionsDetailBindingImpl(component, view); 
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for item_questions_detail is invalid. Received: ");
          stringBuilder.append(tag);
          throw new IllegalArgumentException(stringBuilder.toString());
        }  
      throw new RuntimeException("view must have a tag");
    } 
    return null;
  }
  
  /**
   * No binding is ever built here. It throws only when the layout is known and the first view has
   * no tag, and otherwise returns null, including for a null or empty array.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  /**
   * Reverses the tag check: a root tag such as layout/item_trend_0 yields R.layout.item_trend,
   * while a null or unknown tag yields 0.
   */
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
    return (integer != null) ? integer.intValue() : 0;
  }
  
  /**
   * Returns null for an id absent from InnerBrLookup, for example 6, since only seven of the BR
   * ids are registered there.
   */
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }
  
  /**
   * Adds one mapper for each of seven dependent modules, so bindings from their layouts can be
   * resolved alongside this module's.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList(7);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.example.base.DataBinderMapperImpl());
    arrayList.add(new com.britevan.commonview.DataBinderMapperImpl());
    arrayList.add(new com.britevan.livecommon.DataBinderMapperImpl());
    arrayList.add(new com.britevan.message.DataBinderMapperImpl());
    arrayList.add(new com.britevan.util.DataBinderMapperImpl());
    arrayList.add(new com.britevan.videocommon.DataBinderMapperImpl());
    return (List)arrayList;
  }
  
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray(7);
    
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "phoneTextWatcher");
      sKeys.put(18, "MessageCenterViewModel");
    }
  }
  
  /**
   * Keys are the same tag strings that getDataBinder checks, so the two lookups must stay in step
   * when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
    
    static {
      sKeys.put("layout/item_questions_detail_0", Integer.valueOf(R.layout.item_questions_detail));
      sKeys.put("layout/item_trend_0", Integer.valueOf(R.layout.item_trend));
      sKeys.put("layout/item_trend_picture_0", Integer.valueOf(R.layout.item_trend_picture));
      sKeys.put("layout/item_trend_play_0", Integer.valueOf(R.layout.item_trend_play));
    }
  }
}
