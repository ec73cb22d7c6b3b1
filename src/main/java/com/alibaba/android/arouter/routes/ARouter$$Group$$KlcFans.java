/*
 * Fills the route table of group KlcFans. ARouter passes in its map when a path in this group is
 * first opened, and loadInto adds two activity routes, each keyed by the same path string it
 * passes to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.fans.activity.FansActivity;
import com.britevan.fans.activity.FollowActivity;

import java.util.Map;

/**
 * Registers the follow and fans lists.
 */
public class ARouter$$Group$$KlcFans implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcFans/FollowActivity", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/KlcFans/FollowActivity", "KlcFans", null, -1, -2147483648));
    atlas.put("/KlcFans/FansActivity", RouteMeta.build(RouteType.ACTIVITY, FansActivity.class, "/KlcFans/FansActivity", "KlcFans", null, -1, -2147483648));
  }
}
