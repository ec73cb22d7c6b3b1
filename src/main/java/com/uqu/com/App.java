/*
 * Application start-up keeps a static handle to itself, initializes ARouter, then feeds it each
 * module's route group by hand through addRouteGroup. After the groups, reflection calls two
 * non-public ARouter methods. The first registers the video-common provider table so lookups by
 * interface work; the second repeats ARouter's post-init step now that the groups exist. A failure
 * in either reflective call stops start-up with IllegalStateException.
 */
package com.uqu.com;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$App;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcAnchorCenter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcFans;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcMain;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcMainPage;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcMe;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcMap;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcMoney;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcRanking;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcMessage;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcHome;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcHomePage;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcTrend;
import com.alibaba.android.arouter.routes.ARouter$$Group$$KlcVideoCommon;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$KlcVideoCommon;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import java.lang.reflect.Method;

/**
 * The app: starts ARouter and registers every route table, since ARouter finds no route roots
 * by itself outside a dex file.
 */
public class App extends Application {

    /**
     * Set at the start of onCreate, so it is null before the application is created.
     */
    public static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // init must come first, because the group registrations below go into the router it sets
        // up.
        ARouter.init(this);
        // Groups are added one at a time; a path whose group is not added here cannot be navigated
        // to.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$App());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcMain());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcMainPage());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcMe());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcHomePage());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcTrend());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcHome());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcVideoCommon());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcAnchorCenter());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcMoney());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcFans());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcRanking());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcMap());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$KlcMessage());
        try {
            // services looked up by interface (navigation(Class)) come from the provider tables
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // register takes the provider table's class name, not an instance.
            register.invoke(null, ARouter$$Providers$$KlcVideoCommon.class.getName());
            // init() looked the interceptor service up before its group could be registered: again now
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Wrapped so that a renamed or absent ARouter member stops start-up instead of leaving
            // routing half set up.
            throw new IllegalStateException(e);
        }
    }
}
