package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.money.activity.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the money screens: the web page (income details) of the anchor centre.
 */
public class ARouter$$Group$$KlcMoney implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcMoney/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/KlcMoney/WebActivity", "KlcMoney", new HashMap<String, Integer>() {{put("weburl", 8); }}, -1, -2147483648));
  }
}
