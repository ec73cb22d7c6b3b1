/*
 * Resolves this module's layouts to their generated binding classes, and maps them back, for the
 * data binding runtime. getDataBinder turns an R.layout id into a local index from 1 to 13 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the matching "layout/<name>_0"
 * string and then builds the binding. getLayoutId goes the other way, from tag to resource id,
 * through InnerLayoutIdLookup. convertBrIdToString names bindable variable ids, and
 * collectDependencies hands back four further mappers. All tables are static, filled once in
 * static initializers and afterwards only read.
 */
package com.britevan.videocommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.databinding.ActivityPictureChooseBindingImpl;
import com.britevan.videocommon.databinding.ActivityQuestionsPublishBindingImpl;
import com.britevan.videocommon.databinding.ActivityQuestionsReplyBindingImpl;
import com.britevan.videocommon.databinding.ActivityTrendPublishBindingImpl;
import com.britevan.videocommon.databinding.ActivityVideoChooseBindingImpl;
import com.britevan.videocommon.databinding.ActivityVideoPublishBindingImpl;
import com.britevan.videocommon.databinding.ActivityVideoRecordBindingImpl;
import com.britevan.videocommon.databinding.ItemDialogTrendCommentBindingImpl;
import com.britevan.videocommon.databinding.ItemOpenQuestionsMethodBindingImpl;
import com.britevan.videocommon.databinding.ItemOpenQuestionsMoneyBindingImpl;
import com.britevan.videocommon.databinding.ItemPictureChooseBindingImpl;
import com.britevan.videocommon.databinding.ItemShopChooseLayoutBindingImpl;
import com.britevan.videocommon.databinding.ItemVideoChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * is kept to mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYPICTURECHOOSE = 1;

  private static final int LAYOUT_ACTIVITYQUESTIONSPUBLISH = 2;

  private static final int LAYOUT_ACTIVITYQUESTIONSREPLY = 3;

  private static final int LAYOUT_ACTIVITYTRENDPUBLISH = 4;

  private static final int LAYOUT_ACTIVITYVIDEOCHOOSE = 5;

  private static final int LAYOUT_ACTIVITYVIDEOPUBLISH = 6;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 7;

  private static final int LAYOUT_ITEMDIALOGTRENDCOMMENT = 8;

  private static final int LAYOUT_ITEMOPENQUESTIONSMETHOD = 9;

  private static final int LAYOUT_ITEMOPENQUESTIONSMONEY = 10;

  private static final int LAYOUT_ITEMPICTURECHOOSE = 11;

  private static final int LAYOUT_ITEMSHOPCHOOSELAYOUT = 12;

  private static final int LAYOUT_ITEMVIDEOCHOOSE = 13;

  /**
   * Keys are R.layout resource ids and values are the local indices above; the capacity of 13 is
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_choose, LAYOUT_ACTIVITYPICTURECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions_publish, LAYOUT_ACTIVITYQUESTIONSPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions_reply, LAYOUT_ACTIVITYQUESTIONSREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_publish, LAYOUT_ACTIVITYTRENDPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_choose, LAYOUT_ACTIVITYVIDEOCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_publish, LAYOUT_ACTIVITYVIDEOPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_trend_comment, LAYOUT_ITEMDIALOGTRENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_questions_method, LAYOUT_ITEMOPENQUESTIONSMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_questions_money, LAYOUT_ITEMOPENQUESTIONSMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_choose, LAYOUT_ITEMPICTURECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_choose_layout, LAYOUT_ITEMSHOPCHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_choose, LAYOUT_ITEMVIDEOCHOOSE);
  }

  /**
   * Takes the resource id to a local index, then the switch picks the binding class. For example,
   * R.layout.activity_video_record gives 7, and the view's tag must then be
   * "layout/activity_video_record_0" to get an ActivityVideoRecordBindingImpl. Layouts that are
   * not in the table give null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 here means the lookup missed, so the tag is never read for foreign layouts and
    // the method falls through to null.
    if(localizedLayoutId > 0) {
      // The tag is only checked once the layout is known to be this module's, so a missing tag on
      // a known layout is an error and not a silent null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICTURECHOOSE: {
          // String equality against the exact tag, suffix "_0" included, is required; a known
          // layout whose view carries any other tag throws IllegalArgumentException with the
          // received tag in the message, instead of returning null.
          if ("layout/activity_picture_choose_0".equals(tag)) {
            return new ActivityPictureChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONSPUBLISH: {
          if ("layout/activity_questions_publish_0".equals(tag)) {
            return new ActivityQuestionsPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questions_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONSREPLY: {
          if ("layout/activity_questions_reply_0".equals(tag)) {
            return new ActivityQuestionsReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questions_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDPUBLISH: {
          if ("layout/activity_trend_publish_0".equals(tag)) {
            return new ActivityTrendPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCHOOSE: {
          if ("layout/activity_video_choose_0".equals(tag)) {
            return new ActivityVideoChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPUBLISH: {
          if ("layout/activity_video_publish_0".equals(tag)) {
            return new ActivityVideoPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORECORD: {
          if ("layout/activity_video_record_0".equals(tag)) {
            return new ActivityVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGTRENDCOMMENT: {
          if ("layout/item_dialog_trend_comment_0".equals(tag)) {
            return new ItemDialogTrendCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_trend_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENQUESTIONSMETHOD: {
          if ("layout/item_open_questions_method_0".equals(tag)) {
            return new ItemOpenQuestionsMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_questions_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENQUESTIONSMONEY: {
          if ("layout/item_open_questions_money_0".equals(tag)) {
            return new ItemOpenQuestionsMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_questions_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURECHOOSE: {
          if ("layout/item_picture_choose_0".equals(tag)) {
            return new ItemPictureChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCHOOSELAYOUT: {
          if ("layout/item_shop_choose_layout_0".equals(tag)) {
            return new ItemShopChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_choose_layout is invalid. Received: " + tag);
        }
        // Last of the thirteen cases; each case follows the same check, construct or throw
        // pattern, so a new layout needs an index constant, a lookup entry, a case here and a tag
        // entry in InnerLayoutIdLookup.
        case  LAYOUT_ITEMVIDEOCHOOSE: {
          if ("layout/item_video_choose_0".equals(tag)) {
            return new ItemVideoChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_choose is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // case either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views; a null or empty array gives null before any
   * lookup, and only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a non-null tag this overload returns
      // null; the only way it throws is a null tag on the first view.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its resource id. For example, "layout/item_video_choose_0" gives
   * R.layout.item_video_choose, while a null tag or any unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the map is unboxed only after the null check, so a miss returns 0 instead
    // of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an absent key, so 1 gives "viewModel", while 5 or any id not
   * put in InnerBrLookup gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with new instances of the four mappers, in this fixed order; the
   * initial capacity 4 matches the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled by the JVM the first time sKeys is touched, so the names
   * cost nothing until convertBrIdToString is first called. It holds five entries, ids 0 to 4,
   * whose names match the same ids in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string: each key is the exact string
   * getDataBinder compares against, and each value is the resource id that getDataBinder accepts,
   * so the two tables must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_picture_choose_0", com.britevan.videocommon.R.layout.activity_picture_choose);
      sKeys.put("layout/activity_questions_publish_0", com.britevan.videocommon.R.layout.activity_questions_publish);
      sKeys.put("layout/activity_questions_reply_0", com.britevan.videocommon.R.layout.activity_questions_reply);
      sKeys.put("layout/activity_trend_publish_0", com.britevan.videocommon.R.layout.activity_trend_publish);
      sKeys.put("layout/activity_video_choose_0", com.britevan.videocommon.R.layout.activity_video_choose);
      sKeys.put("layout/activity_video_publish_0", com.britevan.videocommon.R.layout.activity_video_publish);
      sKeys.put("layout/activity_video_record_0", com.britevan.videocommon.R.layout.activity_video_record);
      sKeys.put("layout/item_dialog_trend_comment_0", com.britevan.videocommon.R.layout.item_dialog_trend_comment);
      sKeys.put("layout/item_open_questions_method_0", com.britevan.videocommon.R.layout.item_open_questions_method);
      sKeys.put("layout/item_open_questions_money_0", com.britevan.videocommon.R.layout.item_open_questions_money);
      sKeys.put("layout/item_picture_choose_0", com.britevan.videocommon.R.layout.item_picture_choose);
      sKeys.put("layout/item_shop_choose_layout_0", com.britevan.videocommon.R.layout.item_shop_choose_layout);
      sKeys.put("layout/item_video_choose_0", com.britevan.videocommon.R.layout.item_video_choose);
    }
  }
}
