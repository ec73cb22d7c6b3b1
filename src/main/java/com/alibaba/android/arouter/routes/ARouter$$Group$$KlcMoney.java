/*
 * Adds the seven activity routes of group KlcMoney to the map ARouter passes in, each keyed by the
 * path it also hands to RouteMeta.build. Routes that take extras carry a small map from extra name
 * to type code, and the others pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.money.activity.GuardMyActivity;
import com.britevan.money.activity.GuardPrivilegeActivity;
import com.britevan.money.activity.GuardTaActivity;
import com.britevan.money.activity.MyCoinActivity;
import com.britevan.money.activity.MyGuardActivity;
import com.britevan.money.activity.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the money screens: the web page (income details) of the anchor centre, coins, guards.
 */
public class ARouter$$Group$$KlcMoney implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is one of three routes here that declare extras: WebActivity takes "weburl", and the
    // two guard routes take "guardId".
    atlas.put("/KlcMoney/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/KlcMoney/WebActivity", "KlcMoney", new HashMap<String, Integer>() {{put("weburl", 8); }}, -1, -2147483648));
    atlas.put("/KlcMoney/MyCoinActivity", RouteMeta.build(RouteType.ACTIVITY, MyCoinActivity.class, "/KlcMoney/MyCoinActivity", "KlcMoney", null, -1, -2147483648));
    atlas.put("/KlcMoney/GuardPrivilegeActivity", RouteMeta.build(RouteType.ACTIVITY, GuardPrivilegeActivity.class, "/KlcMoney/GuardPrivilegeActivity", "KlcMoney", null, -1, -2147483648));
    atlas.put("/KlcMoney/GuardTaActivity", RouteMeta.build(RouteType.ACTIVITY, GuardTaActivity.class, "/KlcMoney/GuardTaActivity", "KlcMoney", new HashMap<String, Integer>() {{put("guardId", 4); }}, -1, -2147483648));
    atlas.put("/KlcMoney/GuardMyActivity", RouteMeta.build(RouteType.ACTIVITY, GuardMyActivity.class, "/KlcMoney/GuardMyActivity", "KlcMoney", null, -1, -2147483648));
    atlas.put("/KlcMoney/MyGuardActivity", RouteMeta.build(RouteType.ACTIVITY, MyGuardActivity.class, "/KlcMoney/MyGuardActivity", "KlcMoney", null, -1, -2147483648));
    // This is a second path to GuardTaActivity, with the same "guardId" extra, so both
    // "/KlcMoney/GuardTaActivity" and this path open the same screen. The keys differ, so neither
    // put replaces the other.
    atlas.put("/KlcMoney/GuardTaActivity2", RouteMeta.build(RouteType.ACTIVITY, GuardTaActivity.class, "/KlcMoney/GuardTaActivity2", "KlcMoney", new HashMap<String, Integer>() {{put("guardId", 4); }}, -1, -2147483648));
  }
}
