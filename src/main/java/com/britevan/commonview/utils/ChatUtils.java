/*
 * Opens the chat room screen through ARouter with the target user id, name and single-chat flag as
 * extras, unless the target is the logged-in user, in which case only a toast appears.
 */
package com.britevan.commonview.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.http.HttpClient;
import com.britevan.util.utils.ToastUtil;

public class ChatUtils {


    public static void goChatActivity(long toUid,String name,boolean isSingle) {
        if (HttpClient.getUid() == toUid) {
            ToastUtil.show("不能和自己私信哦");
        } else {
            ARouter.getInstance().build("/KlcMessage/ChatRoomActivity")
                    .withLong("TO_UID", toUid)
                    .withString("Name", name)
                    .withBoolean("isSingle", isSingle)
                    .navigation();
        }

    }

}
