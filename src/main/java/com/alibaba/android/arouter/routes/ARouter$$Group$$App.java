package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.uqu.com.activity.LauncherActivity;

import java.util.Map;

/**
 * Registers the single route of the "app" group.
 */
public class ARouter$$Group$$App implements IRouteGroup {
  /**
   * Load route meta data into the group.
   *
   * @param atlas map receiving the routes of this group
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/App/LauncherActivity", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/App/LauncherActivity", "App", null, -1, -2147483648));
  }
}
