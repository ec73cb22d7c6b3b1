/*
 * Registers two KlcHomePage screens into the atlas passed to loadInto, both declaring anchor_id
 * with code 4.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.homepage.activity.HomePageActivity;
import com.britevan.homepage.activity.QuestionsDetailPageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcHomePage implements IRouteGroup {
  /**
   * Load route meta data into the group.
   *
   * @param atlas map receiving the routes of this group
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcHomePage/HomePageActivity", RouteMeta.build(RouteType.ACTIVITY, HomePageActivity.class, "/KlcHomePage/HomePageActivity", "KlcHomePage", new HashMap<String, Integer>() {{put("anchor_id", 4); }}, -1, -2147483648));
    // QuestionsDetailPageActivity adds a second key, beans, with code 9. That is the only place
    // code 9 appears in any of these groups.
    atlas.put("/KlcHomePage/QuestionsDetailPageActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionsDetailPageActivity.class, "/KlcHomePage/QuestionsDetailPageActivity", "KlcHomePage", new HashMap<String, Integer>() {{put("anchor_id", 4); put("beans", 9); }}, -1, -2147483648));
  }
}
