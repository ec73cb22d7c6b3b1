/*
 * Registers the message screens with the router. loadInto adds eight activity routes to the
 * path-keyed RouteMeta map it is given. Each route is in group "KlcMessage", and its path is
 * repeated inside the RouteMeta. Each entry pairs a path with its activity class and, where the
 * screen reads extras, with a map from extra name to type code. Because paths are the keys, a
 * repeated path would overwrite the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.message.activity.ChatRoomActivity;
import com.britevan.message.activity.ChatSettingActivity;
import com.britevan.message.activity.ConversationListActivity;
import com.britevan.message.activity.MyJoinGroupActivity;
import com.britevan.message.activity.NotifyListActivity;
import com.britevan.message.activity.OfficialNewsActivity;
import com.britevan.message.activity.OfficialNewsDetailsActivity;
import com.britevan.message.activity.ReviewsListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the router can fill its route table with this group's entries; the
 * class holds no state of its own.
 */
public class ARouter$$Group$$KlcMessage implements IRouteGroup {
    /**
     * Each inline parameter map is an anonymous HashMap subclass filled in its initializer block,
     * so the order of its puts has no effect.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The numbers are the library's TypeKind ordinals: "isSingle" 0 is boolean, "TO_UID" 4 is
        // long, "Name" 8 is String. If a field's type changes, its number must change too.
        // Priority is -1 and extra is Integer.MIN_VALUE.
        atlas.put("/KlcMessage/ChatRoomActivity", RouteMeta.build(RouteType.ACTIVITY, ChatRoomActivity.class, "/KlcMessage/ChatRoomActivity", "KlcMessage", new HashMap<String, Integer>() {{put("TO_UID", 4); put("isSingle", 0); put("Name", 8); }}, -1, -2147483648));
        // fansNum is code 3, an int, and anchor_id and userId are code 4, a long, so callers
        // should put those extras with matching types.
        atlas.put("/KlcMessage/ChatSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSettingActivity.class, "/KlcMessage/ChatSettingActivity", "KlcMessage", new HashMap<String, Integer>() {{put("fansNum", 3); put("anchor_id", 4); put("isSingle", 0); put("userId", 4); put("Name", 8); }}, -1, -2147483648));
        // A null parameter map declares no typed extras; this route and the other routes passing
        // null open their screens without any declared extras.
        atlas.put("/KlcMessage/ConversationListActivity", RouteMeta.build(RouteType.ACTIVITY, ConversationListActivity.class, "/KlcMessage/ConversationListActivity", "KlcMessage", null, -1, -2147483648));
        atlas.put("/KlcMessage/MyJoinGroupActivity", RouteMeta.build(RouteType.ACTIVITY, MyJoinGroupActivity.class, "/KlcMessage/MyJoinGroupActivity", "KlcMessage", null, -1, -2147483648));
        atlas.put("/KlcMessage/NotifyListActivity", RouteMeta.build(RouteType.ACTIVITY, NotifyListActivity.class, "/KlcMessage/NotifyListActivity", "KlcMessage", null, -1, -2147483648));
        atlas.put("/KlcMessage/OfficialNewsActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialNewsActivity.class, "/KlcMessage/OfficialNewsActivity", "KlcMessage", null, -1, -2147483648));
        // id is declared as a long (4) and content as a String (8).
        atlas.put("/KlcMessage/OfficialNewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialNewsDetailsActivity.class, "/KlcMessage/OfficialNewsDetailsActivity", "KlcMessage", new HashMap<String, Integer>() {{put("id", 4); put("content", 8); }}, -1, -2147483648));
        atlas.put("/KlcMessage/ReviewsListActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewsListActivity.class, "/KlcMessage/ReviewsListActivity", "KlcMessage", null, -1, -2147483648));
    }
}
