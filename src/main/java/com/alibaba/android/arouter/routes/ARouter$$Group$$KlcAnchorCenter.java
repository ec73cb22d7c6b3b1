/*
 * Registers fifteen screens under the KlcAnchorCenter group by putting one RouteMeta per path into
 * the atlas map handed to loadInto. Each entry ties a path to an activity class, the group name,
 * an optional map from extra key to integer code, a priority argument of -1 and an extra argument
 * of -2147483648 (Integer.MIN_VALUE). The class holds no state, so every call writes the same
 * fifteen entries. A caller that reuses one map across groups relies on the path keys not
 * clashing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.anchorcenter.activity.AnchorCenterActivity;
import com.britevan.anchorcenter.activity.AnchorRemarkActivity;
import com.britevan.anchorcenter.activity.AnchorVideoRecordActivity;
import com.britevan.anchorcenter.activity.ApplyAnchorActivity;
import com.britevan.anchorcenter.activity.FansGroupActivity;
import com.britevan.anchorcenter.activity.FansLiveDataActivity;
import com.britevan.anchorcenter.activity.MyVoiceActivity;
import com.britevan.anchorcenter.activity.One2OneCallActivity;
import com.britevan.anchorcenter.activity.One2OneCallRecordActivity;
import com.britevan.anchorcenter.activity.One2OneVideo;
import com.britevan.anchorcenter.activity.PaySettingActivity;
import com.britevan.anchorcenter.activity.ShortVideoAnchorCenterActivity;
import com.britevan.anchorcenter.activity.TaskCenterActivity;
import com.britevan.anchorcenter.activity.TaskCenterUserActivity;
import com.britevan.anchorcenter.activity.UpLoadIdCardActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so whoever holds this class can fill a route table for this one group.
 * The path prefix, the group argument and the class name stay in step, for example
 * /KlcAnchorCenter/MyVoiceActivity with group KlcAnchorCenter and MyVoiceActivity.class.
 */
public class ARouter$$Group$$KlcAnchorCenter implements IRouteGroup {
  /**
   * Load route meta data into the group.
   *
   * @param atlas map receiving the routes of this group
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means the screen declares no extras to inject.
    atlas.put("/KlcAnchorCenter/AnchorCenterActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorCenterActivity.class, "/KlcAnchorCenter/AnchorCenterActivity", "KlcAnchorCenter", null, -1, -2147483648));
    // Each non-null parameter map is an anonymous HashMap subclass whose instance initializer puts
    // the entries. Here it declares two keys, AnchorAuthModel with code 10 and editPersonal with
    // code 8. HashMap compares key names exactly, case included.
    atlas.put("/KlcAnchorCenter/AnchorRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorRemarkActivity.class, "/KlcAnchorCenter/AnchorRemarkActivity", "KlcAnchorCenter", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); put("editPersonal", 8); }}, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/AnchorVideoRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorVideoRecordActivity.class, "/KlcAnchorCenter/AnchorVideoRecordActivity", "KlcAnchorCenter", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); }}, -1, -2147483648));
    // ApplyAnchorActivity declares operationType with code 3 and title with code 8. Every key that
    // appears on more than one route carries the same code wherever it appears; for example,
    // operationType is 3 in every group.
    atlas.put("/KlcAnchorCenter/ApplyAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyAnchorActivity.class, "/KlcAnchorCenter/ApplyAnchorActivity", "KlcAnchorCenter", new HashMap<String, Integer>() {{put("operationType", 3); put("title", 8); }}, -1, -2147483648));
    // FansGroupActivity takes a single key, TO_UID, with code 4. The same code is used for
    // user_id, userId and anchor_id in the other groups.
    atlas.put("/KlcAnchorCenter/FansGroupActivity", RouteMeta.build(RouteType.ACTIVITY, FansGroupActivity.class, "/KlcAnchorCenter/FansGroupActivity", "KlcAnchorCenter", new HashMap<String, Integer>() {{put("TO_UID", 4); }}, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/FansLiveDataActivity", RouteMeta.build(RouteType.ACTIVITY, FansLiveDataActivity.class, "/KlcAnchorCenter/FansLiveDataActivity", "KlcAnchorCenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/MyVoiceActivity", RouteMeta.build(RouteType.ACTIVITY, MyVoiceActivity.class, "/KlcAnchorCenter/MyVoiceActivity", "KlcAnchorCenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/One2OneCallActivity", RouteMeta.build(RouteType.ACTIVITY, One2OneCallActivity.class, "/KlcAnchorCenter/One2OneCallActivity", "KlcAnchorCenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/One2OneCallRecordActivity", RouteMeta.build(RouteType.ACTIVITY, One2OneCallRecordActivity.class, "/KlcAnchorCenter/One2OneCallRecordActivity", "KlcAnchorCenter", null, -1, -2147483648));
    // Even a one-entry map like this one builds its own anonymous class, so a new key means
    // another put inside these inner braces, not after the statement.
    atlas.put("/KlcAnchorCenter/One2OneVideo", RouteMeta.build(RouteType.ACTIVITY, One2OneVideo.class, "/KlcAnchorCenter/One2OneVideo", "KlcAnchorCenter", new HashMap<String, Integer>() {{put("videoUrl", 8); }}, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/PaySettingActivity", RouteMeta.build(RouteType.ACTIVITY, PaySettingActivity.class, "/KlcAnchorCenter/PaySettingActivity", "KlcAnchorCenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/ShortVideoAnchorCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ShortVideoAnchorCenterActivity.class, "/KlcAnchorCenter/ShortVideoAnchorCenterActivity", "KlcAnchorCenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/TaskCenterActivity", RouteMeta.build(RouteType.ACTIVITY, TaskCenterActivity.class, "/KlcAnchorCenter/TaskCenterActivity", "KlcAnchorCenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/TaskCenterUserActivity", RouteMeta.build(RouteType.ACTIVITY, TaskCenterUserActivity.class, "/KlcAnchorCenter/TaskCenterUserActivity", "KlcAnchorCenter", null, -1, -2147483648));
    // UpLoadIdCardActivity shares AnchorAuthModel and code 10 with AnchorRemarkActivity and
    // AnchorVideoRecordActivity. Putting a second entry under this same path would replace this
    // one, since Map.put keeps only the last value per key.
    atlas.put("/KlcAnchorCenter/UpLoadIdCardActivity", RouteMeta.build(RouteType.ACTIVITY, UpLoadIdCardActivity.class, "/KlcAnchorCenter/UpLoadIdCardActivity", "KlcAnchorCenter", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); }}, -1, -2147483648));
  }
}
