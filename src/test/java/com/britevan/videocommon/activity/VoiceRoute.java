package com.britevan.videocommon.activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.activity.MyVoiceActivity;

/**
 * The recorder's route, as group KlcAnchorCenter's table holds it; that table is registered by
 * the app once the anchor-centre package builds, and adding the same route again changes nothing.
 */
final class VoiceRoute {
    static void register() {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/KlcAnchorCenter/MyVoiceActivity",
                RouteMeta.build(RouteType.ACTIVITY, MyVoiceActivity.class, "/KlcAnchorCenter/MyVoiceActivity", "KlcAnchorCenter", null, -1, -2147483648)));
    }
}
