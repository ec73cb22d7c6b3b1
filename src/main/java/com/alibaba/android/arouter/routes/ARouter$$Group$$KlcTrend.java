package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.trend.activity.TrendPlayActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes for the trend screens.
 */
public class ARouter$$Group$$KlcTrend implements IRouteGroup {
  /**
   * Load route meta data into the group.
   *
   * @param atlas map receiving the routes of this group
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcTrend/TrendPlayActivity", RouteMeta.build(RouteType.ACTIVITY, TrendPlayActivity.class, "/KlcTrend/TrendPlayActivity", "KlcTrend", new HashMap<String, Integer>() {{put("videoType", 3); put("position", 3); put("itemPosition", 3); put("commentLocation", 8); put("beans", 9); put("pageIndex", 3); put("communityType", 3); put("communityHotId", 3); put("communityUid", 4); }}, -1, -2147483648));
  }
}
