package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.britevan.videocommon.service.JsonServiceImpl;

import java.util.Map;

/**
 * The services of group KlcVideoCommon by interface name, which navigation(Class) looks up; the
 * route itself is in ARouter$$Group$$KlcVideoCommon.
 */
public class ARouter$$Providers$$KlcVideoCommon implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/KlcVideoCommon/JsonServiceImpl", "KlcVideoCommon", null, -1, -2147483648));
    }
}
