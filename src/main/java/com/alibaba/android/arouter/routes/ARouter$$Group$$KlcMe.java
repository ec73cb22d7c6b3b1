/*
 * Registers fifteen KlcMe screens into the atlas: eleven pass null for extras, and four declare
 * keys, all with code 3. Each put builds a fresh RouteMeta, so calling loadInto twice on the same
 * map replaces each entry under the same path. The group argument is KlcMe throughout and matches
 * the first path segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.me.activity.AboutUsActivity;
import com.britevan.me.activity.AccountCancellationActivity;
import com.britevan.me.activity.AccountCancellationConfirmActivity;
import com.britevan.me.activity.BeautySettingActivity;
import com.britevan.me.activity.CustomerServeActivity;
import com.britevan.me.activity.DressingCenterActivity;
import com.britevan.me.activity.FlashActivity;
import com.britevan.me.activity.MsgSettingActivity;
import com.britevan.me.activity.MyPrivilegeActivity;
import com.britevan.me.activity.MyTimeAxisActivity;
import com.britevan.me.activity.PowerSettingActivity;
import com.britevan.me.activity.SettingAppActivity;
import com.britevan.me.activity.YoungPatternActivity;
import com.britevan.me.activity.YoungPatternConfirmPassWordActivity;
import com.britevan.me.activity.YoungPatternSetPassWordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields; its whole behaviour is the single loadInto call. The route order below has no
 * effect on lookup, because the atlas is keyed by path and every path here is distinct.
 */
public class ARouter$$Group$$KlcMe implements IRouteGroup {
  /**
   * Load route meta data into the group.
   *
   * @param atlas map receiving the routes of this group
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcMe/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/KlcMe/AboutUsActivity", "KlcMe", null, -1, -2147483648));
    atlas.put("/KlcMe/AccountCancellationActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationActivity.class, "/KlcMe/AccountCancellationActivity", "KlcMe", null, -1, -2147483648));
    // AccountCancellationConfirmActivity declares type in lower case, with code 3. It is distinct
    // from the TYPE key of NameActivity in KlcHome, even though both carry code 3.
    atlas.put("/KlcMe/AccountCancellationConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationConfirmActivity.class, "/KlcMe/AccountCancellationConfirmActivity", "KlcMe", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/KlcMe/BeautySettingActivity", RouteMeta.build(RouteType.ACTIVITY, BeautySettingActivity.class, "/KlcMe/BeautySettingActivity", "KlcMe", null, -1, -2147483648));
    atlas.put("/KlcMe/CustomerServeActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerServeActivity.class, "/KlcMe/CustomerServeActivity", "KlcMe", null, -1, -2147483648));
    atlas.put("/KlcMe/DressingCenterActivity", RouteMeta.build(RouteType.ACTIVITY, DressingCenterActivity.class, "/KlcMe/DressingCenterActivity", "KlcMe", null, -1, -2147483648));
    // FlashActivity takes a single key, isOpenFlash, with code 3, the same code every keyed route
    // in this group uses.
    atlas.put("/KlcMe/FlashActivity", RouteMeta.build(RouteType.ACTIVITY, FlashActivity.class, "/KlcMe/FlashActivity", "KlcMe", new HashMap<String, Integer>() {{put("isOpenFlash", 3); }}, -1, -2147483648));
    atlas.put("/KlcMe/MsgSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MsgSettingActivity.class, "/KlcMe/MsgSettingActivity", "KlcMe", null, -1, -2147483648));
    atlas.put("/KlcMe/MyPrivilegeActivity", RouteMeta.build(RouteType.ACTIVITY, MyPrivilegeActivity.class, "/KlcMe/MyPrivilegeActivity", "KlcMe", null, -1, -2147483648));
    atlas.put("/KlcMe/MyTimeAxisActivity", RouteMeta.build(RouteType.ACTIVITY, MyTimeAxisActivity.class, "/KlcMe/MyTimeAxisActivity", "KlcMe", null, -1, -2147483648));
    atlas.put("/KlcMe/PowerSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PowerSettingActivity.class, "/KlcMe/PowerSettingActivity", "KlcMe", null, -1, -2147483648));
    atlas.put("/KlcMe/SettingAppActivity", RouteMeta.build(RouteType.ACTIVITY, SettingAppActivity.class, "/KlcMe/SettingAppActivity", "KlcMe", null, -1, -2147483648));
    // YoungPatternActivity and YoungPatternSetPassWordActivity both declare isOpenYoung with code
    // 3. YoungPatternConfirmPassWordActivity, listed between them, passes null and so declares no
    // keys.
    atlas.put("/KlcMe/YoungPatternActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternActivity.class, "/KlcMe/YoungPatternActivity", "KlcMe", new HashMap<String, Integer>() {{put("isOpenYoung", 3); }}, -1, -2147483648));
    atlas.put("/KlcMe/YoungPatternConfirmPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternConfirmPassWordActivity.class, "/KlcMe/YoungPatternConfirmPassWordActivity", "KlcMe", null, -1, -2147483648));
    // The set-password screen is the only route in this group with two keys, isforget and
    // isOpenYoung. Keys inside one map must differ, because a repeated put in the initializer
    // would overwrite the earlier code.
    atlas.put("/KlcMe/YoungPatternSetPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternSetPassWordActivity.class, "/KlcMe/YoungPatternSetPassWordActivity", "KlcMe", new HashMap<String, Integer>() {{put("isforget", 3); put("isOpenYoung", 3); }}, -1, -2147483648));
  }
}
