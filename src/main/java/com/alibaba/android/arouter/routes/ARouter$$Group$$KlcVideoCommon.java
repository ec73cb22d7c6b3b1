/*
 * Registers the video-common screens and one service with the router. loadInto adds five routes to
 * the path-keyed RouteMeta map it is given, all under group "KlcVideoCommon". Four are activity
 * routes, and two of them open the same activity class under different paths. The last is a
 * provider route. Parameter maps give extra names with their type codes, and null means none are
 * declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.videocommon.activity.QuestionReplyActivity;
import com.britevan.videocommon.activity.QuestionsPublishActivity;
import com.britevan.videocommon.activity.TrendPublishActivity;
import com.britevan.videocommon.service.JsonServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcVideoCommon implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // beans is code 10, a Parcelable, and position is code 3, an int.
        atlas.put("/KlcVideoCommon/QuestionReplyActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionReplyActivity.class, "/KlcVideoCommon/QuestionReplyActivity", "KlcVideoCommon", new HashMap<String, Integer>() {{put("beans", 10); put("position", 3); }}, -1, -2147483648));
        atlas.put("/KlcVideoCommon/QuestionsPublishActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionsPublishActivity.class, "/KlcVideoCommon/QuestionsPublishActivity", "KlcVideoCommon", null, -1, -2147483648));
        // videoPath is a String (8) and videoTimeLong is a long (4).
        atlas.put("/KlcVideoCommon/TrendPublishActivity", RouteMeta.build(RouteType.ACTIVITY, TrendPublishActivity.class, "/KlcVideoCommon/TrendPublishActivity", "KlcVideoCommon", new HashMap<String, Integer>() {{put("videoPath", 8); put("videoTimeLong", 4); put("pictureList", 11); }}, -1, -2147483648));
        // The key ends in "VideoPublish" rather than the class name, so callers must use this
        // exact string. It opens the same screen as the TrendPublish route, with the same
        // parameter map, "pictureList" 11 as an object type.
        atlas.put("/KlcVideoCommon/VideoPublish", RouteMeta.build(RouteType.ACTIVITY, TrendPublishActivity.class, "/KlcVideoCommon/VideoPublish", "KlcVideoCommon", new HashMap<String, Integer>() {{put("videoPath", 8); put("videoTimeLong", 4); put("pictureList", 11); }}, -1, -2147483648));
        // PROVIDER marks a service class rather than a screen, so navigating to this path yields a
        // JsonServiceImpl instance instead of starting an activity.
        atlas.put("/KlcVideoCommon/JsonServiceImpl", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/KlcVideoCommon/JsonServiceImpl", "KlcVideoCommon", null, -1, -2147483648));
    }
}
