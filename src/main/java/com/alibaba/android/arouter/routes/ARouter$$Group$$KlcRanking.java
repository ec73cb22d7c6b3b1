/*
 * Adds the single route of group KlcRanking to the map ARouter passes in, keyed by its own path.
 * The route declares no extras, so its parameter map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.ranking.activity.FansContributionActivity;

import java.util.Map;

/**
 * Registers the FansContributionActivity screen.
 */
public class ARouter$$Group$$KlcRanking implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcRanking/FansContributionActivity", RouteMeta.build(RouteType.ACTIVITY, FansContributionActivity.class, "/KlcRanking/FansContributionActivity", "KlcRanking", null, -1, -2147483648));
  }
}
