/*
 * Adds the one route of group KlcMainPage to the map ARouter passes in, keyed by its own path. The
 * null parameter map means the route declares no intent extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.main.activity.MainActivity;

import java.util.Map;

/**
 * Registers the main screen.
 */
public class ARouter$$Group$$KlcMainPage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcMainPage/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/KlcMainPage/MainActivity", "KlcMainPage", null, -1, -2147483648));
  }
}
