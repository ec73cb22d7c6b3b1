/*
 * Adds nine KlcMain routes to the atlas: three with a null parameter map and six with one. Each
 * entry's map key repeats the path passed to RouteMeta.build, and the group argument KlcMain
 * matches the path's first segment. Because the atlas is keyed by path, the order of these puts
 * does not affect which entry a lookup returns.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.main.activity.LiveRecommendActivity;
import com.britevan.main.activity.MeQuestionActivity;
import com.britevan.main.activity.MeReplyQuestionActivity;
import com.britevan.main.activity.MeetAnchorActivity;
import com.britevan.main.activity.MeetAudienceManyActivity;
import com.britevan.main.activity.MeetAudienceSingleActivity;
import com.britevan.main.activity.QuestionsAnswersActivity;
import com.britevan.main.activity.RobQuestionActivity;
import com.britevan.main.activity.SquareTagActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcMain implements IRouteGroup {
  /**
   * Load route meta data into the group.
   *
   * @param atlas map receiving the routes of this group
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcMain/LiveRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRecommendActivity.class, "/KlcMain/LiveRecommendActivity", "KlcMain", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, -2147483648));
    // MeQuestionActivity and MeReplyQuestionActivity each take only title with code 8, the same
    // key and code that ApplyAnchorActivity declares in KlcAnchorCenter.
    atlas.put("/KlcMain/MeQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, MeQuestionActivity.class, "/KlcMain/MeQuestionActivity", "KlcMain", new HashMap<String, Integer>() {{put("title", 8); }}, -1, -2147483648));
    atlas.put("/KlcMain/MeReplyQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, MeReplyQuestionActivity.class, "/KlcMain/MeReplyQuestionActivity", "KlcMain", new HashMap<String, Integer>() {{put("title", 8); }}, -1, -2147483648));
    atlas.put("/KlcMain/MeetAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAnchorActivity.class, "/KlcMain/MeetAnchorActivity", "KlcMain", null, -1, -2147483648));
    atlas.put("/KlcMain/MeetAudienceManyActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAudienceManyActivity.class, "/KlcMain/MeetAudienceManyActivity", "KlcMain", null, -1, -2147483648));
    // MeetAudienceSingleActivity mixes two codes: titleName with 8 and ApiCfgPayCallOneVsOne with
    // 10. Code 10 is the one that AnchorAuthModel, UserInfoDto and AppHotSort also carry.
    atlas.put("/KlcMain/MeetAudienceSingleActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAudienceSingleActivity.class, "/KlcMain/MeetAudienceSingleActivity", "KlcMain", new HashMap<String, Integer>() {{put("titleName", 8); put("ApiCfgPayCallOneVsOne", 10); }}, -1, -2147483648));
    // QuestionsAnswersActivity gives hotId code 3 and Name code 8. Name matches the
    // RemarksActivity key in KlcHome exactly, capital N included, and is a different key from the
    // lower-case names used elsewhere.
    atlas.put("/KlcMain/QuestionsAnswersActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionsAnswersActivity.class, "/KlcMain/QuestionsAnswersActivity", "KlcMain", new HashMap<String, Integer>() {{put("hotId", 3); put("Name", 8); }}, -1, -2147483648));
    atlas.put("/KlcMain/RobQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, RobQuestionActivity.class, "/KlcMain/RobQuestionActivity", "KlcMain", null, -1, -2147483648));
    // SquareTagActivity's only key is AppHotSort with code 10. As on every route, the priority
    // argument is -1 and the extra argument is Integer.MIN_VALUE.
    atlas.put("/KlcMain/SquareTagActivity", RouteMeta.build(RouteType.ACTIVITY, SquareTagActivity.class, "/KlcMain/SquareTagActivity", "KlcMain", new HashMap<String, Integer>() {{put("AppHotSort", 10); }}, -1, -2147483648));
  }
}
