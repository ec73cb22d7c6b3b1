/*
 * Stand-in for the sign-in service (the login screens are not in this part): signs in the
 * backend stand-in's seeded user and keeps uid, token and the user's profile where the app
 * reads them, as the login would leave them.
 */
package standin.signin;

import com.alibaba.fastjson.JSONObject;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.SpUtil;

public class SignIn {

    public interface Done {
        void onDone(boolean ok, String msg);
    }

    public static void signIn(Done done) {
        HttpClient.getInstance().post("Login/signIn", null, JSONObject.class, new HttpApiCallBack<JSONObject>() {
            @Override
            public void onHttpRet(int code, String msg, JSONObject data) {
                if (code == 1 && data != null) {
                    SpUtil.getInstance().put("uid", data.getLongValue("uid"));
                    SpUtil.getInstance().put("token", data.getString("token"));
                    SpUtil.getInstance().put("UserInfo", data.getJSONObject("userInfo").toJSONString());
                }
                done.onDone(code == 1, msg);
            }
        });
    }
}
