/* Part of the backend stand-in (see BackendServer): one request, its arguments and its user. */
package standin.server;

import com.alibaba.fastjson.JSONObject;

public class Call {
    public final BackendServer server;
    public final String name;
    public final JSONObject args;
    /** The signed-in user's record, or null when the uid and token do not match one. */
    public final JSONObject user;

    Call(BackendServer server, String name, JSONObject args, JSONObject user) {
        this.server = server;
        this.name = name;
        this.args = args;
        this.user = user;
    }

    public Store store() {
        return server.store;
    }

    public long uid() {
        return user == null ? 0 : user.getLongValue("uid");
    }
}
