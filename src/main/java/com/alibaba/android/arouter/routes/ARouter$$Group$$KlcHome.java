/*
 * Registers the nine KlcHome screens in the atlas, and every route here passes a parameter map
 * rather than null. loadInto only writes into the map it is given and keeps nothing itself, so the
 * same path keys are rewritten on each call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.home.activity.EditInformationActivity;
import com.britevan.home.activity.GiftActivity;
import com.britevan.home.activity.HonorActivity;
import com.britevan.home.activity.NameActivity;
import com.britevan.home.activity.PerprofileActivity;
import com.britevan.home.activity.PersonalActivity;
import com.britevan.home.activity.RemarksActivity;
import com.britevan.home.activity.ReportActivity;
import com.britevan.home.activity.TagActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Each path is the group name plus the activity's simple class name, for example
 * /KlcHome/GiftActivity for GiftActivity.class.
 */
public class ARouter$$Group$$KlcHome implements IRouteGroup {
  /**
   * Load route meta data into the group.
   *
   * @param atlas map receiving the routes of this group
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcHome/EditInformationActivity", RouteMeta.build(RouteType.ACTIVITY, EditInformationActivity.class, "/KlcHome/EditInformationActivity", "KlcHome", new HashMap<String, Integer>() {{put("UserInfoDto", 10); }}, -1, -2147483648));
    atlas.put("/KlcHome/GiftActivity", RouteMeta.build(RouteType.ACTIVITY, GiftActivity.class, "/KlcHome/GiftActivity", "KlcHome", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, -2147483648));
    atlas.put("/KlcHome/HonorActivity", RouteMeta.build(RouteType.ACTIVITY, HonorActivity.class, "/KlcHome/HonorActivity", "KlcHome", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, -2147483648));
    // NameActivity declares the most keys in this group, four in all: AnchorAuthModel with 10,
    // editOther with 8, and both operationType and TYPE with 3. TYPE and the lower-case type key
    // used in KlcMe are separate map keys.
    atlas.put("/KlcHome/NameActivity", RouteMeta.build(RouteType.ACTIVITY, NameActivity.class, "/KlcHome/NameActivity", "KlcHome", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); put("editOther", 8); put("operationType", 3); put("TYPE", 3); }}, -1, -2147483648));
    // Declares exactly the same three keys and codes as the PersonalActivity route below. Editing
    // one entry leaves the other unchanged, so the two must be kept in step by hand.
    atlas.put("/KlcHome/PerprofileActivity", RouteMeta.build(RouteType.ACTIVITY, PerprofileActivity.class, "/KlcHome/PerprofileActivity", "KlcHome", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); put("editPersonal", 8); put("operationType", 3); }}, -1, -2147483648));
    atlas.put("/KlcHome/PersonalActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/KlcHome/PersonalActivity", "KlcHome", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); put("editPersonal", 8); put("operationType", 3); }}, -1, -2147483648));
    // RemarksActivity spells its id key userId, while the routes on either side use user_id. Both
    // carry code 4, but they are distinct keys in the map.
    atlas.put("/KlcHome/RemarksActivity", RouteMeta.build(RouteType.ACTIVITY, RemarksActivity.class, "/KlcHome/RemarksActivity", "KlcHome", new HashMap<String, Integer>() {{put("userId", 4); put("Name", 8); }}, -1, -2147483648));
    atlas.put("/KlcHome/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/KlcHome/ReportActivity", "KlcHome", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, -2147483648));
    atlas.put("/KlcHome/TagActivity", RouteMeta.build(RouteType.ACTIVITY, TagActivity.class, "/KlcHome/TagActivity", "KlcHome", new HashMap<String, Integer>() {{put("operationType", 3); }}, -1, -2147483648));
  }
}
