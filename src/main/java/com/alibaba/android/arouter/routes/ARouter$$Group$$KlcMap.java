/*
 * Adds the one route of group KlcMap to the map ARouter passes in. The group name given to
 * RouteMeta.build matches the first segment of the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.map.activity.MapActivity;

import java.util.Map;

/**
 * Registers the MapActivity screen.
 */
public class ARouter$$Group$$KlcMap implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcMap/MapActivity", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/KlcMap/MapActivity", "KlcMap", null, -1, -2147483648));
  }
}
